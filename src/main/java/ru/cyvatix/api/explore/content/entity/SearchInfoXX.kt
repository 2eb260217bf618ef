package ru.cyvatix.api.explore.content.entity

import com.google.gson.annotations.SerializedName

/**
 * The search behind a weekend offer: route and dates (server format).
 */
data class SearchInfoXX(
    @SerializedName("depart_date") val departDate: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("origin") val origin: String,
    @SerializedName("return_date") val returnDate: String?
)
