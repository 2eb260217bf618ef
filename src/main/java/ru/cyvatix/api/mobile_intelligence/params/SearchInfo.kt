/*
 * Request body describing a search for mobile intelligence calls, built directly from
 * SearchParams. Segment place types are sent as strings taken from each Segment.
 */
package ru.cyvatix.api.mobile_intelligence.params

import com.google.gson.annotations.SerializedName

import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment

/**
 * The search that a mobile intelligence request is about: its segments, class and passengers.
 */
data class SearchInfo(
    @SerializedName("segments") val segments: List<SegmentInfo>,
    @SerializedName("trip_class") val tripClass: String?,
    @SerializedName("passengers") val passengers: Passengers?,
    @SerializedName("currency") val currency: String?
) {

    /**
     * Passes tripClass, passengers and currency through unchanged, nulls included, and keeps the
     * search's segment order.
     */
    constructor(searchParams: SearchParams) : this(
        searchParams.segments.map { SegmentInfo(it) },
        searchParams.tripClass,
        searchParams.passengers,
        searchParams.currency
    )

    data class SegmentInfo(
        @SerializedName("origin") val origin: String?,
        @SerializedName("origin_type") val originType: String,
        @SerializedName("destination") val destination: String?,
        @SerializedName("destination_type") val destinationType: String,
        @SerializedName("date") val date: String?
    ) {
        // originTypeString and destinationTypeString supply the string form of the place types,
        // while the codes and the date may stay null.
        constructor(segment: Segment) : this(
            segment.origin,
            segment.originTypeString,
            segment.destination,
            segment.destinationTypeString,
            segment.date
        )
    }
}
