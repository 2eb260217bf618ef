package ru.cyvatix.api.min_prices.`object`

import com.google.gson.annotations.SerializedName

/**
 * The latest cheapest price to a destination.
 */
data class Price(
    @SerializedName("origin") val origin: String?,
    @SerializedName("destination") val destination: String,
    @SerializedName("value") val value: Long,
    @SerializedName("depart_date") val departDate: String?,
    @SerializedName("return_date") val returnDate: String?
)
