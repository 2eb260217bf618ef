package ru.cyvatix.screen.assistedbooking.firststep.ticketinfo

/**
 * A change of flights: the city (in the prepositional case), the airport and how long the wait
 * lasts, in minutes.
 */
class AssistedStopOverViewModel(
    val cityName: String,
    val airportName: String,
    val airportCode: String,
    val duration: Int
)
