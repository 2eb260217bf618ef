/*
 * Holds a segment header item: departure and arrival city names and an integer travel time.
 */
package ru.cyvatix.screen.ticketdetails.model.adapteritem

data class TicketDetailsSegmentTitleItem(
    val departureCityName: String,
    val arrivalCityName: String,
    val timeInTheWay: Int
) : TicketDetailsItem
