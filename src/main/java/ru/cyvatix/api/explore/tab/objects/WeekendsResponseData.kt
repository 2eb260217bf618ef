/*
 * Holds one weekend trip result that Gson fills from JSON, mapping snake_case keys to camelCase
 * properties.
 */
package ru.cyvatix.api.explore.tab.objects

import com.google.gson.annotations.SerializedName

/**
 * Only price is nullable, so a result may arrive without a price, while leg times stay raw
 * strings.
 */
data class WeekendsResponseData(
    val destination: String,
    val direct: Boolean,
    @SerializedName("direct_arrival") val directArrival: String,
    @SerializedName("direct_departure") val directDeparture: String,
    @SerializedName("no_cis") val noCis: Boolean,
    val origin: String,
    val price: Long?,
    @SerializedName("return_arrival") val returnArrival: String,
    @SerializedName("return_departure") val returnDeparture: String,
    @SerializedName("search_info") val searchInfo: WeekendsResponseSearchInfo
)
