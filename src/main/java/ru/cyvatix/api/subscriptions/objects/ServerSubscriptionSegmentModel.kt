/*
 * Converts a search segment to and from the subscriptions server's form, where the origin and
 * destination types travel as strings.
 */
package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName

import ru.cyvatix.core.search.params.Segment

/**
 * A segment of a subscription as the subscriptions server keeps it.
 */
data class ServerSubscriptionSegmentModel(
    @SerializedName("origin") val origin: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("origin_type") val originType: String?,
    @SerializedName("destination_type") val destinationType: String?
) {

    /**
     * Copies a search segment, taking its types in their string form.
     */
    constructor(segment: Segment) : this(
        segment.origin,
        segment.destination,
        segment.date,
        segment.originTypeString,
        segment.destinationTypeString
    )

    /**
     * A type equal to Segment.TYPE_AIRPORT_STRING becomes TYPE_AIRPORT; null or any other string
     * becomes TYPE_CITY, so an unknown type reads as a city.
     */
    fun convertToSearchParamsSegment(): Segment = Segment(origin, destination, date).also {
        it.originType = if (originType == Segment.TYPE_AIRPORT_STRING) Segment.TYPE_AIRPORT else Segment.TYPE_CITY
        it.destinationType = if (destinationType == Segment.TYPE_AIRPORT_STRING) Segment.TYPE_AIRPORT else Segment.TYPE_CITY
    }
}
