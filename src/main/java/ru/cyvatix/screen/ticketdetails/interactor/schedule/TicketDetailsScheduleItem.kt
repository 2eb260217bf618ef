/*
 * One schedule row: a leg time, its direction, and its price difference from the current ticket.
 */
package ru.cyvatix.screen.ticketdetails.interactor.schedule

import org.threeten.bp.LocalTime

data class TicketDetailsScheduleItem(
    val ticketId: String,
    val type: ScheduleItemType,
    val time: LocalTime,
    val priceDiff: Long,
    val isCombinedWithCurrentTicket: Boolean
) {
    enum class ScheduleItemType {
        OUTBOUND, INBOUND
    }
}
