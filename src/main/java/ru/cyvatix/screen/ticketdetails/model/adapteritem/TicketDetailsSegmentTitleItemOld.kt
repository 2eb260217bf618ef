/*
 * Holds a route segment header item: origin, destination and an integer duration.
 */
package ru.cyvatix.screen.ticketdetails.model.adapteritem

data class TicketDetailsSegmentTitleItemOld(
        val origin: String,
        val destination: String,
        val duration: Int) : TicketDetailsItem
