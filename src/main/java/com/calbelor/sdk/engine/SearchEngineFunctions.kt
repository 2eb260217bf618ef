package com.calbelor.sdk.engine

import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.City
import com.calbelor.api.model.GateAdditionalInfo
import com.calbelor.api.model.HotelSuggestion
import com.calbelor.api.model.LocationInfoResponse
import com.calbelor.api.model.SearchInfo
import com.calbelor.api.model.SearchResultResponse
import com.calbelor.api.model.Season
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchInitialData
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

/**
 * Hotels and pois of the searched city and of the cities near it.
 */
internal fun requestLocationInfoFunction(
    calbelorApi: CalbelorApi,
    nearbyCities: Single<List<City>>
): Function<SearchInfo, Single<LocationInfoResponse>> = Function { searchInfo ->
    nearbyCities.flatMap { cities ->
        calbelorApi.locationInfo(searchInfo, cities.map { it.id })
    }
}

/**
 * The seasons of each city with hotels; when the search is for one city, only its seasons.
 */
internal fun prepareSeasonsInfoFunction(
    searchParams: SearchParams
): Function<LocationInfoResponse, Map<City, List<Season>>> = Function { locationInfo ->
    val cities = locationInfo.hotelsByCity.keys + locationInfo.poisByCity.keys
    // Cities come from both key sets, each once. For a single-city destination only that city is
    // kept; other destinations keep every city.
    val destination = searchParams.destinationData
    cities
        .filter { destination !is DestinationData.City || it.id == destination.cityId }
        .associateWith { it.seasons }
}

/**
 * Polls the search results every RESULTS_REQUEST_STEP until a response carries the stop flag or
 * the search's results lifetime is over. Emits all the responses received so far each time.
 * One polling loop per search (per function): every stream that reads it shares it, and a late
 * reader gets the latest list.
 */
internal fun offersObservableFunction(
    searchEngine: SearchEngine,
    receivedResults: MutableList<SearchResultResponse>
): Function<SearchInfo, Observable<List<SearchResultResponse>>> {
    // Held by the returned function: the first call builds the polling loop and every later call
    // returns it, whatever searchInfo it passes.
    var polling: Observable<List<SearchResultResponse>>? = null
    return Function { searchInfo -> polling ?: pollResults(searchEngine, receivedResults, searchInfo).also { polling = it } }
}

/**
 * Each request sends the results received so far. The next one starts RESULTS_REQUEST_STEP ms
 * after the previous succeeds, so slow answers stretch the interval; a failed request ends polling
 * with its error. takeUntil still emits the stopping list. replay(1).refCount() shares one loop
 * and gives late subscribers the latest list.
 */
private fun pollResults(
    searchEngine: SearchEngine,
    receivedResults: MutableList<SearchResultResponse>,
    searchInfo: SearchInfo
): Observable<List<SearchResultResponse>> {
    // A resultsTtl of zero or less means no time limit; otherwise it is compared with the
    // milliseconds since searchTimestamp.
    val ttl = searchInfo.resultsTtl.toLong().takeIf { it > 0 } ?: Long.MAX_VALUE
    return Single
        .defer { searchEngine.searchResults(searchInfo, receivedResults.toList()) }
        .repeatWhen { completions ->
            completions.delay(SearchEngine.RESULTS_REQUEST_STEP, TimeUnit.MILLISECONDS, searchEngine.rxSchedulers.io())
        }
        .toObservable()
        .map { response ->
            synchronized(receivedResults) {
                // The list is shared with the caller and read by the next request, so appending
                // and copying happen under its lock; the copy keeps each emitted list unchanged.
                receivedResults += response
                receivedResults.toList()
            }
        }
        .takeUntil { results ->
            results.last().stopFlag ||
                System.currentTimeMillis() - searchInfo.searchTimestamp >= ttl
        }
        .replay(1)
        .refCount()
}

/**
 * Progress of the search: for each gate of the search, whether it has answered.
 */
internal fun progressObservableFunction(
    searchEngine: SearchEngine,
    toBeContinued: Observable<List<SearchResultResponse>>,
    searchInitialData: SearchInitialData
): Function<SearchInfo, Observable<Search>> = Function { searchInfo ->
    val initialProgress: Search = Search.Progress(
        initialData = searchInitialData,
        searchInfo = searchInfo,
        gatesStatusMap = searchInfo.gates.associate { it.id to false }
    )
    // Every gate starts as not answered, so subscribers see progress before the first response;
    // each later list recomputes all gates.
    toBeContinued
        .map<Search> { results ->
            Search.Progress(
                initialData = searchInitialData,
                searchInfo = searchInfo,
                gatesStatusMap = searchInfo.gates.associate { it.id to searchEngine.isGateCompleted(results, it.id) }
            )
        }
        .startWith(initialProgress)
}

/**
 * With live search every batch of results passes; otherwise only the final one.
 */
internal fun resultsFilter(searchInitialData: SearchInitialData): Predicate<List<SearchResultResponse>> =
    Predicate { results -> searchInitialData.liveSearchEnabled || results.lastOrNull()?.stopFlag == true }

/**
 * The results pass through; the timer only holds them back until the first tick.
 */
internal fun combineFunction(): (Search.Results, Long) -> Search =
    { results, _ -> results }

/**
 * Keeps the suggestions' order.
 */
internal fun suggestionsListMapper(): Function<List<HotelSuggestion>, List<Int>> =
    Function { suggestions -> suggestions.map { it.id } }

/**
 * Keyed by gate id; with duplicate ids the last one wins.
 */
internal fun requestGatesAdditionalInfoMapper(): Function<List<GateAdditionalInfo>, Map<Int, GateAdditionalInfo>> =
    Function { gates -> gates.associateBy { it.id } }
