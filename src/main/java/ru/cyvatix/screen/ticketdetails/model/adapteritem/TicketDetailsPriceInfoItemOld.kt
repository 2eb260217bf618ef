/*
 * Price row with default values: isActual is true and disappearedFromResults is false unless
 * given. TicketDetailsPriceInfoItem has no defaults, so callers must pass every field there.
 */
package ru.cyvatix.screen.ticketdetails.model.adapteritem

data class TicketDetailsPriceInfoItemOld(
    val price: Long,
    val passengersCount: Int,
    val agency: String?,
    val isSingleAgency: Boolean,
    val isActual: Boolean = true,
    val isBaggageInfoAvailable: Boolean,
    val totalPricePerPassenger: Boolean,
    val disappearedFromResults: Boolean = false
) : TicketDetailsItem
