/*
 * Loads two kinds of alternatives to the current search: nearby dates from the min-prices service
 * and other routes from the mobile intelligence service. Each response is mapped to a list of
 * AlternativeFlight and exposed as a read-only property. loadData clears the shared
 * CompositeDisposable and then starts both requests, each subscribed on the IO scheduler. Each
 * property is written on its own when its response arrives. A failure turns into an empty list, so
 * a failed load replaces earlier data with nothing.
 */
package ru.cyvatix.repositories.alternativeflights

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt
import org.threeten.bp.LocalDate
import ru.cyvatix.api.min_prices.MinPricesService
import ru.cyvatix.api.min_prices.`object`.PriceCalendarItem
import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceApi
import ru.cyvatix.api.mobile_intelligence.objects.AlterFlightResponse
import ru.cyvatix.api.mobile_intelligence.objects.PlaceDto
import ru.cyvatix.api.mobile_intelligence.params.AlterFlightRequest
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.alternativeflights.model.AlternativeFlight
import ru.cyvatix.repositories.searching.SearchParamsRepository

@Singleton
class AlternativeFlightRepository @Inject constructor(
    private val minPriceApi: MinPricesService,
    private val intelligenceApi: MobileIntelligenceApi.Service,
    private val searchParamsRepository: SearchParamsRepository
) {
    /**
     * Holds both subscriptions so that one clear() cancels them together, and clear() leaves the
     * container usable for the next load.
     */
    private var disposables = CompositeDisposable()

    var cheaperDatesData: List<AlternativeFlight> = emptyList()
        private set

    var cheaperRoutesData: List<AlternativeFlight> = emptyList()
        private set

    fun loadData() {
        // Cancels requests still pending from the previous load, so their late responses cannot
        // overwrite the data for the new search. The old lists remain until the new ones arrive.
        disposables.clear()
        loadAlternativeDates()
        loadAlternativeRoutes()
    }

    /**
     * Route and dates are read from searchParamsRepository at call time. A null prices list gives
     * an empty result, and onErrorReturn turns every error into an empty list, so onSuccess is the
     * only callback needed.
     */
    private fun loadAlternativeDates(): Disposable =
        minPriceApi.getNearestPrices(
            origin = searchParamsRepository.originIata,
            destination = searchParamsRepository.destinationIata,
            departDate = searchParamsRepository.departDate,
            returnDate = searchParamsRepository.returnDate,
            limit = 1
        )
            .map { priceCalendarResponse ->
                priceCalendarResponse.prices
                    .orEmpty()
                    .map { it.toAlternativeFlight() }
            }
            .onErrorReturn { emptyList() }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onSuccess = { cheaperDatesData = it }
            )
            .addTo(disposables)

    /**
     * mapNotNull drops every item whose conversion returns null, so incomplete entries never reach
     * cheaperRoutesData.
     */
    private fun loadAlternativeRoutes(): Disposable =
        intelligenceApi.getAlternativeFlights(searchParamsRepository.searchParams.toAltFlightsRequest())
            .map {
                it.alternativeFlights
                    .orEmpty()
                    .mapNotNull { dto -> dto.toAlternativeFlight() }
            }
            .onErrorReturn { emptyList() }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onSuccess = { cheaperRoutesData = it }
            )
            .addTo(disposables)

    /**
     * isDirect is true only when numberOfChanges is exactly 0. A date string that LocalDate.parse
     * rejects throws inside map, and onErrorReturn then replaces the whole list with an empty one.
     */
    private fun PriceCalendarItem.toAlternativeFlight(): AlternativeFlight = AlternativeFlight(
        originIata = origin,
        destinationIata = destination,
        departDate = LocalDate.parse(departDate),
        returnDate = returnDate?.let { LocalDate.parse(it) },
        price = value,
        isDirect = numberOfChanges == 0
    )

    /**
     * Returns null when the origin code, destination code, price or departDate is missing.
     * isDirect defaults to false, and the hit ratio is rounded, so 37.5 becomes 38.
     */
    private fun AlterFlightResponse.AlterFlightDto.toAlternativeFlight(): AlternativeFlight? {
        return AlternativeFlight(
        originIata = origin?.code ?: return null,
        destinationIata = destination?.code ?: return null,
        price = price ?: return null,
        departDate = departDate?.let { LocalDate.parse(it) } ?: return null,
        returnDate = returnDate?.let { LocalDate.parse(it) },
        isDirect = isDirect ?: false,
        distanceDiff = alternativeDistance,
        popularityPercent = alternativeOriginHitRatio?.roundToInt()
    )
    }

    /**
     * Produces one FlightSegmentDto per search segment, in order, pairing each place with its type
     * string, and copies tripClass and passengers unchanged.
     */
    private fun SearchParams.toAltFlightsRequest(): AlterFlightRequest = AlterFlightRequest(
        AlterFlightRequest.SearchInfoDto(
            segments.map {
                AlterFlightRequest.FlightSegmentDto(
                    origin = PlaceDto(it.originTypeString, it.origin),
                    destination = PlaceDto(it.destinationTypeString, it.destination),
                    date = it.date
                )
            },
            tripClass = tripClass,
            passengers = passengers
        )
    )
}
