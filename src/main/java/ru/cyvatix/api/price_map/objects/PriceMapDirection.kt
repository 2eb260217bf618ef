/*
 * Gson model of one supported direction. The JSON keys iata and name are read into destination and
 * destinationName.
 */
package ru.cyvatix.api.price_map.objects

import com.google.gson.annotations.SerializedName

data class PriceMapDirection(
    val country: String,
    val coordinates: List<Double>,
    val weight: Int,

    @SerializedName("iata")
    val destination: String,

    @SerializedName("name")
    val destinationName: String,

    @SerializedName("country_name")
    val countryName: String
)
