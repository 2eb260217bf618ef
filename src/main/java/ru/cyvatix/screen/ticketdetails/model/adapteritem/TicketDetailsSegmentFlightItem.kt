/*
 * Holds one flight's display values for the ticket details list as an immutable data class
 * implementing TicketDetailsItem, with nested enums for card position and transport kind.
 */
package ru.cyvatix.screen.ticketdetails.model.adapteritem

import ru.cyvatix.core.search.`object`.FlightMeta

/**
 * Being a data class, equals and hashCode compare every constructor field, so changing a highlight
 * flag or a position index gives an item unequal to the old one.
 */
data class TicketDetailsSegmentFlightItem(
    val flightMeta: FlightMeta,
    val airlineName: String,
    val airlineCode: String,
    val airlineColor: String?,
    val flightDuration: Int,
    val departureTime: String,
    val departureDate: String,
    val departureCityName: String,
    val departureAirportName: String,
    val departureIata: String,
    val arrivalTime: String,
    val arrivalDate: String,
    val arrivalCityName: String,
    val arrivalAirportName: String,
    val arrivalIata: String,
    val transportationType: TransportationType,
    val cardPositionType: CardPositionType,
    val segmentPositionInList: Int,
    val flightPositionInList: Int,
    val departureHighlight: Boolean,
    val arrivalHighlight: Boolean,
) : TicketDetailsItem {

    enum class CardPositionType {
        SINGLE_CARD, HEADER, FOOTER, MIDDLE
    }

    enum class TransportationType {
        DEFAULT,
        TRAIN, BUS
    }
}
