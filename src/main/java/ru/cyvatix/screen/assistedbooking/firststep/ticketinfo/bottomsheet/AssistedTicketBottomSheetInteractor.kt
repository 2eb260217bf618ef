/*
 * Turns the ticket in the booking data into the flat list of items that the ticket details adapter
 * shows. loadData walks every segment and emits a title item, then each flight, with a layover
 * item between consecutive flights. The create methods fill those items from the airports map in
 * the params, the airlines map in the data, the aircraft map from PlanesRepository and a remote
 * config flag. Codes missing from these maps give null or empty text instead of an error.
 */
package ru.cyvatix.screen.assistedbooking.firststep.ticketinfo.bottomsheet

import cyvatix.common.di.scope.ScreenScope
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData
import ru.cyvatix.api.planes.model.Aircraft
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.screen.ticketdetails.BaggageDescription
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TechnicalStopModel
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentFlightItemOld
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentLayoverItemOld
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentTitleItemOld
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TransportationType
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ScreenScope
class AssistedTicketBottomSheetInteractor @Inject constructor(
    private val planesRepository: PlanesRepository,
    private val remoteConfigRepository: AsRemoteConfigRepository,
    private val assistedBookingInitData: AssistedBookingInitData,
    assistedBookingInitParams: AssistedBookingInitParams,
) {
    /**
     * Keyed by airport code; every lookup into this map accepts a missing code.
     */
    private val airports = assistedBookingInitParams.airports

    /**
     * A segment with n flights yields 2n items: one title, n flights and n−1 layovers. With 3
     * flights the order is title, F0, layover, F1, layover, F2.
     */
    fun loadData(): List<TicketDetailsItem> {
        val allItems = mutableListOf<TicketDetailsItem>()

        assistedBookingInitData.ticket.segments.forEachIndexed { segmentIndex, segment ->
            val segmentItems = mutableListOf<TicketDetailsItem>()

            segmentItems += createSegmentHeaderViewModel(segment)

            segment.flights.forEachIndexed { flightIndex, flight ->
                val flightsItems = createFlightViewModel(flight, assistedBookingInitData.airlines, planesRepository.aircrafts, segmentIndex, flightIndex, remoteConfigRepository.isAircraftFilterEnabled)

                segmentItems += flightsItems

                // No layover follows the last flight, so flightIndex + 1 never goes out of range.
                if (flightIndex != segment.flights.size - 1) {
                    segmentItems += createTransferViewModel(flight, segment.flights[flightIndex + 1])
                }
            }

            allItems += segmentItems
        }

        return allItems
    }

    private fun createSegmentHeaderViewModel(
        segment: AssistedBookingInitData.Ticket.Segment
    ): TicketDetailsSegmentTitleItemOld {
        // Needs at least one flight, because first() and last() throw on an empty list. City names
        // fall back to empty strings. The total counts flight durations only, not layover delays,
        // so flights of 120 and 90 give 210.
        val flights = segment.flights

        return TicketDetailsSegmentTitleItemOld(
            airports[flights.first().departure]?.cityName.orEmpty(),
            airports[flights.last().arrival]?.cityName.orEmpty(),
            flights.fold(0) { duration, flight ->
                duration + flight.duration
            }
        )
    }

    fun createFlightViewModel(
        flight: AssistedBookingInitData.Ticket.Flight,
        airlines: Map<String, AssistedBookingInitData.Airline>,
        aircrafts: Map<String, Aircraft>,
        segmentIndex: Int,
        flightIndex: Int,
        isAircraftFilterFeatureEnabled: Boolean
    ): TicketDetailsSegmentFlightItemOld {
        // The airline is looked up by the operating carrier code, and its name is what gets passed
        // as the marketing carrier name.
        val airline = airlines[flight.operatedBy]
        val departureAirport = airports[flight.departure]
        val arrivalAirport = airports[flight.arrival]
        val marketingCarrierName = airline?.name.orEmpty()
        val aircraft = aircrafts[flight.equipment]
        // The third argument is the aircraft model only when the flag is on and the equipment code
        // is found. Otherwise it is the airline name, or empty when the airline is unknown. The
        // lowCost == true check turns a missing airline into false.
        return TicketDetailsSegmentFlightItemOld(
            flight.number,
            flight.duration,
            aircraft?.model.takeIf { isAircraftFilterFeatureEnabled } ?: marketingCarrierName,
            marketingCarrierName,
            flight.operatedBy,
            airline?.lowCost == true,
            flight.departureDate,
            flight.departureTime,
            departureAirport?.cityName,
            departureAirport?.name,
            flight.departure,
            flight.arrivalDate,
            flight.arrivalTime,
            arrivalAirport?.cityName,
            arrivalAirport?.name,
            flight.arrival,
            BaggageDescription(),
            TransportationType.DEFAULT,
            segmentIndex,
            flightIndex,
            flight.technicalStops?.map {
                // Null technical stops become an empty list; each stop keeps its code and gets a
                // null city when that code is not in the airports map.
                TechnicalStopModel(
                    it.airportCode,
                    airports[it.airportCode]?.cityName
                )
            }.orEmpty(),
            null,
            false
        )
    }

    /**
     * Describes the stop between two flights from the next flight's departure airport and its
     * delay.
     */
    fun createTransferViewModel(
        flight: AssistedBookingInitData.Ticket.Flight,
        nextFlight: AssistedBookingInitData.Ticket.Flight,
    ): TicketDetailsSegmentLayoverItemOld {
        val airport = airports[nextFlight.departure]

        // The airport-match flag is false when the first flight arrives at one code and the next
        // leaves from another. The last flag is true once the delay reaches
        // TimeUnit.HOURS.toMinutes(3), which is 180, so a delay of 180 gives true and 179 gives
        // false.
        return TicketDetailsSegmentLayoverItemOld(
            "airport",
            nextFlight.delay,
            nextFlight.departure,
            airport?.cityNamePr,
            airport?.name.orEmpty(),
            flight.arrival == nextFlight.departure,
            null,
            nextFlight.delay >= TimeUnit.HOURS.toMinutes(3)
        )
    }
}
