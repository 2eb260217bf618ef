/*
 * Turns the schedule entries for one direction of a ticket into a flight-schedule view model. Each
 * entry gets a formatted price difference and a state, and the entries are sorted by time. The
 * entry whose time equals the ticket's own departure becomes the selected position. Price
 * differences go through the injected converter before formatting.
 */
package ru.cyvatix.screen.ticketdetails.model

import javax.inject.Inject

import kotlin.math.abs

import org.threeten.bp.LocalTime

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.screen.ticketdetails.firstFlight
import ru.cyvatix.screen.ticketdetails.lastFlight
import ru.cyvatix.screen.ticketdetails.interactor.schedule.TicketDetailsScheduleItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsFlightsScheduleItem
import ru.cyvatix.search.CurrencyPriceConverter
import ru.cyvatix.search.PriceFormatter

class TicketDetailsScheduleMapper @Inject constructor(
    private val currencyPriceConverter: CurrencyPriceConverter,
    private val priceFormatter: PriceFormatter
) {

    fun toScheduleViewModel(
        schedule: List<TicketDetailsScheduleItem>,
        type: TicketDetailsScheduleItem.ScheduleItemType,
        ticket: Proposal
    ): TicketDetailsFlightsScheduleItem {

        // Outbound entries are matched against the first flight's departure and inbound entries
        // against the last flight's; the departure string must parse as a LocalTime or parsing
        // throws.
        val ticketDepartureTime = when (type) {
            TicketDetailsScheduleItem.ScheduleItemType.OUTBOUND -> LocalTime.parse(ticket.firstFlight.departureTime)
            TicketDetailsScheduleItem.ScheduleItemType.INBOUND -> LocalTime.parse(ticket.lastFlight.departureTime)
        }

        val outboundSchedule = schedule
            .map { toViewModel(it) }
            .sortedBy { it.time }
        // selectedPosition is -1 when no sorted item's time equals the ticket departure.
        return TicketDetailsFlightsScheduleItem(
            scheduleItems = outboundSchedule,
            selectedPosition = outboundSchedule.indexOfFirst { it.time == ticketDepartureTime }
        )
    }

    fun toViewModel(item: TicketDetailsScheduleItem): TicketDetailsFlightsScheduleItem.ScheduleItemViewModel {
        return TicketDetailsFlightsScheduleItem.ScheduleItemViewModel(
            ticketId = item.ticketId,
            time = item.time,
            priceDiff = formatPriceDiff(item.priceDiff.toDouble()),
            state = when {
                // Availability is checked before price, so an uncombinable item with a negative
                // difference still shows UNAVAILABLE; a zero difference gives SAME_PRICE.
                !item.isCombinedWithCurrentTicket -> TicketDetailsFlightsScheduleItem.ScheduleItemViewModel.ItemState.UNAVAILABLE
                item.priceDiff < 0 -> TicketDetailsFlightsScheduleItem.ScheduleItemViewModel.ItemState.LOW_PRICE
                item.priceDiff > 0 -> TicketDetailsFlightsScheduleItem.ScheduleItemViewModel.ItemState.HIGH_PRICE
                else -> TicketDetailsFlightsScheduleItem.ScheduleItemViewModel.ItemState.SAME_PRICE
            }
        )
    }

    fun formatPriceDiff(priceDiff: Double): String {
        val usdPrice = currencyPriceConverter.convertFromDefault(priceDiff)
        // The converted amount is compared by absolute value: for example, 250 is formatted with
        // its currency, while -1500 uses the plain format.
        val priceDiffFormatted = if (abs(usdPrice) < 1_000) priceFormatter.formatWithCurrency(usdPrice)
        else priceFormatter.format(usdPrice)

        // Only positive amounts get an explicit plus; negatives keep the formatter's output and
        // zero stays unsigned.
        return if (usdPrice > 0) "+$priceDiffFormatted" else priceDiffFormatted
    }

    private companion object
}
