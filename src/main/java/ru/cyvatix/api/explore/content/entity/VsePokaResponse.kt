/*
 * Wraps a list of VsePokaPrice entries with the origin city name and code. Gson reads it through
 * the SerializedName keys.
 */
package ru.cyvatix.api.explore.content.entity

import com.google.gson.annotations.SerializedName

/**
 * total is read from its own key and is not computed from the prices list.
 */
data class VsePokaResponse(
    @SerializedName("origin_city")
    val originCity: String,
    @SerializedName("origin_city_code")
    val originCityCode: String,
    @SerializedName("prices")
    val prices: List<VsePokaPrice>,
    @SerializedName("total")
    val total: Int
)
