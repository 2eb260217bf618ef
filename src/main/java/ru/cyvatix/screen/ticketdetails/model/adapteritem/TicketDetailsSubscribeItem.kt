package ru.cyvatix.screen.ticketdetails.model.adapteritem

/**
 * Subscribe button row; the state drives its text and progress.
 */
data class TicketDetailsSubscribeItem(val state: SubscribeState) : TicketDetailsItem
