/*
 * Builds a cheaper-route suggestion for searches whose trip class is exactly "Y". It takes the
 * lowest-priced flight from AlternativeFlightInteractor.getCheaperRoutes. It converts the cheapest
 * ticket price from SearchMetricsRepository through PassengerPriceCalculator and reports the
 * difference along with the searched origin and destination. Unlike the dates provider, no
 * alternative is filtered out, so any returned route can win.
 */
package ru.cyvatix.screen.results.tips.delegates

import javax.inject.Inject
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor
import ru.cyvatix.screen.results.tips.model.ResultsSuggestion.CheaperRouteSuggestion
import ru.cyvatix.search.PassengerPriceCalculator

class CheaperRoutesSuggestionProvider @Inject constructor(
    private val alternativeFlightInteractor: AlternativeFlightInteractor,
    private val priceCalculator: PassengerPriceCalculator,
    private val searchMetricsRepository: SearchMetricsRepository,
    private val searchParamsRepository: SearchParamsRepository
) : SuggestionProvider<CheaperRouteSuggestion> {
    override fun getSuggestion(): CheaperRouteSuggestion? {
        if (searchParamsRepository.searchParams.tripClass != "Y") return null

        val initialOrigin = searchParamsRepository.originIata
        val initialDestination = searchParamsRepository.destinationIata

        // An empty route list makes minBy return null, and then no suggestion is built.
        val cheapestRoute = alternativeFlightInteractor.getCheaperRoutes()
            .minBy { it.price }
        val initialPrice = searchMetricsRepository.getCheapestTicketPrice()?.toLong()
        return if (cheapestRoute != null && initialPrice != null) {
            val initialPriceWithDiscount = priceCalculator.totalToPerPassenger(initialPrice, true)
            // Example: a converted initial price of 12000 and a route price of 9500 give priceDiff
            // 2500.
            CheaperRouteSuggestion(
                initialOrigin,
                initialDestination,
                priceDiff = initialPriceWithDiscount - cheapestRoute.price.toLong(),
                flight = cheapestRoute
            )
        } else {
            null
        }
    }
}
