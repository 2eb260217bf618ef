/*
 * One trip of a WeekendsResponse, read by Gson through the SerializedName keys.
 */
package ru.cyvatix.api.explore.weekends.`object`

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, skipping Kotlin null checks, so an absent key leaves a non-null
 * property null.
 */
data class Trip(
    @SerializedName("destination") val destination: String,
    @SerializedName("direct") val direct: Boolean,
    @SerializedName("direct_arrival") val directArrival: String,
    @SerializedName("direct_departure") val directDeparture: String,
    @SerializedName("no_cis") val noCis: Boolean,
    @SerializedName("origin") val origin: String,
    @SerializedName("price") val price: Long,
    @SerializedName("return_arrival") val returnArrival: String,
    @SerializedName("return_departure") val returnDeparture: String,
    @SerializedName("search_info") val searchInfo: SearchInfo,
    @SerializedName("ticket_signature") val ticketSignature: String,
    @SerializedName("visa_types") val visaTypes: List<String>
)
