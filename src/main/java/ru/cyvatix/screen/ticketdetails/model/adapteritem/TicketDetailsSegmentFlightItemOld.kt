/*
 * Holds the ready-to-show data for one flight in the ticket details list as an immutable
 * TicketDetailsItem, with dates and times kept as strings.
 */
package ru.cyvatix.screen.ticketdetails.model.adapteritem

import ru.cyvatix.screen.ticketdetails.BaggageDescription

/**
 * City and airport names may be null while IATA codes are required; showFlightInfoButton is the
 * only defaulted field, true unless a caller passes false.
 */
data class TicketDetailsSegmentFlightItemOld(
    val flightNumber: String,
    val duration: Int,
    val flightTitle: String,
    val airlineName: String,
    val airlineCode: String,
    val isLowcoster: Boolean,
    val departureDate: String,
    val departureTime: String,
    val departureCity: String?,
    val departureAirport: String?,
    val departureIata: String,
    val arrivalDate: String,
    val arrivalTime: String,
    val arrivalCity: String?,
    val arrivalAirport: String?,
    val arrivalIata: String,
    val baggageDescription: BaggageDescription,
    val transportationType: TransportationType,
    val segmentPositionInList: Int,
    val flightPositionInList: Int,
    val technicalStops: List<TechnicalStopModel>,
    val checkInUrl: String?,
    val showFlightInfoButton: Boolean = true,
) : TicketDetailsItem
