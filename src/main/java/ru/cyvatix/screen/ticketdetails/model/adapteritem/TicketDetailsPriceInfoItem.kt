/*
 * Price row data: price, passenger count, nullable agency and three status flags.
 */
package ru.cyvatix.screen.ticketdetails.model.adapteritem

data class TicketDetailsPriceInfoItem(
    val price: Long,
    val passengersCount: Int,
    val agency: String?,
    val isSingleOffer: Boolean,
    val isActual: Boolean,
    val disappearedFromResults: Boolean
) : TicketDetailsItem
