package ru.cyvatix.screen.flightinfo

import ru.cyvatix.api.planes.model.FlightInfo
import ru.cyvatix.api.planes.model.FlightRating

/**
 * What is known about one flight: its aircraft, punctuality, the aircraft types that flew it and
 * the on-board features. Every part may be missing.
 */
data class FlightInfoViewModel(
    val flightId: String,
    val flightAircraft: String?,
    val flightRating: FlightRating?,
    val aircraftWidthType: AircraftWidthType?,
    val aircraftsInfo: List<AircraftInfo>?,
    val flightInfo: FlightInfo?,
) {

    /**
     * Worth a screen when at least one block has something to show.
     */
    fun hasEnoughData(): Boolean =
        flightRating != null ||
            !aircraftsInfo.isNullOrEmpty() ||
            flightInfo?.seat != null ||
            flightInfo?.amenities != null

    /**
     * The width class of the flight's aircraft. UNKNOWN is a value of its own, separate from a
     * null aircraftWidthType. hasEnoughData ignores both and looks only at the rating, the
     * aircraft list, the seat and the amenities.
     */
    enum class AircraftWidthType {
        NARROW,
        WIDE,
        UNKNOWN,
    }

    /**
     * One aircraft type with the share of the flights it flew and the average age of its planes;
     * the type "other" sums up the rarer ones.
     */
    data class AircraftInfo(
        val aircraft: String,
        val frequency: Float,
        val age: Float?,
    )
}
