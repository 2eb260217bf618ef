/*
 * Supplies the price-chart screen with prices and search actions. It fetches transfer and direct
 * price maps from PriceChartRepository and computes a total for the chosen dates from the cached
 * maps. Both lookups build their requests from the injected PriceChartParams through
 * toRequestParams and a direct flag. It checks that a new search may start and then starts one
 * from the injected SearchParams with new dates. canStartNewSearch signals failure with
 * ConnectException or IllegalArgumentException, and startNewSearch does not repeat those checks,
 * so callers chain them in that order.
 */
package ru.cyvatix.screen.pricechart

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.net.ConnectException
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.pricecalendar.PriceChartRepository
import ru.cyvatix.repositories.pricecalendar.model.PriceMap
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.screen.pricechart.model.toRequestParams
import ru.cyvatix.screen.pricechart.model.withNewDates
import ru.cyvatix.search.SearchManager
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.SearchParamsUtils

class PriceChartInteractor
@Inject constructor(
    private val params: PriceChartParams,
    private val repository: PriceChartRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val placesRepository: PlacesRepository,
    private val searchManager: SearchManager,
    private val searchParams: SearchParams
) {

    fun getPrices(isDirect: Boolean): Single<PriceMap> {
        // zip subscribes to both requests even though only one map is returned. If either request
        // fails, the result fails too, including the variant that is thrown away.
        return Singles.zip(
            repository.getPrices(params.toRequestParams(false)),
            repository.getPrices(params.toRequestParams(true))
        ) { transfers: PriceMap, directs: PriceMap ->
            when {
                !isDirect -> transfers
                else -> directs
            }
        }
    }

    // fromCallable runs lazily, so nothing is checked until subscription, and a thrown exception
    // arrives as onError.
    fun canStartNewSearch(): Completable = Completable.fromCallable {
        if (!deviceDataProvider.isInternetAvailable()) throw ConnectException("Connection is unavailable")
        if (isCityTheSame(searchParams)) throw IllegalArgumentException("Origin & departure IATAs are same")
    }

    fun startNewSearch(departureDate: LocalDate, returnDate: LocalDate?, isDirect: Boolean): Completable =
        Completable.fromCallable {
            // The search starts on subscription, on whatever scheduler the caller chose, and is
            // tagged with SearchSource.PriceCalendar.
            searchManager.prepareAndStartSearch(
                searchParams.withNewDates(
                    departureDate = departureDate,
                    returnDate = returnDate
                ),
                SearchSource.PriceCalendar,
                isDirect
            )
        }

    fun hasDirectPrices(): Boolean {
        return repository.hasCachedPrices(params.toRequestParams(isDirect = true))
    }

    fun getTotalPrice(departureDate: LocalDate, returnDate: LocalDate?, isDirect: Boolean): Long {
        // Reads only the cache for the given direct flag. Prices are keyed by ISO date strings.
        val allDayPrices = repository.getCachedPrices(params.toRequestParams(isDirect))
        if (allDayPrices != null) {
            val departureDateString = departureDate.format(DateTimeFormatter.ISO_DATE)
            val returnDateString = returnDate?.format(DateTimeFormatter.ISO_DATE)

            val departurePrice = allDayPrices.getDepartPriceMap()[departureDateString]?.toLong() ?: 0L
            val returnPrices = allDayPrices.returnPriceMap(departureDateString)
            // With a null returnDate the lookup key is null and returnPrice falls back to 0.
            val returnPrice = returnPrices?.get(returnDateString)?.toLong() ?: 0L

            // A round trip needs both legs priced. For example, 5000 + 4000 gives 9000, but a
            // missing return leg gives 0 rather than 5000. A one-way trip gives 5000 + 0.
            return if (params.isRoundtrip && (departurePrice <= 0L || returnPrice <= 0L)) {
                0L
            } else {
                departurePrice + returnPrice
            }
        }

        // With no cached map the result is 0, the same as a missing price.
        return 0L
    }

    fun getCityName(iata: String): String = placesRepository.getCityNameForIataSync(iata)

    // Only the first segment is compared, after
    // SearchParamsUtils.generateSearchParamsWithMetropolyAreaIatas has rewritten the params.
    // first() throws NoSuchElementException when there are no segments.
    fun isCityTheSame(searchParams: SearchParams): Boolean {
        val params = SearchParamsUtils.generateSearchParamsWithMetropolyAreaIatas(searchParams)
        return params.segments.first().let {
            it.origin == it.destination
        }
    }
}
