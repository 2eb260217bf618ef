/*
 * Runs a two-phase search as an RxJava stream. observe() first gets search-id data from
 * searchIdService and seeds resultSearchData with its currency rates, airline rules and segments.
 * It then polls searchDataService with the search id and folds each returned chunk into
 * resultSearchData through SearchDataMerger. Every chunk yields a SearchEvent carrying the merged
 * data. When a chunk's status is ready_to_display, the merged result is validated and gets baggage
 * and stopover info before that event is emitted. resultSearchData is mutable state shared by
 * every step of the stream.
 */
package ru.cyvatix.core.search;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.Dns;
import okhttp3.Interceptor;

import ru.cyvatix.core.debug.SearchDebug;
import ru.cyvatix.core.search.object.ResultsSegment;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.object.SearchIdData;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.searching.SearchDataFlowable;
import ru.cyvatix.core.search.searching.SearchDataMerger;
import ru.cyvatix.core.search.searching.SearchEvent;
import ru.cyvatix.core.search.searching.SearchIdDataFlowable;

public class Search {

    public static final String RESULTS_READY_TO_DISPLAY = "ready_to_display";

    /**
     * Starts empty and is replaced by each merge result. Each event carries the reference that is
     * current when it is built.
     */
    public SearchData resultSearchData = new SearchData();
    public SearchParams searchParams;
    public SearchService searchIdService;
    public SearchService searchDataService;
    public SearchDataValidator searchDataValidator = new SearchDataValidator();
    public SearchDataMerger searchDataMerger = new SearchDataMerger();
    public StopoverComposer stopoverComposer = new StopoverComposer();

    public Search(SearchService searchIdService, SearchService searchDataService, SearchParams searchParams) {
        this.searchIdService = searchIdService;
        this.searchDataService = searchDataService;
        this.searchParams = searchParams;
    }

    /**
     * The order matters. The type comes from the incoming chunk's own status, not from the merged
     * data. The merge happens before finalization, so validation and composition see everything
     * gathered so far. The event is built last so it carries the merged result. Any exception
     * thrown here becomes an error in the stream through map().
     */
    private SearchEvent processSearchData(SearchData searchData) throws Exception {
        Integer type = getSearchDataType(searchData);
        SearchDebug.getInstance().addDebugStats(searchData);
        mergeSearchData(searchData, type);
        handleSearchEvent(type);
        return convertToSearchEvent(type);
    }

    @NonNull
    private SearchEvent convertToSearchEvent(Integer type) {
        return new SearchEvent(type, resultSearchData);
    }

    /**
     * Overload without a custom resolver: it passes a null Dns, so the HTTP clients keep OkHttp's
     * default host lookup.
     */
    public static Search from(Context context, ClientDeviceInfoHeaderBuilder infoHeaderBuilder, SearchParams params,
                              @Nullable List<Interceptor> interceptors, @NonNull String baseUrl) {
        SearchService searchIdService = SearchApi.getService(context, infoHeaderBuilder, null,
                SearchApi.TYPE_SEARCH_ID, interceptors, baseUrl);
        SearchService searchDataService = SearchApi.getService(context, infoHeaderBuilder, null,
                SearchApi.TYPE_SEARCH_DATA, interceptors, baseUrl);

        return new Search(searchIdService, searchDataService, params);
    }

    // 0 - ready to display, 1 - intermediate data
    @NonNull
    private Integer getSearchDataType(SearchData searchData) {
        if (isReadyToDisplay(searchData)) {
            return SearchEvent.READY_TO_DISPLAY;
        } else {
            return SearchEvent.GATE_DATA_RECEIVED;
        }
    }

    /**
     * Each chunk is processed on the io scheduler. The concatMap in handleSearchIdDataSuccess
     * subscribes to these one at a time, so merges into resultSearchData run in arrival order and
     * never overlap.
     */
    private Flowable<SearchEvent> handleSearchData(SearchData searchData) {
        return Flowable.just(searchData)
                .subscribeOn(Schedulers.io())
                .map(this::processSearchData);
    }

    private void handleSearchEvent(Integer eventType) {
        if (eventType == SearchEvent.READY_TO_DISPLAY) {
            proceedReadyToDisplayEvent();
        }
    }

    /**
     * Runs once per search-id result. Besides seeding the shared data, it clears the debug stats,
     * so the stats that processSearchData adds afterwards cover only this search's chunks.
     */
    private Flowable<SearchEvent> handleSearchIdDataSuccess(SearchIdData searchIdData) {
        resultSearchData.setCurrencies(searchIdData.getCurrencyRates());
        resultSearchData.setAirlineRules(searchIdData.getAirlineRules());
        resultSearchData.setSegments(searchIdData.getSegments());
        setIsComplexSearch(resultSearchData);

        SearchDebug.getInstance().clearDebugStats();

        return Flowable
                .create(new SearchDataFlowable(searchDataService, searchIdData.getSearchId()), BackpressureStrategy.BUFFER)
                .concatMap(this::handleSearchData);
    }

    /**
     * The comparison ignores case, so "READY_TO_DISPLAY" also matches. A null status counts as
     * intermediate data.
     */
    private boolean isReadyToDisplay(SearchData searchData) {
        String searchDataStatus = searchData.getStatus();

        return searchDataStatus != null && searchDataStatus.equalsIgnoreCase(RESULTS_READY_TO_DISPLAY);
    }

    private void mergeSearchData(SearchData searchData, Integer eventType) {
        // Both types that getSearchDataType returns pass this check, so every chunk is merged.
        if (eventType == SearchEvent.GATE_DATA_RECEIVED || eventType == SearchEvent.READY_TO_DISPLAY) {
            resultSearchData = searchDataMerger.merge(resultSearchData, searchData);
        }
    }

    /**
     * Stamps the completion time first, then validates and fixes the merged data. Baggage and
     * stopovers are composed only after that, so they work on the corrected data.
     */
    private void proceedReadyToDisplayEvent() {
        resultSearchData.setSearchCompletionTime(System.currentTimeMillis());

        searchDataValidator.validateAndFixSearchData(resultSearchData);

        BaggageComposer.compose(resultSearchData);

        stopoverComposer.compose(resultSearchData);
    }

    /**
     * With segments A to B then B to A the search is not complex. With A to B then C to A, or with
     * three or more segments, it is complex. A single segment is not complex, and null segments
     * leave the flag untouched.
     */
    private void setIsComplexSearch(SearchData searchData) {
        List<ResultsSegment> segments = searchData.getSegments();
        if (segments == null) {
            return;
        }

        if (segments.size() > 2) {
            searchData.setComplexSearch(true);
        } else if (segments.size() == 1) {
            searchData.setComplexSearch(false);
        } else {
            ResultsSegment firstSegment = segments.get(0);
            ResultsSegment secondSegment = segments.get(1);
            if (!firstSegment.getOrigin().equals(secondSegment.getDestination()) ||
                    !firstSegment.getDestination().equals(secondSegment.getOrigin())) {
                searchData.setComplexSearch(true);
            } else {
                searchData.setComplexSearch(false);
            }
        }
    }

    /**
     * Nothing is requested until a subscriber arrives, and the requests then run on the io
     * scheduler. flatMap gives each search-id emission its own polling stream, and BUFFER
     * backpressure keeps every emission.
     */
    @NonNull
    public Flowable<SearchEvent> observe() {
        return Flowable
                .create(new SearchIdDataFlowable(searchIdService, searchParams), BackpressureStrategy.BUFFER)
                .flatMap(this::handleSearchIdDataSuccess)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same as the other factory, except both services resolve hosts through the given Dns.
     */
    public static Search from(Context context, ClientDeviceInfoHeaderBuilder infoHeaderBuilder, SearchParams params,
                              Dns dns, @Nullable List<Interceptor> interceptors, @NonNull String baseUrl) {
        SearchService searchIdService = SearchApi.getService(context, infoHeaderBuilder, dns,
                SearchApi.TYPE_SEARCH_ID, interceptors, baseUrl);
        SearchService searchDataService = SearchApi.getService(context, infoHeaderBuilder, dns,
                SearchApi.TYPE_SEARCH_DATA, interceptors, baseUrl);

        return new Search(searchIdService, searchDataService, params);
    }
}
