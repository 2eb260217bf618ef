package ru.cyvatix.screen.ticketdetails.model

/**
 * Emitted instead of a ticket model when building the ticket fails; message is the cause's text.
 */
data class TicketDetailsErrorModel(val message: String?)
