/*
 * Gson model of one flexible subscription: origin and destination, a list of months, search
 * segments and a one-way flag. Price and durations_range are nullable, and created_at and
 * actual_until stay unparsed strings.
 */
package ru.cyvatix.api.subscriptions.flexible.`object`

import com.google.gson.annotations.SerializedName

data class FlexibleSubscription(
    val id: String,
    val origin: Iata,
    val destination: Iata,
    val months: List<Month>,
    val price: Price?,
    @SerializedName("search_info") val searchInfo: SegmentsList,
    @SerializedName("one_way") val oneWay: Boolean,
    @SerializedName("durations_range") val range: DurationRange?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("actual_until") val actualUntil: String
) {
    companion object {
        const val CITY_TYPE = "city"
    }
}
