/*
 * Turns the search repository's stream of search states into analytics events and stored search
 * metrics, and offers tracking calls for screen actions and hotel impressions. The init block
 * subscribes to the same stream four times: one routes each stage to start, progress or
 * live-result handling, one persists the previous stage, one handles final results and one reports
 * errors. A start calls reset on the shared searchAnalyticsData and fills in the request
 * parameters. Later stages add the search id and per-gate completion times, and final results add
 * counts, prices, badges and A/B data before ResultsReceived is sent.
 */
package com.calbelor.analytics.search

import android.content.res.Resources
import com.calbelor.analytics.Constants
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.app.AppAnalyticsEvent
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.api.model.Gate
import com.calbelor.api.model.Proposal
import com.calbelor.api.model.SearchInfo
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchInitialData
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.SearchParamsFactory
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.ui.screen.search.SearchScreenView
import com.ixdelia.utils.kotlin.DateUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * The subscriptions are opened in init, so tracking begins as soon as this instance is injected,
 * with no separate start call.
 */
@Singleton
class SearchAnalyticsInteractor @Inject constructor(
    searchRepository: SearchRepository,
    private val appPreferences: AppPreferences,
    private val searchAnalytics: SearchAnalytics,
    private val searchAnalyticsData: SearchAnalyticsData,
    private val appAnalytics: AppAnalytics,
    private val appAnalyticsData: AppAnalyticsData,
    private val analyticsPreferences: AnalyticsPreferences,
    private val searchAnalyticsPreferences: SearchAnalyticsPreferences,
    private val resources: Resources
) {
    /**
     * Holds all four stream subscriptions opened in init.
     */
    private val disposables = CompositeDisposable()

    init {
        // Each subscription logs stream errors with Timber.w; under the Rx contract an error ends
        // that subscription, so later searches would no longer reach it.
        searchRepository.searchStream
            .subscribeBy(
                onError = Timber::w,
                onNext = ::trackSearchStage
            )
            .addTo(disposables)

        // Every state except Canceled passes through. A Canceled state passes only when the stored
        // previous stage reads the string "waiting", so which states produce that string is
        // decided inside setData.
        searchRepository.searchStream
            .filter {
                // A canceled search is stored only while the previous stage is still waiting
                it !is Search.Canceled || searchAnalyticsPreferences.previousSearchStage.get() == "waiting"
            }
            .subscribeBy(
                onError = Timber::w,
                onNext = {
                    searchAnalyticsPreferences.previousSearchStage.setData(it)
                }
            )
            .addTo(disposables)

        // Only final results reach trackFinalResults; non-final results are handled by
        // trackSearchStage instead, so a results state is never handled by both.
        searchRepository.searchStream
            .ofType(Search.Results::class.java)
            .filter { it.isFinal }
            .subscribeBy(
                onError = Timber::w,
                onNext = ::trackFinalResults
            )
            .addTo(disposables)

        searchRepository.searchStream
            .ofType(Search.Error::class.java)
            .subscribeBy(
                onError = Timber::w,
                onNext = ::trackError
            )
            .addTo(disposables)
    }

    private fun trackSearchStage(search: Search) {
        // States other than Initial, Progress and non-final Results fall into the empty else;
        // final results and errors are handled by their own subscriptions.
        when (search) {
            is Search.Initial -> trackSearchStart(search)
            is Search.Progress -> trackSearchProgress(search)
            is Search.Results -> if (!search.isFinal) {
                trackLiveResults(search)
            }
            else -> {
            }
        }
    }

    private fun trackSearchStart(search: Search) {
        // Reset comes first so that no value from the previous search carries into this one.
        searchAnalyticsData.reset()

        val nowDateTime = LocalDateTime.now()
        // Incremented before fillSearchAnalyticsData runs, because searchDefault there compares
        // searchCount with 1. A counter that starts at 0 therefore reads 1 during the very first
        // search.
        appPreferences.searchCount.increment()
        searchAnalyticsData.searchStartDateTime.set(nowDateTime)
        fillSearchAnalyticsData(search.initialData)

        searchAnalytics.sendEvent(SearchAnalyticsEvent.SearchStarted)

        searchAnalyticsPreferences.previousSearchDate.set(nowDateTime)
    }

    private fun trackSearchProgress(search: Search.Progress) {
        // The search id is not known at start and is recorded once progress arrives.
        searchAnalyticsData.searchId.set(search.searchInfo.searchId)

        trackGatesCompletionTimes(search.searchInfo, search.gatesStatusMap)
    }

    private fun trackLiveResults(search: Search.Results) {
        searchAnalyticsData.searchId.set(search.searchInfo.searchId)
        trackGatesCompletionTimes(search.searchInfo, search.gatesStatusMap)
        // The preload time is nullable and is written only once, by the first non-final results;
        // later results leave it unchanged.
        searchAnalyticsData.searchPreloadDateTime?.takeIf {
            !it.isSet
        }?.set(LocalDateTime.now())
    }

    private fun trackGatesCompletionTimes(searchInfo: SearchInfo, gatesStatusMap: Map<Int, Boolean>) {
        val nowTime = LocalDateTime.now()
        // Only gates whose status is true count as completed. Each gate name is stored with the
        // first time it was seen completed and is never overwritten. Example: gate 5 is true at
        // progress time t1 and again at final time t2, so the map keeps t1.
        gatesStatusMap
            .filter { it.value }
            .forEach { statusForGateId ->
                val gateName = searchInfo.gates.first { it.id == statusForGateId.key }.name
                searchAnalyticsData.resultsGatesDurationMap
                    ?.takeIf {
                        !it.containsKey(gateName)
                    }
                    ?.put(gateName, nowTime)
            }
    }

    private fun trackFinalResults(searchResults: Search.Results) {
        // One timestamp serves both as the finish time and as the fallback preload time below.
        val finishDateTime = LocalDateTime.now()
        searchAnalyticsData.searchFinishDateTime.set(finishDateTime)
        searchAnalyticsData.searchFinished.set(true)
        searchAnalyticsPreferences.previousSearchFinishDate.set(DateUtils.fromUtcTime(System.currentTimeMillis()))
        searchAnalyticsData.searchId.set(searchResults.searchInfo.searchId)
        trackGatesCompletionTimes(
            searchResults.searchInfo,
            searchResults.gatesStatusMap
        )
        fillAbData(searchResults.searchInfo)
        fillWithSearchData(searchResults)
        // The NoResults content error is sent only when the final hotel list is empty.
        searchResults.hotels.takeIf { it.isEmpty() }?.apply {
            appAnalytics.sendEvent(
                AppAnalyticsEvent.OnContentError(Constants.ContentError.NoResults)
            )
        }

        // If no non-final results ever arrived, the preload time equals the finish time.
        searchAnalyticsData.searchPreloadDateTime?.takeIf {
            !it.isSet
        }?.set(finishDateTime)
        searchAnalytics.sendEvent(SearchAnalyticsEvent.ResultsReceived)
    }

    private fun trackError(searchError: Search.Error) {
        searchAnalytics.sendEvent(SearchAnalyticsEvent.SearchError(searchError.error))
    }

    fun trackFiltersOpened() {
        // Records which search screen is current.
        appAnalyticsData.currentSearchStateScreen.setData(Constants.SearchStateScreen.FILTERS)
        searchAnalyticsData.filtersOpened.set(true)
    }

    fun trackHotelOpened() {
        appAnalyticsData.currentSearchStateScreen.setData(Constants.SearchStateScreen.HOTEL)
    }

    fun trackFiltersChanged() {
        searchAnalyticsData.filtersInteracted.set(true)
    }

    fun trackStateChanged(state: SearchScreenView.State) {
        // A when used as an expression must be exhaustive, so these three branches have to cover
        // every State.
        appAnalyticsData.currentSearchStateScreen.setData(
            when (state) {
                is SearchScreenView.State.Progress -> Constants.SearchStateScreen.PROGRESS
                is SearchScreenView.State.Results.List -> Constants.SearchStateScreen.RESULTS_LIST
                is SearchScreenView.State.Results.Map -> Constants.SearchStateScreen.RESULTS_MAP
            }
        )
        // Only the map state sets mapOpened; switching back to the list does not clear it.
        when (state) {
            is SearchScreenView.State.Results.Map -> searchAnalyticsData.mapOpened.set(true)
        }
    }

    fun trackHotelImpression(
        hotel: GodHotel,
        searchId: String,
        source: Constants.HotelImpressionSource,
        positionInList: Int = 0
    ) {
        // Duplicates are detected by hotel id alone, not by search id or source. A hotel seen in
        // the list and then on the map is therefore sent once, with the source and position of its
        // first sighting.
        if (!searchAnalyticsData.uniqueHotelsImpressions.contains(hotel.hotel.id)) {
            searchAnalytics.sendEvent(SearchAnalyticsEvent.HotelImpression(hotel, searchId, source, positionInList))
            searchAnalyticsData.uniqueHotelsImpressions.addData(hotel.hotel.id)
        }
    }

    fun trackHotelInteraction(
        hotel: GodHotel,
        searchId: String,
        source: Constants.HotelImpressionSource,
        positionInList: Int = 0
    ) {
        // Deduplicated the same way as impressions, but in a separate set, so an impression and an
        // interaction for the same hotel are both sent.
        if (!searchAnalyticsData.uniqueHotelsInteractions.contains(hotel.hotel.id)) {
            searchAnalytics.sendEvent(SearchAnalyticsEvent.HotelInteraction(hotel, searchId, source, positionInList))
            searchAnalyticsData.uniqueHotelsInteractions.addData(hotel.hotel.id)
        }
    }

    private fun fillAbData(searchInfo: SearchInfo) {
        // A/B group and name come from the final results' searchInfo and are persisted in
        // analyticsPreferences.
        analyticsPreferences.abGroup.set(searchInfo.abGroup)
        analyticsPreferences.abName.set(searchInfo.abName)
    }

    private fun fillSearchAnalyticsData(initialData: SearchInitialData) {
        val searchParams = initialData.searchParams
        with(searchAnalyticsData) {
            searchType.setData(searchParams.destinationData.type)
            searchName.set(searchName(searchParams))
            // The day distance between today and check-in; the sign convention comes from the
            // argument order DateUtils.daysBetween uses.
            searchDepth.set(DateUtils.daysBetween(searchParams.calendarData.checkIn, DateUtils.today()))
            searchLength.set(searchParams.calendarData.nightsCount)
            searchAdultsCount.set(searchParams.guestsData.adults)
            searchCheckIn.set(searchParams.calendarData.checkIn)
            searchCheckOut.set(searchParams.calendarData.checkOut)
            searchLatinFullName.set(searchParams.destinationData.latinFullName.orEmpty())
            searchLatinCityName.set(searchParams.destinationData.latinCityName.orEmpty())
            searchLatinCountry.set(searchParams.destinationData.latinCountry.orEmpty())
            searchAdultsCount.set(searchParams.guestsData.adults)
            searchKidsCount.set(searchParams.guestsData.kids.size)
            searchChildrenCount.set(searchParams.guestsData.childrenCount)
            searchInfantCount.set(searchParams.guestsData.infantCount)
            searchCurrency.set(searchParams.additionalData.currency)
            searchRepeat.set(initialData.isRepeatedSearch)
            // True only on the first counted search, and only when the parameters match the
            // defaults.
            searchDefault.set(appPreferences.searchCount.get() == 1
                    && isDefaultSearchParams(searchParams))

            contentId.setData(searchParams.destinationData)

            // A map point has no city, so the location id and the content id set just above are
            // removed for it.
            if (searchParams.destinationData !is DestinationData.MapPoint) {
                searchLocationId.set(
                    searchParams.destinationData.cityId
                )
            } else {
                searchLocationId.remove()
                contentId.remove()
            }

            // A hotel id is recorded only for hotel searches and is removed otherwise.
            if (searchParams.destinationData is DestinationData.Hotel) {
                hotelId.set(searchParams.destinationData.hotelId)
            } else {
                hotelId.remove()
            }
        }
    }

    private fun fillWithSearchData(
        results: Search.Results
    ) {
        // Each hotel has one roomsAvailability value, so the sold-out and no-rooms counts never
        // overlap.
        val soldOutHotelsCount = results.hotels.count { it.roomsAvailability == RoomsAvailability.SOLD_OUT }
        val noRoomsAvailableHotelsCount = results.hotels.count { it.roomsAvailability == RoomsAvailability.NO_ROOMS }
        val resultsHotels = results.hotels.size
        // A hotel counts once if any of its offers has a highlight.
        val highlightedHotels = results.hotels.filter { hotel -> hotel.offers.any { it.highlight != null } }.size

        searchAnalyticsData.resultsHotels.set(resultsHotels)
        searchAnalyticsData.resultsSoldOut.set(soldOutHotelsCount)
        searchAnalyticsData.resultsNoRooms.set(noRoomsAvailableHotelsCount)
        searchAnalyticsData.resultsHighlighted.set(highlightedHotels)
        fillWithCommonSearchData(results)
        // Example: 10 hotels, 2 sold out and 1 with no rooms give 10 − 1 − 2 = 7 available.
        searchAnalyticsData.resultsAvailable.set(resultsHotels - noRoomsAvailableHotelsCount - soldOutHotelsCount)
    }

    private fun fillWithCommonSearchData(results: Search.Results) {
        with(searchAnalyticsData) {
            // Offers from all hotels are flattened into one list, so the gate count and the lowest
            // price are computed across the whole result.
            val allOffers = results.hotels.map { it.offers }.flatten()
            resultsGates.set(calculateGates(allOffers))
            resultsLowestPrice.set(calculateLowestPrice(allOffers))
            // Badges are deduplicated by code, keeping the first occurrence, and only the codes
            // are stored.
            resultsBadges.setData(results.hotels.map { it.badges }.flatten()
                .distinctBy { it.code }
                .map { it.code }
            )
        }
    }

    /**
     * Searches by user location or map point get the literal name "Location"; hotel searches use
     * the hotel's city name.
     */
    private fun searchName(searchParams: SearchParams): String = with(searchParams.destinationData) {
        when (type) {
            DestinationType.LOCATION_POI -> locationLatinName.orEmpty()
            DestinationType.HOTEL -> latinCityName.orEmpty()
            DestinationType.USER_LOCATION,
            DestinationType.MAP_POINT -> "Location"
            else -> latinCityName.orEmpty()
        }
    }

    /**
     * Counts distinct gate ids across all offers. Example: offers from gates 3, 3 and 7 give 2.
     */
    private fun calculateGates(offers: List<Proposal>): Int = offers
        .map(Proposal::gate)
        .map(Gate::id)
        .toSet()
        .size

    /**
     * Picks the offer with the smallest priceInUsd but records that offer's price property. With
     * no offers it records 0.0.
     */
    private fun calculateLowestPrice(offers: List<Proposal>): Double = offers
        .minByOrNull(Proposal::priceInUsd)
        ?.price ?: 0.0

    // Default search: two adults, no kids, and the default city and dates
    private fun isDefaultSearchParams(searchParams: SearchParams): Boolean {
        // The defaults are rebuilt from resources on every call.
        if (searchParams.guestsData.adults == 2 && searchParams.guestsData.kids.isEmpty()) {
            val defaultParams = SearchParamsFactory.createDefaultSearchFormData(resources)
            // If the default destination is not a City, the cast gives null and the check returns
            // false. Otherwise the city id and both dates must be equal.
            val defaultCity = defaultParams.destinationData as? DestinationData.City
            return defaultCity != null
                    && defaultCity.cityId == searchParams.destinationData.cityId
                    && defaultParams.calendarData.checkIn == searchParams.calendarData.checkIn
                    && defaultParams.calendarData.checkOut == searchParams.calendarData.checkOut
        }
        return false
    }
}
