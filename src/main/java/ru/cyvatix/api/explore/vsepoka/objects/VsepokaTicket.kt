/*
 * Holds one ticket record deserialized by Gson, with each property bound to a JSON key through
 * @SerializedName; isDirect derives a yes/no answer from the sizes of the two flight lists.
 */
package ru.cyvatix.api.explore.vsepoka.objects

import com.google.gson.annotations.SerializedName

data class VsepokaTicket(
    @SerializedName("id")
    val id: Int,

    @SerializedName("sign")
    val sign: String,

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("originIata")
    val originIata: String,

    @SerializedName("originCity")
    val originCityName: String,

    @SerializedName("destinationIata")
    val destinationIata: String,

    @SerializedName("departureDate")
    val departureDate: String,

    @SerializedName("returnDate")
    val returnDate: String,

    @SerializedName("price")
    val price: Long,

    @SerializedName("seats")
    val seats: Int,

    @SerializedName("monthPrices")
    val monthPrices: MonthPrices,

    @SerializedName("amountOfDays")
    val amountOfDays: Int,

    @SerializedName("airlines")
    val airlines: Airlines,

    @SerializedName("directFlights")
    val directFlights: List<Flight>,

    @SerializedName("returnFlights")
    val returnFlights: List<Flight>,

    @SerializedName("searchLink")
    val searchLink: String,

    @SerializedName("shareLink")
    val shareLink: String,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("updatedAt")
    val updatedAt: String,

    @SerializedName("destinationCity")
    val destinationCityName: String,

    @SerializedName("destinationCountry")
    val destinationCountryName: String,

    @SerializedName("destinationCountryIata")
    val destinationCountryIata: String,

    @SerializedName("visa")
    val isVisaNeeded: Boolean
) {

    /**
     * Returns true only when both lists hold exactly one Flight; sizes of 1 and 2 give false, and
     * an empty returnFlights also gives false.
     */
    fun isDirect(): Boolean {
        return directFlights.size == 1 && returnFlights.size == 1
    }
}
