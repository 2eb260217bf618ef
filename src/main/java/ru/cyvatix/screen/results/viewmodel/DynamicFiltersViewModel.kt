package ru.cyvatix.screen.results.viewmodel

/**
 * Filters suggested for the current results: none, or the departure time windows ("morning",
 * "day", "evening") for the outbound and the return flight with the airports they apply to.
 */
sealed class DynamicFiltersViewModel {

    /**
     * The single value for results with no filter to suggest.
     */
    object Empty : DynamicFiltersViewModel()

    /**
     * The airport and the filter type of each flight may be null independently.
     */
    data class SmartFilters(
        val directAirportInViCase: String?,
        val directFilterType: String?,
        val returnAirportInViCase: String?,
        val returnFilterType: String?
    ) : DynamicFiltersViewModel()
}
