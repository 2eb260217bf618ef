package ru.cyvatix.screen.ticketdetails.model.adapteritem

import ru.cyvatix.repositories.ticket.TicketHint

/**
 * Ticket-wide hints, one row each, in the order given.
 */
data class TicketDetailsAdditionalInfoItem(val hints: List<TicketHint>) : TicketDetailsItem
