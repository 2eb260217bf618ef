package ru.cyvatix.api.mobile_intelligence.objects

import com.google.gson.annotations.SerializedName

/**
 * The search that a spoken request was understood as: places, dates and passengers.
 */
data class VoiceSearchResponse(
    @SerializedName("origin") val origin: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("depart_date") val departDate: String?,
    @SerializedName("return_date") val returnDate: String?,
    @SerializedName("adults") val adults: Int?,
    @SerializedName("children") val children: Int?,
    @SerializedName("infants") val infants: Int?,
    @SerializedName("trip_class") val tripClass: String?
)
