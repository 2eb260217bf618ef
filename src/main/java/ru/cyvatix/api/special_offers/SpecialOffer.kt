/*
 * Gson model of a special offer with sale and flight periods, airline details and priced routes.
 */
package ru.cyvatix.api.special_offers

import com.google.gson.annotations.SerializedName

/**
 * Dates and brand colour stay raw strings and are not parsed here.
 */
data class SpecialOffer(
    val id: Int,
    val title: String,
    @SerializedName("sales_starts_on")
    val salesStart: String,
    @SerializedName("sales_ends_on")
    val salesEnd: String,
    @SerializedName("flights_starts_on")
    val flightsStartOn: String,
    @SerializedName("flights_ends_on")
    val flightsEndOn: String,
    @SerializedName("airline_code")
    val airlineCode: String,
    @SerializedName("airline_brand_color")
    val airlineColor: String,
    @SerializedName("routes")
    val rotes: List<Rote>
) {
    /**
     * One route of the offer; its whole-number price is only meaningful with its currency.
     */
    data class Rote(
        val origin: String,
        val destination: String,
        val price: Long,
        val currency: String,
        @SerializedName("trip_class")
        val tripClass: String
    )
}
