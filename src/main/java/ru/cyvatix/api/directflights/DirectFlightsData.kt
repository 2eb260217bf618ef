package ru.cyvatix.api.directflights

/**
 * The days on which the searched route is flown without stops (server dates), and the days the
 * service recommends.
 */
data class DirectFlightsData(
    val departDates: List<String>? = null,
    val returnDates: List<String>? = null,
    val recommendedDepartDate: String? = null,
    val recommendedReturnDate: String? = null
)
