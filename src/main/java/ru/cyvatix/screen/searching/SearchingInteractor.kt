/*
 * Gathers what the searching screen needs behind one injected object, mostly by passing calls on
 * to repositories, the search manager and the suggestion provider. Map coordinates come from
 * reading the current search params and looking up each segment's origin and destination places,
 * with a fallback, then collecting the pairs into one list. A hotel search is added only for trips
 * with at least two segments: it resolves the first segment's destination, records its city code,
 * starts a background hotel search for the two segment dates and completes when final hotel
 * results arrive. Most checks read repository state when called, so they follow whatever search
 * params are current at that moment.
 */
package ru.cyvatix.screen.searching

import com.google.android.gms.maps.model.LatLng
import com.calbelor.analytics.Constants
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.cyvatix.api.directflights.DirectFlightsData
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.api.places.params.PlaceParams
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.CyvatixSearchStatus
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.otto_events.subscriptions.BaseSubscriptionEvent
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository
import ru.cyvatix.repositories.filters.FilterPresetsRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.repositories.searching.SearchingSettingsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProvider
import ru.cyvatix.search.SearchInfo
import ru.cyvatix.search.SearchManager
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.PriceUtil
import ru.cyvatix.utils.SearchParamsUtils

class SearchingInteractor @Inject constructor(
    private val searchManager: SearchManager,
    private val searchingSettingsRepository: SearchingSettingsRepository,
    private val placesRepository: PlacesRepository,
    private val directFlightsRepository: AlternativeDirectFlightsRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val ticketSubscriptionsRepository: TicketSubscriptionsRepository,
    private val directionSubscriptionsRepository: DirectionSubscriptionsRepository,
    private val commonSubscriptionsRepository: CommonSubscriptionsRepository,
    private val waitingSuggestionProvider: WaitingSuggestionProvider,
    private val hotelsSearchInteractor: HotelsSearchInteractor,
    private val hlSearchRepository: SearchRepository,
    private val filterPresetsRepository: FilterPresetsRepository,
    val searchInfo: SearchInfo
) {

    fun observeDirectionSubscriptions(): Observable<BaseSubscriptionEvent> =
        directionSubscriptionsRepository.observe()

    /**
     * Each segment adds two pairs, keyed by its origin and destination strings, so a two-segment
     * search yields four entries. No segments give an empty list. Order within a segment follows
     * whichever lookup finishes first.
     */
    fun observeMapPositionCoords(): Single<List<Pair<String, LatLng>>> =
        Observable.just(searchParams().segments)
            .flatMapIterable { it }
            .flatMap { getCoordinatesForSegment(it) }
            .toList()

    fun setFirstSearchDone() {
        searchingSettingsRepository.setFirstSearchDone()
    }

    /**
     * fromCallable defers the provider call until subscription, and an exception it throws reaches
     * the subscriber as an error.
     */
    fun requestSuggestion(): Single<WaitingSuggestion> = Single.fromCallable { waitingSuggestionProvider.provideSuggestion() }

    fun disableHotelsSuggestion() {
        waitingSuggestionProvider.disableHotelsSuggestion()
    }

    fun disablePriceChartSuggestion() {
        waitingSuggestionProvider.disablePriceChartSuggestion()
    }

    fun startSearch(searchParams: SearchParams, searchSource: SearchSource) {
        searchManager.prepareAndStartSearch(searchParams, searchSource)
    }

    fun formatMinPrice(minPrice: Long): String {
        return PriceUtil.formatPriceWithCurrency(minPrice, searchParamsRepository.passengers)
    }

    fun searchParams(): SearchParams {
        return searchParamsRepository.searchParams
    }

    private fun getCoordinatesForSegment(segment: Segment): Observable<Pair<String, LatLng>> {
        // Single.merge subscribes to both lookups and emits each pair as it arrives, so the origin
        // pair is not guaranteed to come first.
        return Single.merge(
            getPlaceBySegmentIatas(
                segment.originType,
                segment.origin
            ).map { item -> segment.origin to LatLng(item.coordinates!!.lat, item.coordinates!!.lon) },
            getPlaceBySegmentIatas(
                segment.destinationType,
                segment.destination
            ).map { item -> segment.destination to LatLng(item.coordinates!!.lat, item.coordinates!!.lon) }
        ).toObservable()
            .map { it }
    }

    // Falls back to a city/airport lookup, then to an empty item
    private fun getPlaceBySegmentIatas(placeType: Int, iata: String): Single<PlaceAutocompleteItem> {
        // The converted types are spread as varargs into PlaceParams, so the first lookup is
        // limited to the segment's own place type.
        val type = SearchParamsUtils.convertToPlaceType(placeType)
        return placesRepository.getPlaceByParams(PlaceParams(iata, *type))
            .switchIfEmpty(placesRepository.getPlaceByParams(PlaceParams(iata, "city", "airport")))
            .toSingle(PlaceAutocompleteItem.emptyData())
    }

    fun isDirectFilterPresetEnabled(): Boolean {
        // This is true only when a presets map exists and its "filter_stops" entry equals "0". A
        // null map, a missing key or any other value gives false.
        return filterPresetsRepository.getPresets()?.get("filter_stops") == "0"
    }

    fun subscribeToDirection(source: String, referenceScreen: String) {
        directionSubscriptionsRepository.addDirectionSubscription(searchParams(), source, referenceScreen)
    }

    fun unsubscribeFromDirection(source: String, referenceScreen: String) {
        directionSubscriptionsRepository.removeDirection(searchParams(), source, referenceScreen)
    }

    fun markDirectionAsPending() {
        directionSubscriptionsRepository.markCurrentDirectionAsPendingSubscription()
    }

    /**
     * Empty and single-segment searches return Completable.never(), so a subscriber gets no
     * completion and no error, and it waits until it disposes. With two or more segments, only
     * segments[0] and segments[1] are used. Any further segments are ignored.
     */
    fun startHotelsSearchingIfNeeded(): Completable {
        val searchParams = searchParamsRepository.searchParams
        val segments = searchParams.segments
        return if (segments.isEmpty()) {
            Completable.never()
        } else {
            val departureSegment = segments[0]
            if (segments.size > 1) {
                val returnSegment = segments[1]
                return placesRepository
                    .getPlaceByIata(departureSegment.destination)
                    .doOnSuccess {
                        // When the place or its city code is null, an empty string is added in
                        // place of a code.
                        hotelsSearchInteractor.alreadySearchedCityCodes += it?.cityCode ?: ""
                    }
                    .flatMapObservable {
                        createSearchHotelsObservable(departureSegment, returnSegment, searchParams.passengers)
                    }
                    // completes once the final hotel results arrive
                    .filter { search -> search is Search.Results && search.isFinal }
                    .firstElement()
                    .ignoreElement()
            } else {
                Completable.never()
            }
        }
    }

    private fun createSearchHotelsObservable(
        departureSegment: Segment,
        returnSegment: Segment,
        passengers: Passengers
    ): Observable<Search> {
        val cityId = departureSegment.destination
        // LocalDate.parse expects ISO text such as year-month-day. Any other format throws inside
        // flatMapObservable, and the resulting Completable ends with that error.
        val dateFrom = LocalDate.parse(departureSegment.date)
        val dateTo = LocalDate.parse(returnSegment.date)
        val searchCommand = hotelsSearchInteractor.startHotelsCitySearchInBackground(
            cityId,
            dateFrom,
            dateTo,
            passengers,
            Constants.SearchStartSource.TICKETS_WAITING
        )
        // andThen subscribes to the hotel search stream only after the start command completes. If
        // the start fails, the stream is never subscribed.
        return searchCommand.andThen(hlSearchRepository.searchStream)
    }

    fun isSearchFinishedWithError(): Boolean {
        return searchManager.isSearchFinishedWithError
    }

    fun isFirstSearch(): Boolean {
        return searchingSettingsRepository.isFirstSearch()
    }

    fun isOnline(): Boolean {
        return deviceDataProvider.isInternetAvailable()
    }

    fun getDirectFlightsData(): DirectFlightsData? {
        return directFlightsRepository.directFlightsData
    }

    /**
     * Data counts as available only when it exists, the search is not complex and depart dates are
     * present. A one-way search (null return date) then passes, while a search with a return date
     * also needs returnDates. For example, data with depart dates but null returnDates gives true
     * for one-way and false for a return trip.
     */
    fun isDirectFlightsDataAvailable(): Boolean {
        val directFlightsData = getDirectFlightsData()
        return if (directFlightsData != null) {
            if (searchParamsRepository.isComplexSearch()) {
                false
            } else if (directFlightsData.departDates == null) {
                false
            } else {
                searchParamsRepository.returnDate == null || directFlightsData.returnDates != null
            }
        } else false

    }

    fun isSearchFinishedWithNoResults(): Boolean {
        return searchManager.isSearchFinishedWithNoResults
    }

    fun getSearchHashConsideringMetropolyArea(): String {
        return searchParamsRepository.searchParamsHash
    }

    fun hasAccesToSubscribtions(): Boolean {
        return commonSubscriptionsRepository.haveAccessToSubscriptions()
    }

    /**
     * The check uses the search params current at call time, so it can differ after the params
     * change.
     */
    fun isSubscribedToDirection(): Single<Boolean> {
        return directionSubscriptionsRepository.hasDirectionSubscription(searchParams())
    }

    /**
     * Like the direction check, it reads searchParams() at call time rather than when the returned
     * Single is subscribed.
     */
    fun hasTicketSubscriptions(): Single<Boolean> {
        return ticketSubscriptionsRepository.hasTicketSubscriptions(searchParams())
    }

    fun isSearchCompleted(): Boolean {
        // This compares by identity, which matches enum constants. Every status other than
        // FINISHED, including a finish with errors, gives false.
        return searchManager.searchStatus === CyvatixSearchStatus.FINISHED
    }
}
