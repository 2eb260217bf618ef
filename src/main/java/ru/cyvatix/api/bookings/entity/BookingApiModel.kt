/*
 * Gson-mapped model of a booking: passenger counts, route segments and a ticket with price, gate
 * and baggage terms. The ticket turns its flight segments into ProposalSegment objects on demand.
 * Each one gets its flights' local departure and arrival timestamps, computed by DateUtils from
 * the flights' date and time strings.
 */
package ru.cyvatix.api.bookings.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.utils.DateUtils

data class BookingApiModel(
    @SerializedName("id") val serverId: String = "",
    @SerializedName("click_id") val clickId: String = "",
    @SerializedName("trip_class") val tripClass: String,
    val adults: Int,
    val children: Int,
    val infants: Int,
    @SerializedName("booked_at") val bookedAt: String,
    val segments: List<Segment>,
    val ticket: Ticket,
) {

    data class Segment(
        val date: String,
        val origin: IataPoint,
        val destination: IataPoint,
    )

    data class IataPoint(
        val code: String,
        val type: String,
    )

    data class Ticket(
        @SerializedName("validating_carrier") val validatingCarrier: String?,
        val charter: Boolean,
        @SerializedName("segments") val flightSegments: List<TicketSegment>,
        val terms: Terms,
    ) {
        /**
         * Cache for getProposalSegments. It stays null until the first call and then holds the
         * same list for the object's lifetime.
         */
        @Expose
        private var proposalSegments: List<ProposalSegment>? = null

        // Built lazily from the flight segments on first access
        fun getProposalSegments(): List<ProposalSegment> {
            if (proposalSegments == null) {
                proposalSegments = flightSegments.map { it.toProposalSegment() }
            }
            return proposalSegments as List<ProposalSegment>
        }
    }

    data class TicketSegment(
        @SerializedName("flights") val flights: List<Flight>,
    ) {
        fun toProposalSegment(): ProposalSegment {
            // Writes the timestamps into the existing Flight objects in place, so the returned
            // ProposalSegment and this TicketSegment share the same Flight instances.
            flights.forEach {
                it.localDepartureTimestamp =
                    DateUtils.getTimestampFromDateAndTime(it.departureDate, it.departureTime)
                it.localArrivalTimestamp =
                    DateUtils.getTimestampFromDateAndTime(it.arrivalDate, it.arrivalTime)
            }
            val segment = ProposalSegment()
            segment.flights = flights
            return segment
        }
    }

    data class Terms(
        val price: Price,
        @SerializedName("gate_id") val gateId: String,
        @SerializedName("flight_baggages") val baggage: List<List<Baggage>>?,
    )

    data class Price(
        val value: Double?,
        val currency: String = "",
    )

    data class Baggage(
        val baggage: String,
        val handbags: String,
    )
}
