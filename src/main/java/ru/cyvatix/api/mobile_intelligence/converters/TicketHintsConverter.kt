/*
 * Converts either a search proposal or a stored booking into a TicketHintsApiModel.Ticket. Both
 * paths map each segment's flights one to one through createFlight and assemble Terms from a
 * price, the gate id and per-segment, per-flight baggage. They differ only in where the price and
 * baggage come from.
 */
package ru.cyvatix.api.mobile_intelligence.converters

import ru.cyvatix.api.mobile_intelligence.objects.TicketHintsApiModel
import ru.cyvatix.api.mobile_intelligence.objects.TicketHintsApiModel.Baggage
import ru.cyvatix.api.mobile_intelligence.objects.TicketHintsApiModel.Price
import ru.cyvatix.api.mobile_intelligence.objects.TicketHintsApiModel.Segment
import ru.cyvatix.api.mobile_intelligence.objects.TicketHintsApiModel.Terms
import ru.cyvatix.api.mobile_intelligence.objects.TicketHintsApiModel.Ticket
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.parsing.BaggageParser
import ru.cyvatix.db.bookings.BookingDbModel

object TicketHintsConverter {

    fun proposalToTicket(proposal: Proposal, gateId: String, currency: String): Ticket {
        val segments = proposal.segments.map { segment ->
            Segment(segment.flights.map { createFlight(it) })
        }

        // The proposal's best price becomes the ticket price, paired with the caller's currency
        // rather than one read from the proposal.
        val price = Price(proposal.bestPrice.toDouble(), currency)
        val terms = Terms(
            price,
            gateId,
            createBaggageFromProposal(proposal, gateId)
        )
        return Ticket(segments = segments, terms = terms, validatingCarrier = proposal.validatingCarrier)
    }

    fun bookingToTicket(booking: BookingDbModel): Ticket {
        val segments = booking.ticket.flightSegments.map { segment ->
            Segment(segment.flights.map { createFlight(it) })
        }

        // Baggage stays null when the booking has none, whereas the proposal path always yields a
        // list, possibly empty.
        val baggage = booking.ticket.terms.baggage?.map { segment ->
            segment.map { baggage ->
                Baggage(baggage.baggage, baggage.handbags)
            }
        }

        // A missing price value becomes 0.0 instead of failing the conversion.
        val price = Price(booking.ticket.terms.price.value ?: 0.0, booking.ticket.terms.price.currency)
        val terms = Terms(price, booking.ticket.terms.gateId, baggage)

        return Ticket(segments = segments, terms = terms, validatingCarrier = booking.ticket.validatingCarrier)
    }

    /**
     * Copies every flight field unchanged, replacing null technical stops with an empty list.
     */
    private fun createFlight(flight: Flight) = TicketHintsApiModel.Flight(
        arrival = flight.arrival,
        arrivalDate = flight.arrivalDate,
        arrivalTime = flight.arrivalTime,
        departure = flight.departure,
        departureDate = flight.departureDate,
        departureTime = flight.departureTime,
        duration = flight.duration,
        number = flight.number,
        operatingCarrier = flight.operatingCarrier,
        technicalStops = flight.technicalStops ?: emptyList()
    )

    private fun createBaggageFromProposal(proposal: Proposal, gateId: String): List<List<Baggage>> {
        val baggageList = ArrayList<List<Baggage>>()
        // Only the first term listed under this gate is read. A null terms map or an absent gate
        // id gives an empty result, but a gate whose term map is empty makes next() throw
        // NoSuchElementException.
        val proposalBaggage = proposal.terms
            ?.get(gateId)
            ?.values
            ?.iterator()
            ?.next()
            ?.baggageInfo
        // The outer list follows segments and the inner list follows flights, so a segment of two
        // flights becomes a list of two Baggage entries, each holding the parsed baggage and
        // handbag strings.
        proposalBaggage?.proposalSegmentBaggageInfoList?.forEach { segmentBaggageInfo ->
            val segmentBaggageList = ArrayList<Baggage>()
            for (flightBaggageInfo in segmentBaggageInfo.flightsBaggageInfo) {
                val baggageString = BaggageParser.createBaggageString(flightBaggageInfo)
                val handbagsString = BaggageParser.createHandbagsString(flightBaggageInfo)
                segmentBaggageList.add(Baggage(baggageString, handbagsString))
            }
            baggageList.add(segmentBaggageList)
        }
        return baggageList
    }
}
