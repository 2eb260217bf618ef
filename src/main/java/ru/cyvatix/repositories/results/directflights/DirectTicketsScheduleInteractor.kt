/*
 * Builds direct-flight schedules from the repository's proposals, either for one validating
 * carrier or for every carrier, sorted by cheapest price. createSchedule picks the minimum-price
 * proposal, takes flight meta from the first proposal's departure flight, and reads the round-trip
 * flag from the repository.
 */
package ru.cyvatix.repositories.results.directflights

import javax.inject.Inject
import org.threeten.bp.LocalTime
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.FlightMeta
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.utils.toFlightMeta

class DirectTicketsScheduleInteractor @Inject constructor(
    private val directTicketsRepository: DirectTicketsRepository
) {

    fun getDirectTicketsTotalCount() = directTicketsRepository.getDirectTickets().size

    fun getScheduleByCarrier(carrier: String): DirectTicketsSchedule? {
        val ticketsByCarrier = directTicketsRepository.getDirectTickets().filter { it.validatingCarrier == carrier }

        // An empty list returns null because createSchedule needs at least one proposal for
        // first() and minBy.
        return if (ticketsByCarrier.isEmpty()) {
            null
        } else {
            createSchedule(carrier, ticketsByCarrier)
        }
    }

    fun getAllSchedules(): List<DirectTicketsSchedule> {
        return directTicketsRepository.getDirectTickets()
            .groupBy { it.validatingCarrier }
            .map { createSchedule(carrier = it.key, tickets = it.value) }
            .sortedBy { it.minPrice }
            .toList()
    }

    private fun createSchedule(carrier: String, tickets: List<Proposal>): DirectTicketsSchedule {
        val minPriceTicket = extractMinPriceTicket(tickets)
        return DirectTicketsSchedule(
            carrier = carrier,
            meta = extractFlightMeta(tickets.first()),
            minPrice = minPriceTicket.totalPriceWithFilters,
            minPriceProposalId = minPriceTicket.sign,
            isRoundtrip = directTicketsRepository.isRoundTripSearch(),
            tickets = tickets.map { it.toScheduleTicketItem() }
        )
    }

    /**
     * minBy returns null only for an empty list, and checkNotNull then throws
     * IllegalStateException.
     */
    private fun extractMinPriceTicket(tickets: List<Proposal>): Proposal = checkNotNull(tickets.minBy { it.totalPriceWithFilters })

    private fun extractFlightMeta(proposal: Proposal): FlightMeta {
        return proposal.getDepartureFlight().toFlightMeta()
    }

    private fun Proposal.toScheduleTicketItem(): DirectTicketsSchedule.ScheduleTicketItem {
        return DirectTicketsSchedule.ScheduleTicketItem(
            proposalId = sign,
            departureTime = getDepartureFlight().getDepartureLocalTime(),
            returnTime = getReturnFlight().getDepartureLocalTime().takeIf { directTicketsRepository.isRoundTripSearch() },
            price = totalPriceWithFilters
        )
    }

    /**
     * single() throws unless the segment holds exactly one flight, so every proposal must be a
     * direct flight.
     */
    private fun Proposal.getDepartureFlight(): Flight = segments.first().flights.single()

    private fun Proposal.getReturnFlight(): Flight = segments.last().flights.single()

    /**
     * Converts minutes to seconds: 450 minutes becomes 27000 s, which is 07:30. ofSecondOfDay
     * throws for values outside 0..86399.
     */
    private fun Flight.getDepartureLocalTime(): LocalTime = LocalTime.ofSecondOfDay(departureInMinutesFromDayBeginning * 60L)
}
