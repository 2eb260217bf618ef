/*
 * One priced trip: destination city and country names with their codes, departure and return
 * dates, current and old price, and length in days.
 */
package ru.cyvatix.api.explore.tab.objects

import com.google.gson.annotations.SerializedName

/**
 * Dates stay as unparsed strings, and JSON keys differ from property names, for example
 * destination_city_code maps to destinationCityIata.
 */
data class VsePokaPrices(
    @SerializedName("id") val id: Int,
    @SerializedName("destination_city") val destinationCityName: String,
    @SerializedName("destination_city_code") val destinationCityIata: String,
    @SerializedName("destination_country") val destinationCountryName: String,
    @SerializedName("destination_country_code") val destinationCountryIata: String,
    @SerializedName("departure_date") val departureDate: String,
    @SerializedName("return_date") val returnDate: String,
    @SerializedName("price") val price: Int,
    @SerializedName("old_price") val oldPrice: Int,
    @SerializedName("amount_of_days") val amountOfDays: Int
)
