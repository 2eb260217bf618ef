/*
 * Builds the outbound and return time options shown in a ticket's schedule from the direct-flight
 * schedule of the current proposal's validating carrier. For round trips, the schedule tickets are
 * grouped by one leg's time. Each group is then reduced to the ticket that shares the current
 * proposal's other leg time, or else to its cheapest ticket. Each kept ticket becomes an item with
 * its leg time and its price difference from the current proposal.
 */
package ru.cyvatix.screen.ticketdetails.interactor.schedule

import javax.inject.Inject

import org.threeten.bp.LocalTime

import ru.cyvatix.repositories.results.directflights.DirectTicketsSchedule
import ru.cyvatix.repositories.results.directflights.DirectTicketsScheduleInteractor
import ru.cyvatix.screen.ticketdetails.firstFlight
import ru.cyvatix.screen.ticketdetails.lastFlight
import ru.cyvatix.screen.ticketdetails.isOneWay
import ru.cyvatix.screen.ticketdetails.interactor.TicketDetailsDataProvider

class TicketDetailsScheduleInteractor @Inject constructor(
    private val directsScheduleInteractor: DirectTicketsScheduleInteractor,
    private val ticketDetailsDataProvider: TicketDetailsDataProvider,
) {

    /**
     * Round trips yield one item per distinct departure time, while a one-way proposal lists every
     * schedule ticket unchanged.
     */
    fun getDirectDepartures(): List<TicketDetailsScheduleItem> = if (!ticketDetailsDataProvider.proposal.isOneWay()) {
        // Group round trip variants by departure time to combine them
        val currentTicketReturnDate = LocalTime.parse(ticketDetailsDataProvider.proposal.lastFlight.getDepartureTime())

        getSameCarrierSchedule()
            .groupBy { it.departureTime }
            .mapNotNull { (_, tickets) ->
                // Find ticket or looking for ticket with the cheapest price
                tickets.findOrMinByPrice { it.returnTime == currentTicketReturnDate }
            }
    } else {
        getSameCarrierSchedule()
    }.map { it.toTicketScheduleItem(TicketDetailsScheduleItem.ScheduleItemType.OUTBOUND) }

    /**
     * One-way proposals have no return leg, so they yield no inbound items.
     */
    fun getDirectReturns(): List<TicketDetailsScheduleItem> = if (ticketDetailsDataProvider.proposal.isOneWay()) {
        emptyList()
    } else {
        val currentTicketDepartureDate = LocalTime.parse(ticketDetailsDataProvider.proposal.firstFlight.getDepartureTime())

        getSameCarrierSchedule()
            .groupBy { it.returnTime }
            .mapNotNull { (_, tickets) ->
                tickets.findOrMinByPrice { it.departureTime == currentTicketDepartureDate }
            }
    }.map { it.toTicketScheduleItem(TicketDetailsScheduleItem.ScheduleItemType.INBOUND) }

    /**
     * A carrier with no schedule yields an empty list rather than null.
     */
    private fun getSameCarrierSchedule() =
        directsScheduleInteractor.getScheduleByCarrier(ticketDetailsDataProvider.proposal.validatingCarrier)
            ?.tickets.orEmpty()

    private fun DirectTicketsSchedule.ScheduleTicketItem.isCombinedWithCurrent(): Boolean {
        // Every item counts as combined for a one-way proposal; otherwise an item counts as
        // combined if it shares either the current departure time or the current return time.
        return ticketDetailsDataProvider.proposal.isOneWay() ||
            departureTime == LocalTime.parse(ticketDetailsDataProvider.proposal.firstFlight.getDepartureTime()) ||
            returnTime == LocalTime.parse(ticketDetailsDataProvider.proposal.lastFlight.getDepartureTime())
    }

    private fun DirectTicketsSchedule.ScheduleTicketItem.toTicketScheduleItem(
        type: TicketDetailsScheduleItem.ScheduleItemType
    ): TicketDetailsScheduleItem {
        return TicketDetailsScheduleItem(
            ticketId = proposalId,
            type = type,
            time = when (type) {
                 TicketDetailsScheduleItem.ScheduleItemType.OUTBOUND -> departureTime
                 // Throws IllegalStateException if an inbound ticket has no return time.
                 TicketDetailsScheduleItem.ScheduleItemType.INBOUND -> checkNotNull(returnTime)
            },
            priceDiff = price - ticketDetailsDataProvider.proposal.totalPriceWithFilters,
            isCombinedWithCurrentTicket = isCombinedWithCurrent()
        )
    }

    /**
     * Returns null only for an empty list, which groupBy never produces.
     */
    private fun List<DirectTicketsSchedule.ScheduleTicketItem>.findOrMinByPrice(
        condition: (DirectTicketsSchedule.ScheduleTicketItem) -> Boolean
    ) = find(condition) ?: minByOrNull { it.price }
}
