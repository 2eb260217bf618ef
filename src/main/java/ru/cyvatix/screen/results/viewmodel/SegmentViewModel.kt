/*
 * Holds display data for one trip segment: its end airports, departure date, times, total minutes
 * and the stopovers between flights, each with warning levels for place and duration.
 */
package ru.cyvatix.screen.results.viewmodel

data class SegmentViewModel(
        val departureIata: String,
        val arrivalIata: String,
        val departureDate: String,
        val departureTime: Long,
        val arrivalTime: Long,
        val durationInMin: Int,
        val stopOvers: List<StopOver>
) {
    data class StopOver(val iata: String, val durationInMin: Int,
                        val iataWarningState: WarningState, val durationWarningState: WarningState) {
        enum class WarningState { NONE, LOW_IMPORTANCE, HIGH_IMPORTANCE }
    }
}
