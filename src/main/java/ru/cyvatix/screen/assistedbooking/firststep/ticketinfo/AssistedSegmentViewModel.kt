package ru.cyvatix.screen.assistedbooking.firststep.ticketinfo

/**
 * One segment (a direction) of the ticket: where and when it departs and arrives, with the
 * stop-overs between its flights. Dates are "yyyy-MM-dd" and times "HH:mm" as the API sends them.
 */
class AssistedSegmentViewModel(
    val departureDate: String,
    val departureTime: String,
    val departureCity: String,
    val departureAirport: String,
    val departureIata: String,
    val arrivalDate: String,
    val arrivalTime: String,
    val arrivalCity: String,
    val arrivalAirport: String,
    val arrivalIata: String,
    val stopovers: List<AssistedStopOverViewModel>
)
