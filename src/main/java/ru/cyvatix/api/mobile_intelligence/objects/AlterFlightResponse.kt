/*
 * Holds the parsed JSON of an alternative-flights response, with Gson mapping each snake_case key
 * in @SerializedName onto a camelCase property and building the nested list and place objects
 * recursively.
 */
package ru.cyvatix.api.mobile_intelligence.objects

import com.google.gson.annotations.SerializedName

/**
 * alternativeFlights is null when the key is missing or JSON null, and an empty list for an empty
 * array, so callers must handle both.
 */
data class AlterFlightResponse(
    @SerializedName("alternative_flights")
    val alternativeFlights: List<AlterFlightDto>?
) {
    /**
     * Each field is nullable because Gson leaves absent keys null; the dates stay raw strings and
     * are not parsed here.
     */
    data class AlterFlightDto(
        @SerializedName("depart_date")
        val departDate: String?,
        @SerializedName("total_searches")
        val totalSearches: Int?,
        @SerializedName("origin")
        val origin: PlaceDto?,
        @SerializedName("alternative_origin_hit_ratio")
        val alternativeOriginHitRatio: Float?,
        @SerializedName("destination")
        val destination: PlaceDto?,
        @SerializedName("alternative_bookings")
        val alternativeBookings: Int?,
        @SerializedName("return_date")
        val returnDate: String?,
        @SerializedName("is_direct")
        val isDirect: Boolean?,
        @SerializedName("price")
        val price: Double?,
        @SerializedName("alternative_type")
        val alternativeType: String?,
        @SerializedName("total_bookings")
        val totalBookings: Int?,
        @SerializedName("alternative_distance")
        val alternativeDistance: Int?
    )
}
