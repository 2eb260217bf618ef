/*
 * Models a closed set of nine variants: three data-free singletons and six data classes, each
 * wrapping values or models from the planes API, search and FlightInfoViewModel types. A when over
 * this sealed type can cover every variant without an else branch.
 */
package ru.cyvatix.screen.flightinfo.experemental

import ru.cyvatix.api.planes.model.Amenities
import ru.cyvatix.api.planes.model.FlightInfo
import ru.cyvatix.api.planes.model.FlightRating
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.screen.flightinfo.FlightInfoViewModel

sealed class FlightInfoViewModelExperemental {
    //main data
    object FlightInfoLoading : FlightInfoViewModelExperemental()
    object FlightInfoEmpty : FlightInfoViewModelExperemental()
    object FlightInfoDisclaimer : FlightInfoViewModelExperemental()
    //secondary data
    data class FlightAircraftDetails(val flightNumber: String, val flightDuration: Int, val planeName: String, val aircraftWidthType: FlightInfoViewModel.AircraftWidthType) : FlightInfoViewModelExperemental()
    data class FlightBaggageDetails(val baggageInfo: BaggageInfo) : FlightInfoViewModelExperemental()
    /**
     * This is the only variant whose payload is nullable, so consumers must handle a null
     * flightInfo.
     */
    data class FlightSeatsDetails(val flightInfo: FlightInfo?) : FlightInfoViewModelExperemental()
    data class FlightAmenitiesDetails(val amenities: Amenities) : FlightInfoViewModelExperemental()
    /**
     * The list is stored as given, and an empty list is not rejected here.
     */
    data class FlightAircraftHistoryStats(val aircraftsInfo: List<FlightInfoViewModel.AircraftInfo>) : FlightInfoViewModelExperemental()
    data class FlightPunctualityDetails(val flightRating: FlightRating) : FlightInfoViewModelExperemental()
}
