/*
 * Holds one row of schedule entries and an Int selectedPosition. Each entry pairs a ticket id and
 * a LocalTime with preformatted price-difference text and one of four price states.
 */
package ru.cyvatix.screen.ticketdetails.model.adapteritem

import org.threeten.bp.LocalTime

data class TicketDetailsFlightsScheduleItem(
    val scheduleItems: List<ScheduleItemViewModel>,
    val selectedPosition: Int
) : TicketDetailsItem {

    data class ScheduleItemViewModel(
        val ticketId: String,
        val time: LocalTime,
        val priceDiff: String,
        val state: ItemState
    ) {
        enum class ItemState {
            LOW_PRICE, HIGH_PRICE, SAME_PRICE, UNAVAILABLE
        }
    }
}
