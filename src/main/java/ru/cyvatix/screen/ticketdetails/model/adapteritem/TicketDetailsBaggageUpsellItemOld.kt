/*
 * Plain class rather than data class, so equality is by reference; it carries prices, passenger
 * count, agency name, baggage description and two keys.
 */
package ru.cyvatix.screen.ticketdetails.model.adapteritem

import ru.cyvatix.screen.ticketdetails.BaggageDescription

class TicketDetailsBaggageUpsellItemOld(
    val priceDelta: Long,
    val price: Long,
    val passengersCount: Int,
    val agencyName: String,
    val baggageDescription: BaggageDescription,
    val gateKey: String,
    val termsKey: String
) : TicketDetailsItem
