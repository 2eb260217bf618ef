/*
 * Holds one priced trip that Gson reads from JSON and that VsePokaResponse collects in its prices
 * list. SerializedName binds each property to its snake_case key.
 */
package ru.cyvatix.api.explore.content.entity

import com.google.gson.annotations.SerializedName

/**
 * Both dates stay unparsed strings, and oldPrice is read as a separate Int next to price.
 */
data class VsePokaPrice(
    @SerializedName("amount_of_days")
    val amountOfDays: Int,
    @SerializedName("departure_date")
    val departureDate: String,
    @SerializedName("destination_city")
    val destinationCity: String,
    @SerializedName("destination_city_code")
    val destinationCityCode: String,
    @SerializedName("destination_country")
    val destinationCountry: String,
    @SerializedName("destination_country_code")
    val destinationCountryCode: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("old_price")
    val oldPrice: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("return_date")
    val returnDate: String
)
