/*
 * Builds a cheaper-dates suggestion for searches whose trip class is exactly "Y". It reads the
 * searched dates from SearchParamsRepository and takes alternative flights from
 * AlternativeFlightInteractor. It keeps only alternatives whose dates differ from the search and
 * picks the lowest-priced one. It compares that price with the cheapest ticket price from
 * SearchMetricsRepository, and any missing input yields null.
 */
package ru.cyvatix.screen.results.tips.delegates

import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.cyvatix.repositories.alternativeflights.model.AlternativeFlight
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor
import ru.cyvatix.screen.results.tips.model.ResultsSuggestion.CheaperDatesSuggestion
import ru.cyvatix.search.PassengerPriceCalculator

class CheaperDatesSuggestionProvider @Inject constructor(
    private val alternativeFlightInteractor: AlternativeFlightInteractor,
    private val priceCalculator: PassengerPriceCalculator,
    private val searchMetricsRepository: SearchMetricsRepository,
    private val searchParamsRepository: SearchParamsRepository
) : SuggestionProvider<CheaperDatesSuggestion> {
    override fun getSuggestion(): CheaperDatesSuggestion? {
        if (searchParamsRepository.searchParams.tripClass != "Y") return null

        // LocalDate.parse expects ISO year-month-day text and throws on anything else; a null
        // return date just stays null.
        val initialDepartureDate = LocalDate.parse(searchParamsRepository.departDate)
        val initialReturnDate = searchParamsRepository.returnDate?.let(LocalDate::parse)

        val cheapestOtherDep = alternativeFlightInteractor.getCheaperDates()
            .filter { areDatesDifferFromInitial(it, initialDepartureDate, initialReturnDate) }
            .minBy { it.price }
        val initialPrice = searchMetricsRepository.getCheapestTicketPrice()?.toLong()
        return if (cheapestOtherDep != null && initialPrice != null) {
            val genericInitialPrice = priceCalculator.totalToPerPassenger(initialPrice, true)
            // The difference can be negative: a converted initial price of 9000 against an
            // alternative at 9500 gives priceDiff -500.
            CheaperDatesSuggestion(
                priceDiff = genericInitialPrice - cheapestOtherDep.price.toLong(),
                date = cheapestOtherDep.departDate
            )
        } else {
            null
        }
    }

    // The return date is only compared when the search has one
    fun areDatesDifferFromInitial(flight: AlternativeFlight, initialDeparture: LocalDate, initialReturn: LocalDate?) =
        initialDeparture != flight.departDate || initialReturn != null && initialReturn != flight.returnDate
}
