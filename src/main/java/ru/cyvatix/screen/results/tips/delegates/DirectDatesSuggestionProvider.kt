/*
 * Decides whether to offer direct-flight dates and, if so, copies them from
 * AlternativeDirectFlightsRepository into a DirectDatesSuggestion. The decision in
 * needToSuggestDirectDates checks the trip class and the direct tickets count from
 * SearchMetricsRepository. It also checks whether the stored dates cover a one-way or a round-trip
 * search.
 */
package ru.cyvatix.screen.results.tips.delegates

import cyvatix.common.util.isNotNullNorEmpty
import javax.inject.Inject
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.screen.results.tips.model.ResultsSuggestion.DirectDatesSuggestion

class DirectDatesSuggestionProvider @Inject constructor(
    private val directFlightsRepository: AlternativeDirectFlightsRepository,
    private val searchMetricsRepository: SearchMetricsRepository,
    private val searchParamsRepository: SearchParamsRepository
) : SuggestionProvider<DirectDatesSuggestion> {
    override fun getSuggestion(): DirectDatesSuggestion? {
        // If the check fails or the stored data is null, directDates is null and no suggestion is
        // made.
        val directDates = directFlightsRepository.directFlightsData.takeIf { needToSuggestDirectDates() }
        return directDates?.let {
            // Missing depart dates become an empty list, while return dates pass through and may
            // be null.
            DirectDatesSuggestion(
                departDates = it.departDates.orEmpty(),
                returnDates = it.returnDates,
            )
        }
    }

    fun needToSuggestDirectDates(): Boolean {
        val isEconomyClass = searchParamsRepository.searchParams.tripClass == "Y"
        if (!isEconomyClass) return false

        // An unknown direct tickets count means no suggestion.
        val cheapestTicketToBigPrice = searchMetricsRepository.getDirectTicketsCount() ?: return false
        val isDirectDatesExist = directFlightsRepository.directFlightsData?.departDates.isNotNullNorEmpty()
        val isDirectReturnDatesExist = directFlightsRepository.directFlightsData?.returnDates.isNotNullNorEmpty()

        val isReturnDateNull = searchParamsRepository.returnDate == null
        return when {
            // The branches are checked in order, so a positive count rules out the suggestion
            // before any dates are considered.
            cheapestTicketToBigPrice > 0 -> {
                false
            }
            isReturnDateNull -> {
                isDirectDatesExist
            }
            // A round trip needs both lists: with a count of 0, depart dates present and return
            // dates empty, the result is false.
            isDirectDatesExist && isDirectReturnDatesExist -> {
                true
            }
            else -> {
                false
            }
        }
    }
}
