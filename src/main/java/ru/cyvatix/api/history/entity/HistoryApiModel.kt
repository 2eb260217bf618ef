/*
 * Gson model of a past search exchanged with the personal account server. id, price, currency and
 * creation time default to null, so an item built on the device can leave them unset.
 */
package ru.cyvatix.api.history.entity

import com.google.gson.annotations.SerializedName

/**
 * A past search on the personal account server.
 */
data class HistoryApiModel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("segments") val segments: List<Segment>,
    @SerializedName("trip_class") val tripClass: String,
    @SerializedName("adults") val adults: Int,
    @SerializedName("children") val children: Int,
    @SerializedName("infants") val infants: Int,
    @SerializedName("price") val price: Long? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("created_at") val createdAt: Long? = null
) {
    /**
     * Place types are strings here; HistoryItemConverter turns them into Segment type values and
     * back.
     */
    data class Segment(
        @SerializedName("origin") val origin: String,
        @SerializedName("origin_type") val originType: String,
        @SerializedName("destination") val destination: String,
        @SerializedName("destination_type") val destinationType: String,
        @SerializedName("date") val date: String
    )
}
