/*
 * Groups the VsePokaPrices offers with the origin city's name and code.
 */
package ru.cyvatix.api.explore.tab.objects

import com.google.gson.annotations.SerializedName

/**
 * total is read from the JSON, not counted from prices.
 */
data class Vsepoka(
    @SerializedName("prices") val prices: List<VsePokaPrices>,
    @SerializedName("total") val total: Int,
    @SerializedName("origin_city") val originCityName: String,
    @SerializedName("origin_city_code") val originCityIata: String
)
