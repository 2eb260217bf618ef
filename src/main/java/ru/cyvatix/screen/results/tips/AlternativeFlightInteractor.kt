/*
 * Narrows the repository's cheaper-date and cheaper-route alternatives to those costing at most a
 * share of the cheapest ticket price from search metrics, converted to a per-passenger price. Both
 * public getters run the same filter, which returns an empty list when no cheapest price is known.
 */
package ru.cyvatix.screen.results.tips

import javax.inject.Inject
import ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository
import ru.cyvatix.repositories.alternativeflights.model.AlternativeFlight
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.search.PassengerPriceCalculator

class AlternativeFlightInteractor @Inject constructor(
    private val repository: AlternativeFlightRepository,
    private val priceCalculator: PassengerPriceCalculator,
    private val searchMetricsRepository: SearchMetricsRepository
) {

    // Cheapest price threshold to the share of it an alternative flight may cost at most
    private val thresholdToPercentMap = arrayOf(
        40_000 to 0.98f,
        20_000 to 0.9f,
        10_000 to 0.85f,
        5_000 to 0.8f,
        0 to 0.75f,
    )

    fun getCheaperDates() = repository.cheaperDatesData.filterByLowestPrice()

    fun getCheaperRoutes() = repository.cheaperRoutesData.filterByLowestPrice()

    private fun List<AlternativeFlight>.filterByLowestPrice(): List<AlternativeFlight> {
        val cheapestTicketPrice = getCheapestTicketPrice() ?: return emptyList()

        // The first threshold strictly below the cheapest price wins, so the order of the pairs
        // matters. For 15,000, the 40,000 and 20,000 rows are skipped and 0.85 gives a limit of
        // 12,750. A cheapest price of 0 or less matches no row and falls back to 0.
        return this.filter { flight ->
            val percent = thresholdToPercentMap
                .firstOrNull { (threshold, _) -> threshold < cheapestTicketPrice }
                ?.second
                ?: 0f

            flight.price <= cheapestTicketPrice * percent
        }
    }

    private fun getCheapestTicketPrice(): Long? {
        val totalCheapestPrice = searchMetricsRepository.getCheapestTicketPrice() ?: return null
        return priceCalculator.totalToPerPassenger(totalCheapestPrice.toLong(), true)
    }
}
