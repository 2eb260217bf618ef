/*
 * Gson model of one trip leg: airport code, city, country and city code for each end, plus price
 * and dates.
 */
package ru.cyvatix.api.explore.eurotours.entity

import com.google.gson.annotations.SerializedName

data class EurotourSegment(
    @SerializedName("origin")
    val originIata: String,
    @SerializedName("destination")
    val destinationIata: String,
    @SerializedName("origin_city_name")
    val originCity: String,
    @SerializedName("destination_city_name")
    val destinationCity: String,
    @SerializedName("origin_country_name")
    val originCountry: String,
    @SerializedName("destination_country_name")
    val destinationCountry: String,
    @SerializedName("origin_city_code")
    val originCityCode: String,
    @SerializedName("destination_city_code")
    val destinationCityCode: String,
    @SerializedName("value")
    val price: Double,
    @SerializedName("departure_date")
    val departureDate: String,
    @SerializedName("arrival_date")
    val arrivalDate: String
)
