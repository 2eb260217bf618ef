package ru.cyvatix.screen.ticketdetails.model

/**
 * Emitted when the subscribed ticket is gone, so the screen closes instead of showing an error.
 */
object TicketRemovedErrorModel
