/*
 * Runs a hotel search through CalbelorApi as a reactive pipeline and streams Search values.
 * newSearch fetches nearby cities first, creates the search from them, and then starts cached
 * Singles for display data, location info, seasons, suggestions and gate info. It also starts a
 * stream of offer responses, which shares a mutable list of responses already received.
 * combineLatest merges the latest value of every source into Search.Results through mapToResults,
 * which joins each hotel with its proposals from every response. The merged results begin only
 * after the currency repository emits, and are held back by a fixed delay timer.
 */
package com.calbelor.sdk.engine

import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.City
import com.calbelor.api.model.GateAdditionalInfo
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.LocationInfoResponse
import com.calbelor.api.model.Poi
import com.calbelor.api.model.Proposal
import com.calbelor.api.model.SearchCreateRequest
import com.calbelor.api.model.SearchDisplayData
import com.calbelor.api.model.SearchInfo
import com.calbelor.api.model.SearchResultResponse
import com.calbelor.api.model.Season
import com.calbelor.sdk.CurrencyRepository
import com.calbelor.sdk.flags.RequestFlags
import com.calbelor.sdk.kotlin.getRoomAvailability
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchInitialData
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit

class SearchEngine(
    val calbelorApi: CalbelorApi,
    val rxSchedulers: RxSchedulers,
    val currencyRepository: CurrencyRepository,
    val buildInfo: BuildInfo
) {

    /**
     * Waits for the created search, then asks the API for its display data, such as badges and
     * ranks.
     */
    private fun requestDisplayData(searchInfoSingle: Single<SearchInfo>): Single<SearchDisplayData> {
        return searchInfoSingle
            .flatMap { calbelorApi.searchDisplayData(it) }
            .subscribeOn(rxSchedulers.io())
    }

    private fun requestLocationInfo(
        searchInfoSingle: Single<SearchInfo>,
        nearbyCities: Single<List<City>>
    ): Single<LocationInfoResponse> {
        // The mapping function receives the same cached nearby-cities Single, so location info
        // does not trigger a second nearby-cities request.
        return searchInfoSingle
            .flatMap(requestLocationInfoFunction(calbelorApi, nearbyCities))
    }

    private fun prepareSeasonsInfo(
        locationInfoSingle: Single<LocationInfoResponse>,
        searchParams: SearchParams
    ): Single<Map<City, List<Season>>> {
        return locationInfoSingle
            .map(prepareSeasonsInfoFunction(searchParams))
    }

    /**
     * Every Single below is cached because several downstream chains subscribe to it. Without
     * cache(), createSearch and the nearby-cities call would run once per subscriber.
     */
    fun newSearch(searchInitialData: SearchInitialData): Observable<Search> {
        val nearbyCities = nearbyCities(searchInitialData.searchParams)
            .subscribeOn(rxSchedulers.io())
            .cache()

        val searchInfoSingle = createSearch(searchInitialData.searchParams, searchInitialData.requestFlags, nearbyCities)
            .subscribeOn(rxSchedulers.io())
            .cache()

        val searchDisplayDataSingle = requestDisplayData(searchInfoSingle)
            .subscribeOn(rxSchedulers.io())
            .cache()
        val locationInfoSingle = requestLocationInfo(searchInfoSingle, nearbyCities)
            .subscribeOn(rxSchedulers.io())
            .cache()
        val seasonsInfoSingle = prepareSeasonsInfo(locationInfoSingle, searchInitialData.searchParams)
            .subscribeOn(rxSchedulers.io())
            .cache()
        val suggestionsSingle = suggestionsList(searchInitialData.searchParams)
            .subscribeOn(rxSchedulers.io())
            .cache()
        // Errors are already turned into an empty map inside requestGatesAdditionalInfo, so a
        // failure here does not stop combineLatest from emitting.
        val gatesAdditionalInfoSingle = requestGatesAdditionalInfo()
            .subscribeOn(rxSchedulers.io())

        // This list is shared with offersObservableFunction and lives for this one search.
        // searchResults reads it to build the list of gates already seen.
        val receivedResults = mutableListOf<SearchResultResponse>()

        val toBeContinued = searchInfoSingle
            .flatMapObservable(offersObservableFunction(this, receivedResults))
        val resultsObservable = searchInfoSingle
            .flatMapObservable(progressObservableFunction(this, toBeContinued, searchInitialData))

        // combineLatest emits only after every source has emitted at least once. After that, each
        // new filtered offer response produces a fresh Results. LocationInfoResponse is
        // destructured: its first component becomes hotelsInCities and its second becomes
        // poisInCities.
        val zippedResults = Observables.combineLatest(
            searchInfoSingle.toObservable(),
            searchDisplayDataSingle.toObservable(),
            locationInfoSingle.toObservable(),
            seasonsInfoSingle.toObservable(),
            toBeContinued.filter(resultsFilter(searchInitialData)),
            suggestionsSingle.toObservable(),
            gatesAdditionalInfoSingle.toObservable()
        ) { searchInfo, displayData, (firstPois, secondPois), seasons,
            offerResponses, suggestionsList, gatesAdditionalInfo ->
            mapToResults(
                searchInitialData,
                searchInfo,
                displayData,
                firstPois,
                secondPois,
                seasons,
                offerResponses,
                suggestionsList,
                gatesAdditionalInfo
            )
        }

        return currencyRepository
            .observeCurrencies()
            .flatMapObservable {
                // Observable.timer emits once, after LIVE_RESULTS_DELAY ms. Because of that,
                // combined results cannot pass before about 4 seconds have elapsed, even if offers
                // arrive sooner.
                Observables.combineLatest(
                    zippedResults,
                    Observable.timer(LIVE_RESULTS_DELAY, TimeUnit.MILLISECONDS, rxSchedulers.io()),
                    combineFunction()
                ).startWithDefault(resultsObservable)
            }
            .subscribeOn(rxSchedulers.io())
    }

    private fun mapToResults(
        searchInitialData: SearchInitialData,
        searchInfo: SearchInfo,
        displayData: SearchDisplayData,
        hotelsInCities: Map<City, List<Hotel>>,
        poisInCities: Map<City, List<Poi>>,
        seasonsInCities: Map<City, List<Season>>,
        offerResults: List<SearchResultResponse>,
        suggestionsList: List<Int>,
        gatesAdditionalInfo: Map<Int, GateAdditionalInfo>
    ): Search.Results {
        // offerResults must not be empty, because last() throws on an empty list. Only the newest
        // response decides finality and supplies discounts and highlights.
        val last = offerResults.last()
        val stopFlag = last.stopFlag
        // True if any gate marked important has been received in any response so far. It feeds
        // room availability once the search is final.
        val importantGateCompleted = searchInfo.gates.any { it.isImportant && isGateCompleted(offerResults, it.id) }
        // Each hotel from every city collects its proposals from all responses in order. For
        // example, two responses holding 2 and 3 proposals for one hotel give 5 proposals.
        val godHotels = hotelsInCities.values.flatten().map { hotel ->
            val proposalsByHotel = offerResults.map { offerResult ->
                offerResult.proposalsByHotel[hotel.id]
                    ?.plusLastResponseData(stopFlag, hotel, last)
                    .orEmpty()
            }.flatten()
            // Room availability is computed only when the stop flag is set. Until then, every
            // hotel reports LOADING.
            val roomAvailability = if (stopFlag)
                getRoomAvailability(hotel, proposalsByHotel, searchInitialData.searchParams, importantGateCompleted)
            else
                RoomsAvailability.LOADING
            // Badges from the display data win only when non-empty; otherwise the hotel's own
            // badges are used. Rank is null for hotels missing from rankByHotel.
            GodHotel(
                hotel,
                proposalsByHotel,
                displayData.badges.badgesByHotel[hotel.id]?.takeIf { it.isNotEmpty() } ?: hotel.badges,
                displayData.rankByHotel[hotel.id],
                roomAvailability
            )
        }
        val vibeBadges = displayData.badges.vibeBadges
        // Maps each gate id of the search to whether any response has reported it as received.
        val completed = searchInfo.gates.map { it.id to isGateCompleted(offerResults, it.id) }.toMap()
        return Search.Results(
            initialData = searchInitialData,
            searchInfo = searchInfo,
            hotels = godHotels,
            suggestions = suggestionsList,
            vibeBadges = vibeBadges,
            poisInCities = poisInCities,
            seasonsInCities = seasonsInCities,
            gatesInfoMap = gatesAdditionalInfo,
            gatesStatusMap = completed,
            isFinal = stopFlag
        )
    }

    private fun List<Proposal>.plusLastResponseData(
        finalResults: Boolean,
        hotel: Hotel,
        results: SearchResultResponse
    ): List<Proposal> =
        if (finalResults) {
            // Discounts and highlights are looked up by hotel, then gate, then room from the last
            // response only. A discount whose changePercentage is 0 is stored as null.
            map {
                it.copy(
                    discount = results.discountsByHotel[hotel.id]?.get(it.gate.id)?.get(it.roomId)?.takeUnless { it.changePercentage == 0 },
                    highlight = results.highlightsByHotel[hotel.id]?.get(it.gate.id)?.get(it.roomId)
                )
            }
        } else {
            // Before the final response, proposals keep whatever discount and highlight they
            // already carry.
            this
        }

    internal fun isGateCompleted(offerResults: List<SearchResultResponse>, gateId: Int): Boolean {
        // A gate missing from a response, or with received not true, counts as not completed for
        // that response.
        return offerResults.any {
            it.gates[gateId]?.received == true
        }
    }

    private fun suggestionsList(searchParams: SearchParams): Single<List<Int>> {
        // Only a hotel destination requests suggestions. Other destinations get an immediate empty
        // list, so combineLatest is not held back.
        return if (searchParams.destinationData is DestinationData.Hotel) {
            calbelorApi
                .hotelSuggestions(
                    searchParams.destinationData.hotelId,
                    searchParams.calendarData.checkIn,
                    searchParams.calendarData.checkOut,
                    searchParams.guestsData.adults,
                    searchParams.additionalData.currency
                )
                .map(suggestionsListMapper())
        } else {
            Single.just(emptyList())
        }
    }

    private fun requestGatesAdditionalInfo(): Single<Map<Int, GateAdditionalInfo>> {
        // A failed request becomes an empty list before mapping, so the search continues without
        // gate info.
        return calbelorApi.gatesAdditionalInfo()
            .onErrorReturnItem(emptyList())
            .map(requestGatesAdditionalInfoMapper())
    }

    internal fun searchResults(
        searchInfo: SearchInfo,
        receivedResults: List<SearchResultResponse>
    ): Single<SearchResultResponse> {
        // Sends the distinct gate ids seen across all earlier responses. For example, responses
        // with gates {1,2} and {2,3} send [1,2,3].
        return calbelorApi.searchResult(searchInfo, receivedResults.map { it.gates.keys }.flatten().distinct())
    }

    private fun createSearch(
        searchParams: SearchParams,
        requestFlags: RequestFlags,
        nearbyCitiesSingle: Single<List<City>>
    ): Single<SearchInfo> {
        // The search is created only after nearby cities arrive, because both the location ids and
        // the search mode depend on them.
        return nearbyCitiesSingle.flatMap { nearbyCities ->
            calbelorApi.createSearch(
                SearchCreateRequest(
                    searchMode = switchToMetaIfRequired(buildInfo.hotelsSearchMode, searchParams, nearbyCities),
                    locationIds = nearbyCities.map { it.id },
                    targetLocationId = (searchParams.destinationData as? DestinationData.City)?.cityId,
                    targetHotelId = (searchParams.destinationData as? DestinationData.Hotel)?.hotelId,
                    location = searchParams.destinationData.location,
                    hotelIds = listOf(),
                    checkIn = searchParams.calendarData.checkIn,
                    checkOut = searchParams.calendarData.checkOut,
                    rooms = toRooms(searchParams.guestsData.adults, searchParams.guestsData.kids),
                    currency = searchParams.additionalData.currency,
                    marker = requestFlags.marker ?: buildInfo.referrer,
                    flags = requestFlags.toMap()
                )
            )
        }
    }

    // Booking-exclusive mode falls back to meta search when the destination or every nearby city requires it
    private fun switchToMetaIfRequired(
        hotelsSearchMode: BuildInfo.HotelsSearchMode,
        searchParams: SearchParams,
        nearbyCities: List<City>
    ) =
        when (hotelsSearchMode) {
            BuildInfo.HotelsSearchMode.BOOKING_EXCLUSIVE -> {
                when {
                    searchParams.destinationData.metaSearchRequired -> BuildInfo.HotelsSearchMode.META
                    // all() is true for an empty list, so a search with no nearby cities also
                    // switches to META.
                    nearbyCities.all { it.metaSearchRequired } -> BuildInfo.HotelsSearchMode.META
                    else -> hotelsSearchMode
                }
            }
            BuildInfo.HotelsSearchMode.META -> {
                BuildInfo.HotelsSearchMode.META
            }
        }

    private fun nearbyCities(searchParams: SearchParams): Single<List<City>> {
        return calbelorApi.nearbyCities(
            searchParams.destinationData.location,
            destinationDataParams(searchParams.destinationData),
            buildInfo.hotelsSearchMode.engine
        )
    }

    /**
     * Pairs the destination id with the type label sent to the nearby-cities endpoint.
     * Destinations that are neither a city nor a hotel send null.
     */
    private fun destinationDataParams(destinationData: DestinationData): Pair<Int, String>? =
        when (destinationData) {
            is DestinationData.City -> destinationData.cityId to "location"
            is DestinationData.Hotel -> destinationData.hotelId to "hotel"
            else -> null
        }

    /**
     * Every guest goes into a single room. A null kids list becomes no kids, and each Int in the
     * list becomes one Kid.
     */
    private fun toRooms(adults: Int, kids: List<Int>?): List<SearchCreateRequest.Room> =
        listOf(
            SearchCreateRequest.Room(
                adults,
                kids?.map(SearchCreateRequest::Kid) ?: listOf()
            )
        )

    companion object {
        const val RESULTS_REQUEST_STEP = 1000L
        // Delay in milliseconds for the timer in newSearch that holds back combined live results.
        const val LIVE_RESULTS_DELAY = 4000L
    }
}
