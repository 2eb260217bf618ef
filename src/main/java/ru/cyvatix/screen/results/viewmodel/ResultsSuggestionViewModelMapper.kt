/*
 * Turns each kind of results suggestion into the list item the results screen shows, and returns
 * null for a cheaper-route suggestion whose cities match the original search. City names come from
 * the places repository, carrier names from the current search data, and dates and trip type from
 * the search params. The mutable expanded flag controls how many direct-flight schedules are
 * listed and the expand button state, so it must be set before toViewModel is called again.
 */
package ru.cyvatix.screen.results.viewmodel

import com.ixdelia.maps.model.LatLng
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.repositories.results.directflights.DirectTicketsSchedule
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.screen.results.tips.model.ResultsSuggestion
import ru.cyvatix.screen.results.viewmodel.ResultItem.CheaperRouteViewModel.AlternativeCityType.DESTINATION
import ru.cyvatix.screen.results.viewmodel.ResultItem.CheaperRouteViewModel.AlternativeCityType.ORIGIN
import ru.cyvatix.screen.results.viewmodel.ResultItem.DirectFlightsSuggestionViewModel
import ru.cyvatix.search.PassengerPriceCalculator
import javax.inject.Inject

class ResultsSuggestionViewModelMapper @Inject constructor(
    private val placesRepository: PlacesRepository,
    private val priceCalculator: PassengerPriceCalculator,
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository
) {
    /**
     * Read on each toViewModel call, so the caller flips it and maps the suggestion again to
     * expand or collapse the direct-flights block.
     */
    var isDirectFlightsSuggestionExpanded = false

    fun toViewModel(suggestion: ResultsSuggestion): ResultItem? { return when (suggestion) {
        is ResultsSuggestion.CheaperDatesSuggestion -> ResultItem.CheaperDatesViewModel(
            priceDiff = priceCalculator.perPassengerToTotal(suggestion.priceDiff),
            dayOfMonth = suggestion.date.dayOfMonth
        )
        is ResultsSuggestion.CheaperRouteSuggestion -> {
            // Origin is checked first, so when both ends differ the item describes only the
            // alternative origin; when neither differs, the whole call returns null instead of an
            // item.
            val targetLocationType: ResultItem.CheaperRouteViewModel.AlternativeCityType = when {
                suggestion.initialOrigin != suggestion.flight.originIata -> ORIGIN
                suggestion.initialDestination != suggestion.flight.destinationIata -> DESTINATION
                else -> return null
            }

            // Both city names come from the end chosen above: with ORIGIN, the initial name is the
            // searched origin and the alternative is the flight's origin; priceDiff is passed as
            // given, with no per-passenger conversion.
            ResultItem.CheaperRouteViewModel(
                initialCityName = getCityName(if (targetLocationType == ORIGIN) suggestion.initialOrigin else suggestion.initialDestination),
                alternativeCityName = getCityName(if (targetLocationType == ORIGIN) suggestion.flight.originIata else suggestion.flight.destinationIata),
                alternativeCityType = targetLocationType,
                isDirect = suggestion.flight.isDirect,
                priceDiff = suggestion.priceDiff,
                popularityPercent = suggestion.flight.popularityPercent,
                distance = suggestion.flight.distanceDiff
            )
        }
        is ResultsSuggestion.DirectDatesSuggestion -> ResultItem.DirectFlightsViewModel(
            departDates = suggestion.departDates,
            returnDates = suggestion.returnDates
        )
        is ResultsSuggestion.HotelsSeacrhSuggestion -> ResultItem.HotelsPromoViewModel(
            centerCoordinates = LatLng(
                suggestion.latitude,
                suggestion.longitude
            ),
            cityName = suggestion.cityName
        )
        is ResultsSuggestion.DirectFlightsSuggestion -> ResultItem.DirectFlightsSuggestionViewModel(
            items = createSuggestionItemsViewModels(suggestion),
            expandButtonState = getExpandButtonState(suggestion)
        )
    } }

    private fun createSuggestionItemsViewModels(
        suggestion: ResultsSuggestion.DirectFlightsSuggestion
    ): List<ResultItem.DirectFlightsSuggestionViewModel.SuggestionItemViewModel> {
        // Collapsed shows only the first schedules up to the limit, in their given order; for
        // example, 7 one-way schedules show 5.
        val displaySchedules = when (isDirectFlightsSuggestionExpanded) {
            true -> suggestion.schedules
            false -> suggestion.schedules.take(directFlightsCollapsedSchedulesLimit)
        }

        // Every item gets the search's own dates; LocalDate.parse expects ISO yyyy-MM-dd text and
        // throws otherwise, and returnDate stays null when the search has none.
        return displaySchedules.map { schedule ->
            ResultItem.DirectFlightsSuggestionViewModel.SuggestionItemViewModel(
                proposalId = schedule.minPriceProposalId,
                flight = schedule.meta,
                carrierAlias = toAlias(schedule.carrier),
                price = priceCalculator.totalToPerPassenger(schedule.minPrice),
                departureDate = LocalDate.parse(searchParamsRepository.departDate),
                returnDate = searchParamsRepository.returnDate?.let { LocalDate.parse(it) },
                schedule = createScheduleViewModels(schedule)
            )
        }
    }

    private fun createScheduleViewModels(
        schedule: DirectTicketsSchedule
    ): List<ResultItem.DirectFlightsSuggestionViewModel.SuggestionItemViewModel.ScheduleViewModel> {
        // Departure and return times are deduplicated and sorted separately, so a row pairs the
        // nth earliest departure with the nth earliest return, not the times of one ticket.
        val departures = getDistinctDepartures(schedule).sorted()
        val returns = getDistinctReturns(schedule)?.sorted()
        // The row count follows the longer list: 3 departures and 2 returns give 3 rows, the last
        // with a null return time; one-way schedules get rows only for departures.
        val listSize = maxOf(departures.size, returns?.size ?: 0)
        return (0 until listSize).map { index ->
            ResultItem.DirectFlightsSuggestionViewModel.SuggestionItemViewModel.ScheduleViewModel(
                departureTime = departures.getOrNull(index),
                returnTime = returns?.getOrNull(index)
            )
        }
    }

    private fun getDistinctDepartures(schedule: DirectTicketsSchedule): Set<LocalTime> =
        schedule.tickets.map { it.departureTime }.toSet()

    // Null for one-way schedules
    private fun getDistinctReturns(schedule: DirectTicketsSchedule): Set<LocalTime>? =
        schedule.tickets.takeIf { schedule.isRoundtrip }?.mapNotNull { it.returnTime }?.toSet()

    /**
     * HIDDEN when every schedule already fits in the collapsed view, for example 4 schedules on a
     * round-trip search; otherwise the button state follows the expanded flag.
     */
    private fun getExpandButtonState(
        suggestion: ResultsSuggestion.DirectFlightsSuggestion
    ): DirectFlightsSuggestionViewModel.ExpandButtonState = when {
        suggestion.schedules.size <= directFlightsCollapsedSchedulesLimit -> DirectFlightsSuggestionViewModel.ExpandButtonState.HIDDEN
        isDirectFlightsSuggestionExpanded -> DirectFlightsSuggestionViewModel.ExpandButtonState.EXPANDED
        else -> DirectFlightsSuggestionViewModel.ExpandButtonState.COLLAPSED
    }

    /**
     * Recomputed on each read from the current search params.
     */
    private val directFlightsCollapsedSchedulesLimit: Int get() = if (searchParamsRepository.isTwoWayFlight()) 4 else 5

    /**
     * Synchronous lookup, made twice per cheaper-route item.
     */
    private fun getCityName(iata: String) = placesRepository.getCityNameForIataSync(iata)

    /**
     * Empty string when there is no search data, the carrier code is unknown, or its name is null.
     */
    private fun toAlias(carrier: String): String {
        val searchData: SearchData? = searchDataRepository.getSearchData()

        return searchData
            ?.airlines
            ?.get(carrier)
            ?.name
            .orEmpty()
    }
}
