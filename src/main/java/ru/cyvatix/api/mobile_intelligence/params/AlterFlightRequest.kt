/*
 * Models a Gson-serialized request body: search_info holds the flight segments, trip class and
 * passengers, and each segment pairs a date with origin and destination places.
 */
package ru.cyvatix.api.mobile_intelligence.params

import com.google.gson.annotations.SerializedName
import ru.cyvatix.api.mobile_intelligence.objects.PlaceDto
import ru.cyvatix.core.search.params.Passengers

data class AlterFlightRequest(
    @SerializedName("search_info")
    val searchInfo: SearchInfoDto
) {

    data class SearchInfoDto(
        @SerializedName("segments")
        val segments: List<FlightSegmentDto>,
        @SerializedName("trip_class")
        val tripClass: String,
        val passengers: Passengers
    )

    /**
     * The date stays a plain string, so no format is checked here.
     */
    data class FlightSegmentDto(
        @SerializedName("date")
        val date: String,
        @SerializedName("origin")
        val origin: PlaceDto,
        @SerializedName("destination")
        val destination: PlaceDto
    )
}
