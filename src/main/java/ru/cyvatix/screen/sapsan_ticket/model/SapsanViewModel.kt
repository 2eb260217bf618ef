package ru.cyvatix.screen.sapsan_ticket.model

import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem

/**
 * The Sapsan train screen: the train and its variants, and the selected variant's price for the
 * passengers.
 */
data class SapsanViewModel(
    val items: List<TicketDetailsItem>,
    val price: Long,
    val passengersCount: Int
)
