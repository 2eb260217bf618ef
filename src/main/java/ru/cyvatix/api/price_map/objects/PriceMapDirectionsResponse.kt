/*
 * Gson model of the price map answer, with the origin place nested as a type of its own.
 */
package ru.cyvatix.api.price_map.objects

import com.google.gson.annotations.SerializedName

/**
 * The destinations the price map shows from an origin.
 */
data class PriceMapDirectionsResponse(
    @SerializedName("origin") val origin: Origin?,
    @SerializedName("directions") val directions: List<PriceMapDirection>
) {
    /**
     * The origin's IATA code is non-null in Kotlin, while name and coordinates may be absent.
     */
    data class Origin(
        @SerializedName("iata") val iata: String,
        @SerializedName("name") val name: String?,
        @SerializedName("coordinates") val coordinates: List<Double>?
    )
}
