/*
 * Immutable ticket-details row for one variant: its hash, departure and arrival times, duration in
 * minutes, price, passenger count and selection flag.
 */
package ru.cyvatix.screen.sapsan_ticket.model

import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem

data class SapsanVariantItem(
    val ticketHash: String,
    val departureTime: String,
    val arrivalTime: String,
    val durationInMinutes: Int,
    val price: Long,
    val passengersCount: Int,
    val selected: Boolean
) : TicketDetailsItem
