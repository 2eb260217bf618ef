/*
 * Runs one ticket search at a time between the search SDK and the app's repositories, statistics
 * and event bus. A typical call goes through prepareAndStartSearch, which rebuilds and saves the
 * params, and then restartSearch, which stops any running search before startSearch subscribes to
 * the SDK event stream. Each stream event first passes through tryRequestBadges and then reaches
 * handleSearchEventReceived, which updates ticket counts and, once results are ready, fills the
 * filter, badge and data repositories. A stream failure goes to handleError instead. The methods
 * share searchTicketsStatus, isMetropolis, searchConfig and the searchDisposable container, and
 * isMetropolis must be set by prepareSearchParams before events arrive, because
 * handleTicketCountChanged reads it.
 */
package ru.cyvatix.search;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceLoggingKt;
import cyvatix.common.performance.PerformanceMetric;
import cyvatix.common.performance.PerformanceTracker;

import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Dns;
import okhttp3.Interceptor;

import ru.cyvatix.BusProvider;
import ru.cyvatix.analytics.GtmManager;
import ru.cyvatix.api.AppsflyerHeaderInterceptor;
import ru.cyvatix.api.AsDns;
import ru.cyvatix.api.HostsConfig;
import ru.cyvatix.api.JwtHeaderInterceptor;
import ru.cyvatix.api.SearchInterceptor;
import ru.cyvatix.api.authorization.UnauthorizedInterceptor;
import ru.cyvatix.api.history.converters.HistoryItemConverter;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.CyvatixSDKInterface;
import ru.cyvatix.core.http.exception.ConnectionException;
import ru.cyvatix.core.http.exception.ParseException;
import ru.cyvatix.core.http.exception.ServerException;
import ru.cyvatix.core.search.CyvatixSearchStatus;
import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.object.Terms;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.core.search.parsing.SearchDataParser;
import ru.cyvatix.core.search.searching.SearchEvent;
import ru.cyvatix.dependencies.qualifier.DnsBypassInterceptor;
import ru.cyvatix.dependencies.qualifier.LoggingInterceptor;
import ru.cyvatix.dependencies.qualifier.OkHttpErrorInterceptor;
import ru.cyvatix.otto_events.NoResultsEvent;
import ru.cyvatix.otto_events.SearchErrorEvent;
import ru.cyvatix.otto_events.SearchFinishedEvent;
import ru.cyvatix.otto_events.SearchFoundTicketsCountChangedEvent;
import ru.cyvatix.otto_events.search.HistoryItemAddedEvent;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository;
import ru.cyvatix.repositories.filters.FilterPresetsRepository;
import ru.cyvatix.repositories.filters.FiltersRepository;
import ru.cyvatix.repositories.filters.domain.filtering.FiltersResult;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.results.badges.BadgesRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.statistics.TrackerManager;
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository;
import ru.cyvatix.search.badges.BadgesInteractor;
import ru.cyvatix.search.badges.TicketBadgeMarker;
import ru.cyvatix.search.searchsource.SearchSourceStore;
import ru.cyvatix.search.stats.SearchStatisticsInteractor;
import ru.cyvatix.utils.AppBuildInfo;
import ru.cyvatix.utils.MarketingTracker;

import timber.log.Timber;

/**
 * Manages all search process lifecycle.
 * <p>
 * A layer between Core and presenters
 */
@Singleton
public class SearchManager {
    /**
     * Preference key that sendSearchStartedEvents resets to 0 at the start of each search.
     */
    public static final String SHARED_PREF_RECOMMENDATION_PRICE = "search_recommendation_price";
    /**
     * Preference key that saveSearchParams writes, holding whether the last saved search was
     * open-jaw.
     */
    public static final String LAST_SEARCH_IS_COMPLEX = "last_search_is_complex";
    public static final String TAG = "SearchManager";

    /**
     * Taken from the tracker's static instance rather than injected, so it is shared beyond this
     * manager.
     */
    public final TrackerManager trackerManager = TrackerManager.getInstance();
    public final BusProvider eventBus;

    public final CyvatixSDKInterface cyvatixSDK;
    public final FiltersRepository filtersRepository;
    public final FilterPresetsRepository filtersPresetRepository;
    public final SearchDataRepository searchDataRepository;
    public final SearchMetricsRepository searchMetricsRepository;
    public final SubscriptionsUpdateRepository subscriptionsUpdateRepository;
    public final HistoryRepository historyRepository;
    public final SearchParamsStorage searchParamsStorage;
    public final SharedPreferences preferences;
    public final DevSettings devSettings;
    public final GtmManager gtmManager;
    public final Dns dns;
    public final Interceptor dnsBypassInterceptor;
    public final Interceptor okHttpErrorInterceptor;
    public final JwtHeaderInterceptor jwtHeaderInterceptor;
    public final UnauthorizedInterceptor unauthorizedInterceptor;
    public final AppsflyerHeaderInterceptor appsflyerHeaderInterceptor;
    public final StatsPrefsRepository statsPrefsRepository;
    public final CurrencyRatesRepository currencyRatesRepository;
    public final SearchParamsRepository searchParamsRepository;
    public final AppRouter appRouter;
    public final SearchSourceStore searchSourceStore;
    public final SearchResultsHandler searchResultsHandler;

    public final SearchStartHandler searchStartHandler;

    /**
     * Holds every subscription tied to the current search: the SDK stream, the start handler and
     * the start events. unsubscribeAll clears it with clear() rather than dispose(), so the same
     * container still accepts subscriptions for the next search.
     */
    public final CompositeDisposable searchDisposable = new CompositeDisposable();
    public final TicketBadgeMarker ticketBadgeMarker;
    public final BadgesInteractor badgesInteractor;
    public final BadgesRepository badgesRepository;
    public final AppBuildInfo appBuildInfo;
    public final HostsConfig hostsConfig;
    public final PerformanceTracker performanceTracker;
    public final RxSchedulers rxSchedulers;
    /**
     * Replaced on every createInterceptors call, so it refers to the interceptor of the latest
     * search.
     */
    public SearchInterceptor searchInterceptor;

    /**
     * Set on every prepareAndStartSearch call, so the overloads without a config reset it to null;
     * handleReadyToDisplay reads it for the preselected ticket hash.
     */
    @Nullable
    public SearchConfig searchConfig;
    /**
     * Starts as IDLE and is moved to SEARCHING, CANCELED, FINISHED or ERROR by the methods below.
     */
    public CyvatixSearchStatus searchTicketsStatus = CyvatixSearchStatus.IDLE;

    /**
     * True when no segment uses an airport endpoint; it controls how handleTicketCountChanged
     * counts tickets and is passed on when params are saved.
     */
    public boolean isMetropolis;
    public boolean isFirstResultsDisplay;
    public SearchStatisticsInteractor statsInteractor;
    public SearchInfo searchInfo;

    @Inject
    public SearchManager(CyvatixSDKInterface cyvatixSDK,
                         SharedPreferences preferences,
                         DevSettings devSettings,
                         SearchDataRepository searchDataRepository,
                         SearchMetricsRepository searchMetricsRepository,
                         FiltersRepository filtersRepository,
                         FilterPresetsRepository filtersPresetRepository,
                         SearchParamsStorage searchParamsStorage,
                         SubscriptionsUpdateRepository subscriptionsUpdateRepository,
                         SearchStartHandler searchStartHandler,
                         HistoryRepository historyRepository,
                         JwtHeaderInterceptor jwtHeaderInterceptor,
                         UnauthorizedInterceptor unauthorizedInterceptor,
                         AppsflyerHeaderInterceptor appsflyerHeaderInterceptor,
                         @LoggingInterceptor Interceptor loggingInterceptor,
                         AsDns dns,
                         @DnsBypassInterceptor Interceptor dnsBypassInterceptor,
                         @OkHttpErrorInterceptor Interceptor okHttpErrorInterceptor,
                         StatsPrefsRepository statsPrefsRepository,
                         CurrencyRatesRepository currencyRatesRepository,
                         BusProvider eventBus,
                         SearchInfo searchInfo,
                         SearchParamsRepository searchParamsRepository,
                         SearchStatisticsInteractor statsInteractor,
                         GtmManager gtmManager,
                         SearchResultsHandler searchResultsHandler,
                         AppRouter appRouter,
                         TicketBadgeMarker ticketBadgeMarker,
                         BadgesInteractor badgesInteractor,
                         BadgesRepository badgesRepository,
                         AppBuildInfo appBuildInfo,
                         HostsConfig hostsConfig,
                         PerformanceTracker performanceTracker,
                         RxSchedulers rxSchedulers,
                         SearchSourceStore searchSourceStore) {

        this.cyvatixSDK = cyvatixSDK;
        this.preferences = preferences;
        this.searchDataRepository = searchDataRepository;
        this.searchMetricsRepository = searchMetricsRepository;
        this.filtersRepository = filtersRepository;
        this.filtersPresetRepository = filtersPresetRepository;
        this.searchParamsStorage = searchParamsStorage;
        this.subscriptionsUpdateRepository = subscriptionsUpdateRepository;
        this.searchStartHandler = searchStartHandler;
        this.historyRepository = historyRepository;
        this.jwtHeaderInterceptor = jwtHeaderInterceptor;
        this.unauthorizedInterceptor = unauthorizedInterceptor;
        this.dnsBypassInterceptor = dnsBypassInterceptor;
        this.okHttpErrorInterceptor = okHttpErrorInterceptor;
        this.appsflyerHeaderInterceptor = appsflyerHeaderInterceptor;
        this.statsPrefsRepository = statsPrefsRepository;
        this.currencyRatesRepository = currencyRatesRepository;
        this.eventBus = eventBus;
        this.gtmManager = gtmManager;
        this.appRouter = appRouter;
        this.statsInteractor = statsInteractor;
        this.searchInfo = searchInfo;
        this.searchParamsRepository = searchParamsRepository;
        this.dns = dns;
        this.searchResultsHandler = searchResultsHandler;
        this.devSettings = devSettings;
        this.ticketBadgeMarker = ticketBadgeMarker;
        this.badgesInteractor = badgesInteractor;
        this.badgesRepository = badgesRepository;
        this.appBuildInfo = appBuildInfo;
        this.hostsConfig = hostsConfig;
        this.performanceTracker = performanceTracker;
        this.rxSchedulers = rxSchedulers;
        this.searchSourceStore = searchSourceStore;
        // The parser hook is static, so it is set once per constructed manager and from then on
        // reports incorrect proposals to this manager's statistics interactor.
        SearchDataParser.setIncorrectProposalListener(statsInteractor::updateSearchIncorrectProposals);
    }

    /**
     * Expects that prepareSearchParams has already set isMetropolis, because incoming events are
     * counted with it.
     */
    public void startSearch(@NonNull SearchParams params) {
        // The search counter goes up before any reset, so even a search that fails at once is
        // counted.
        incrementSearchesCount();

        // Clears the previous search's info and data so that counts and results of an old search
        // cannot mix with the new one.
        searchInfo.reset();
        searchDataRepository.resetData();

        final String searchHost;
        // A non-empty custom host from developer settings overrides the configured host; an empty
        // value falls back to the configured one.
        if (!devSettings.getCustomSearchHost().get().isEmpty()) {
            searchHost = devSettings.getCustomSearchHost().get();
        } else {
            searchHost = hostsConfig.getFlightEngineHost();
        }

        // The status is set before subscribing, so a stream that errors or finishes synchronously
        // overwrites SEARCHING instead of being overwritten by it.
        searchTicketsStatus = CyvatixSearchStatus.SEARCHING;
        searchDisposable.add(
                cyvatixSDK.startTicketSearch(params, dns, createInterceptors(), searchHost)
                        .flatMapSingle(searchEvent -> tryRequestBadges(searchEvent, searchHost))
                        .subscribe(this::handleSearchEventReceived, this::handleError)
        );

        searchInfo.searchStarted();
        isFirstResultsDisplay = true;
    }

    /**
     * Cancelling only sends a statistics event when a search is still running; for a finished,
     * failed or idle search it just drops the subscriptions and leaves the status unchanged.
     */
    public void stopSearch() {
        unsubscribeAll();
        if (searchTicketsStatus == CyvatixSearchStatus.SEARCHING) {
            Timber.i("Search canceled");
            searchTicketsStatus = CyvatixSearchStatus.CANCELED;
            // Reports using the SDK's last-search params, which still describe the search being
            // cancelled.
            statsInteractor.sendSearchFinishedEvent(null, cyvatixSDK.getSearchParamsOfLastSearch(), CyvatixSearchStatus.CANCELED, searchInfo, false);
        }
    }

    /**
     * The order matters: statistics are reset, then the old search is stopped (which may report it
     * as cancelled), then the new search starts, and only then is the start handler queued.
     */
    public final void restartSearch(SearchParams params) {
        statsInteractor.resetData();
        stopSearch();
        startSearch(params);
        // The start handler runs on the io scheduler inside searchDisposable, so a later
        // unsubscribeAll can cancel it if it has not run yet; its errors are only logged.
        searchDisposable.add(Completable.fromAction(() -> searchStartHandler.onSearchStarted(params))
                .subscribeOn(rxSchedulers.io())
                .subscribe(Functions.EMPTY_ACTION, Timber::e));
    }

    public final void unsubscribeAll() {
        // Disposes all queued search work as well as the SDK stream; handleNoResults and
        // handleError also call this, so events that arrive after those two are ignored.
        searchDisposable.clear();
    }

    public void prepareAndStartSearch(SearchParams searchParams, SearchSource searchSource) {
        prepareAndStartSearch(searchParams, searchSource, null, false);
    }

    public void prepareAndStartSearch(SearchParams searchParams, SearchSource searchSource, boolean directFlightsOnly) {
        prepareAndStartSearch(searchParams, searchSource, null, directFlightsOnly);
    }

    public void prepareAndStartSearch(SearchParams searchParams, SearchSource searchSource, @Nullable SearchConfig searchConfig) {
        prepareAndStartSearch(searchParams, searchSource, searchConfig, false);
    }

    /**
     * The other overloads call this one with a null config and/or directFlightsOnly false.
     */
    public void prepareAndStartSearch(SearchParams searchParams, SearchSource searchSource, @Nullable SearchConfig searchConfig, boolean directFlightsOnly) {
        if (directFlightsOnly) {
            // Adds a stops preset before the search starts; nothing here removes it.
            filtersPresetRepository.addFilterPreset("filter_stops", "0");
        }
        this.searchConfig = searchConfig;

        // The params that carry the source are the ones that are saved, searched and reported, not
        // the caller's original object.
        final SearchParams searchParamsWithSource = prepareSearchParams(searchParams, searchSource);
        searchSourceStore.setLastSearchSource(searchSource);
        restartSearch(searchParamsWithSource);
        // Start events go to the io scheduler after restartSearch has cleared the container, so
        // they stay in the new search's subscriptions.
        searchDisposable.add(
                Completable.fromAction(() -> sendSearchStartedEvents(searchSource, searchParamsWithSource))
                        .subscribeOn(rxSchedulers.io())
                        .subscribe(Functions.EMPTY_ACTION, Timber::e)
        );
        // The search form is closed at once, without waiting for any result.
        appRouter.closeSearchForm(true);
    }

    /**
     * Returns false as soon as any segment has "airport" as origin or destination type, and true
     * otherwise, including for an empty list. For example, a city-to-airport segment gives false
     * and a city-to-city segment gives true.
     */
    public final boolean isMetropolisSearch(List<Segment> segments) {
        for (Segment segment : segments) {
            if (segment.getOriginTypeString().equals("airport") || segment.getDestinationTypeString().equals("airport")) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    public final SearchParams prepareSearchParams(SearchParams searchParams, SearchSource searchSource) {
        // Runs inside a nanosecond timing log tagged with this class and method name, and returns
        // the rebuilt params.
        return PerformanceLoggingKt.withLogMeasureNanoTime(SearchManager.class.getName(), "prepareSearchParams", () -> {
            SearchParams searchParamsWithSource = recreateParamsWithSource(searchParams, searchSource);
            // isMetropolis must be computed before saving, because saveSearchParams passes it to
            // the params repository.
            isMetropolis = isMetropolisSearch(searchParamsWithSource.getSegments());
            saveSearchParams(searchParamsWithSource);

            return searchParamsWithSource;
        });
    }

    @NonNull
    public final SearchParams recreateParamsWithSource(SearchParams params, SearchSource source) {

        // Copies every field of the given params into a new builder and only replaces the source,
        // so the caller's params object is not changed.
        return new SearchParams.Builder()
                .copyFromExistedSearchParams(params)
                .source(source.getSearchParamsSource())
                .build();
    }

    public final void saveSearchParams(SearchParams params) {
        // Open-jaw params and other params go to separate storage slots, and the preference flag
        // records which kind was saved last.
        final boolean openJaw = isOpenJawSearch(params);

        if (openJaw) {
            searchParamsStorage.saveOpenJawSearchParams(params, true);
        } else {
            searchParamsStorage.saveSimpleSearchParams(params, true);
        }
        preferences.edit()
                .putBoolean(LAST_SEARCH_IS_COMPLEX, openJaw)
                .apply();

        // The repository copy is what handleSearchError reads later, whereas most other paths read
        // the SDK's last-search params.
        searchParamsRepository.setSearchParams(params, isMetropolis);
    }

    public CyvatixSearchStatus getSearchStatus() {
        return searchTicketsStatus;
    }

    /**
     * True for FINISHED, SEARCHING or ERROR and false otherwise, such as for IDLE or CANCELED.
     */
    public boolean isSearchLaunched() {
        return searchTicketsStatus.equals(CyvatixSearchStatus.FINISHED) ||
                searchTicketsStatus.equals(CyvatixSearchStatus.SEARCHING) ||
                searchTicketsStatus.equals(CyvatixSearchStatus.ERROR);
    }

    public boolean isSearchFinishedWithError() {
        return searchTicketsStatus.equals(CyvatixSearchStatus.ERROR);
    }

    public boolean isSearchFinishedWithNoResults() {
        // Code 37 is the error code that handleNoResults records, so this tells a search with an
        // empty result apart from other failures.
        return isSearchFinishedWithError() && searchInfo.getErrorCode() == 37;
    }

    public @Nullable
    SearchConfig getSearchConfig() {
        return searchConfig;
    }

    public final boolean isOpenJawSearch(SearchParams params) {
        // Decided only by the params type matching the open-jaw constant.
        return params.getType() == SearchParams.TYPE_OPEN_JAW;
    }

    /**
     * Runs on the io scheduler from prepareAndStartSearch and sends to marketing, tracker, tag
     * manager and statistics in that order.
     */
    public final void sendSearchStartedEvents(SearchSource source, SearchParams searchParams) {
        MarketingTracker.onSearchStarted();
        trackerManager.trackSearch(searchParams);

        gtmManager.pushSearchEvent(searchParams);

        // Resets the stored recommendation price to 0 for the new search.
        preferences.edit().putLong(SHARED_PREF_RECOMMENDATION_PRICE, 0).apply();

        statsInteractor.sendSearchStartedEvent(searchParams, source);
    }

    public final void incrementSearchesCount() {
        // A missing stored count is read as 0, so the first search stores 1.
        final int searchesCount = getSearchesCount();

        preferences.edit()
                .putInt("PROPERTY_SEARCHES_COUNT", searchesCount + 1)
                .apply();

        // The statistics repository keeps its own counter and is updated alongside the preference.
        statsPrefsRepository.incrementSearchesCount();
    }

    public final int getSearchesCount() {
        return preferences.getInt("PROPERTY_SEARCHES_COUNT", 0);
    }

    /**
     * Both handled event types refresh the ticket count, and only ready-to-display also processes
     * the results; any other event type is ignored.
     */
    public final void handleSearchEventReceived(SearchEvent event) {
        int type = event.getType();
        SearchData searchData = event.getSearchData();
        // 1: results updated, 0: search finished
        if (type == SearchEvent.GATE_DATA_RECEIVED) {
            handleTicketCountChanged(searchData);
        } else if (type == SearchEvent.READY_TO_DISPLAY) {
            handleTicketCountChanged(searchData);
            handleReadyToDisplay(searchData);
        }
    }

    public final void handleReadyToDisplay(SearchData searchData) {
        // Opens a performance trace for result processing; it is not closed in this method.
        performanceTracker.startTracing(PerformanceMetric.SEARCH_DATA_PROCESSING);

        // The search time is marked before the empty check, so a search without results also
        // records it.
        searchInfo.markSearchTime();

        SearchParams searchParams = cyvatixSDK.getSearchParamsOfLastSearch();

        // With no proposals at all, the data is never stored and the no-results path ends the
        // search.
        if (searchData.getProposals().isEmpty()) {
            handleNoResults();
            return;
        }

        // The raw data is stored, and for non-SDK builds added to history, before any filtering;
        // history is written even if the processing below fails.
        searchDataRepository.setSearchData(searchData);
        if (appBuildInfo.getAppType() != BuildInfo.AppType.SDK) {
            addToHistory(searchParams, searchData);
        }
        Timber.i("Search success");

        currencyRatesRepository.updateCurrencyRates(searchData.getCurrencies());

        try {
            // Hidden gates are removed before metrics and filters are built, so neither one sees
            // proposals from hidden gates.
            searchData.setProposals(searchDataRepository.removeHiddenGatesFromProposals(searchData.getProposals()));
            searchMetricsRepository.calculateMetrics(searchData);
            filtersRepository.createFilters(searchParams, searchData);
            // The badge interactor reads the ticket filters, so createFilters must run first.
            badgesInteractor.initialize(filtersRepository.getTicketFilters());
            searchInfo.setMetropolyResultsEmpty(filtersRepository.isOneAirportResultsEmpty());
            // With no search config, no ticket is preselected when badges are marked.
            String savedPreselectTicketHash = (searchConfig == null) ? null : searchConfig.getSelectedTicketHash();
            ticketBadgeMarker.markTickets(searchData.getProposals(), savedPreselectTicketHash);

            // FINISHED is set before subscriptions are updated and listeners are notified, so they
            // see a completed search.
            searchTicketsStatus = CyvatixSearchStatus.FINISHED;
            subscriptionsUpdateRepository.updateAfterSearchFinished(searchData, searchParams);

            // Stores only the proposals that pass the current ticket filters, and the repository
            // sorts them.
            saveProposals(filtersRepository.getTicketFilters().apply(searchData.getProposals()));

            onSearchFinished();
        } catch (Exception e) {
            handleSearchError(e, searchData.getSearchId());
        }
    }

    /**
     * SearchFinishedEvent is posted for every app type, but result handling runs only for non-SDK
     * builds.
     */
    public final void onSearchFinished() {
        Timber.i("Search finished");
        searchInfo.searchFinished();
        eventBus.post(new SearchFinishedEvent());
        if (appBuildInfo.getAppType() != BuildInfo.AppType.SDK) {
            searchResultsHandler.onTicketResults();
        }
    }

    public final void saveProposals(FiltersResult ticketFiltersResult) {
        searchDataRepository.setFiltersResultAndApplySort(ticketFiltersResult);
    }

    /**
     * Unlike handleError, this records no error code in searchInfo and does not unsubscribe; it
     * posts fixed codes 777 and 200 together with the search id.
     */
    public final void handleSearchError(Throwable e, String searchId) {
        searchTicketsStatus = CyvatixSearchStatus.ERROR;
        // Reads the params saved by saveSearchParams rather than the SDK's last-search params.
        SearchParams searchParams = searchParamsRepository.getSearchParams();
        statsInteractor.sendSearchFinishedEvent(null, searchParams, CyvatixSearchStatus.ERROR, searchInfo, false);
        eventBus.post(new SearchErrorEvent(777, 200,
                searchId, e));
        Timber.e(e);
    }

    /**
     * Counts as an error status; the true flag passed to statistics marks the no-results case.
     */
    public final void handleNoResults() {
        searchTicketsStatus = CyvatixSearchStatus.ERROR;
        eventBus.post(new NoResultsEvent());
        SearchParams searchParams = cyvatixSDK.getSearchParamsOfLastSearch();

        statsInteractor.sendSearchFinishedEvent(null, searchParams, CyvatixSearchStatus.ERROR, searchInfo, true);

        // Records code 37, which isSearchFinishedWithNoResults checks for.
        searchInfo.searchError(37, 200);
        // Unsubscribes so that events still coming for this search are ignored.
        unsubscribeAll();
    }

    /**
     * Counts matching tickets and finds the lowest visible price, then publishes both only when
     * there is at least one ticket and at least one price.
     */
    public final void handleTicketCountChanged(SearchData searchData) {
        final SearchParams searchParams = cyvatixSDK.getSearchParamsOfLastSearch();

        final List<Proposal> proposals = searchData.getProposals();
        final List<Segment> segments = searchParams.getSegments();
        // In a metropolitan search every proposal counts at once; otherwise counting starts at 0
        // and goes up per matching proposal.
        int countTickets = isMetropolis ? searchData.getProposals().size() : 0;
        long minPrice = Long.MAX_VALUE;

        for (Proposal proposal : proposals) {
            // outside a metropolitan search only tickets matching the requested IATA codes count
            if (isMetropolis || proposal.isContainsIatas(segments)) {
                if (!isMetropolis) {
                    countTickets++;
                }
                for (String gateName : proposal.getTerms().keySet()) {
                    GateData gate = searchData.getGatesInfo().get(gateName);
                    // Gates that are missing from the gates info or marked hidden do not add to
                    // the minimum price.
                    if (gate != null && !gate.isHidden()) {
                        Map<String, Terms> terms = proposal.getTerms().get(gateName);
                        if (terms == null) {
                            continue;
                        }
                        for (String key : terms.keySet()) {
                            Terms temp = terms.get(key);
                            if (temp == null) continue;
                            // For example, a matching proposal with visible-gate prices 5000 and
                            // 4200 gives minPrice 4200, and a proposal that does not match is
                            // skipped entirely.
                            minPrice = Math.min(minPrice, temp.getUnifiedPrice().longValue());
                        }
                    }
                }
            }
        }
        // Long.MAX_VALUE means no price was found, which happens when only hidden gates or no
        // terms were found, so nothing is published.
        if (countTickets == 0 || minPrice == Long.MAX_VALUE) {
            return;
        }
        searchInfo.updateTicketCountAndMinPrice(countTickets, minPrice);
        eventBus.post(new SearchFoundTicketsCountChangedEvent(countTickets, minPrice));
    }

    /**
     * Handles a failure of the search stream by mapping the exception type to an error code and
     * reporting it to searchInfo, the event bus and statistics.
     */
    public final void handleError(Throwable throwable) {
        searchTicketsStatus = CyvatixSearchStatus.ERROR;
        int errorCode;
        // Only ServerException and ParseException carry a search id; for the other exception types
        // it stays null.
        String searchId = null;

        if (throwable instanceof ConnectionException) {
            errorCode = 35;

        } else if (throwable instanceof ServerException) {
            searchId = ((ServerException) throwable).getSearchId();
            errorCode = 43;
        } else if (throwable instanceof ParseException) {
            searchId = ((ParseException) throwable).getSearchId();
            errorCode = 44;
        } else if (throwable instanceof TimeoutException) {
            errorCode = 46;
        } else {
            errorCode = 45;
        }

        // Always -1 here, because the exceptions in this method carry no response code.
        int responseCode = -1;

        Timber.tag(TAG).e(throwable);

        Timber.tag(TAG).i("Search error with code %d, response code %d", errorCode, responseCode);
        searchInfo.searchError(errorCode, responseCode);

        searchInfo.setException(throwable);

        eventBus.post(new SearchErrorEvent(errorCode, responseCode, searchId, throwable));

        statsInteractor.sendSearchFinishedEvent(null, cyvatixSDK.getSearchParamsOfLastSearch(), CyvatixSearchStatus.ERROR, searchInfo, false);

        // Drops the remaining subscriptions for this search after the error has been reported.
        unsubscribeAll();
    }

    /**
     * For ready-to-display events of a non-complex search, waits for the badges request to
     * complete and then emits the same event; any other event passes through at once.
     */
    public final Single<SearchEvent> tryRequestBadges(SearchEvent searchEvent, String searchHost) {
        if (!searchEvent.getSearchData().isComplexSearch() && searchEvent.getType() == SearchEvent.READY_TO_DISPLAY) {
            return badgesRepository
                    .requestBadges(searchEvent.getSearchData().getLastChunkId(), searchHost)
                    .toSingleDefault(searchEvent);
        } else {
            return Single.just(searchEvent);
        }
    }

    /**
     * This subscription is not added to searchDisposable, so unsubscribeAll does not cancel the
     * history write.
     */
    public final void addToHistory(SearchParams searchParams, SearchData searchData) {
        historyRepository.addItemToHistory(HistoryItemConverter.toDbHistoryObject(searchParams, searchData))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .subscribe(
                        ignore -> eventBus.post(new HistoryItemAddedEvent()),
                        Timber::e);
    }

    /**
     * Builds a new list on each call, with a new search interceptor that reports network errors to
     * the statistics interactor, followed by the injected interceptors in a fixed order.
     */
    public final List<Interceptor> createInterceptors() {
        searchInterceptor = new SearchInterceptor((request, response, e) -> {
            statsInteractor.setNetworkError(request, response, e);
        });

        final List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(searchInterceptor);
        interceptors.add(unauthorizedInterceptor);
        interceptors.add(jwtHeaderInterceptor);
        interceptors.add(appsflyerHeaderInterceptor);
        interceptors.add(dnsBypassInterceptor);
        interceptors.add(okHttpErrorInterceptor);
        return interceptors;
    }
}
