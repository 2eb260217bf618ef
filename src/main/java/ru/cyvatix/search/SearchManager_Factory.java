/*
 * Builds SearchManager objects for a Dagger graph. The constructor, or the static create wrapper,
 * stores thirty-five Provider objects in public final fields. Each get call pulls one value from
 * every provider and hands them to newInstance, which calls the SearchManager constructor with the
 * values in the same order. The factory keeps no built SearchManager, so every get call ends in a
 * fresh constructor call. newInstance also serves callers that already hold all thirty-five values
 * and need no providers.
 */
package ru.cyvatix.search;

import android.content.SharedPreferences;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceTracker;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.cyvatix.BusProvider;
import ru.cyvatix.analytics.GtmManager;
import ru.cyvatix.api.AppsflyerHeaderInterceptor;
import ru.cyvatix.api.AsDns;
import ru.cyvatix.api.HostsConfig;
import ru.cyvatix.api.JwtHeaderInterceptor;
import ru.cyvatix.api.authorization.UnauthorizedInterceptor;
import ru.cyvatix.core.CyvatixSDKInterface;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository;
import ru.cyvatix.repositories.filters.FilterPresetsRepository;
import ru.cyvatix.repositories.filters.FiltersRepository;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.results.badges.BadgesRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository;
import ru.cyvatix.search.badges.BadgesInteractor;
import ru.cyvatix.search.badges.TicketBadgeMarker;
import ru.cyvatix.search.searchsource.SearchSourceStore;
import ru.cyvatix.search.stats.SearchStatisticsInteractor;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Implementing Dagger's Factory means the graph sees this class only as something whose get
 * returns a SearchManager; all wiring detail stays inside this class.
 */
public final class SearchManager_Factory implements Factory<SearchManager> {
    /**
     * Field order here matches parameter order in the constructor, create, get and newInstance.
     * That one shared order is what routes each provided value to the right SearchManager
     * parameter, so a new dependency must be added at the same position in all five places.
     */
    public final Provider<CyvatixSDKInterface> cyvatixSDKProvider;

    /**
     * The factory does not choose which preferences file this yields; it passes along whatever
     * SharedPreferences the provider returns, unchanged.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<DevSettings> devSettingsProvider;

    /**
     * SearchDataRepository is also a constructor argument of SearchResultsHandler, which this
     * factory receives through searchResultsHandlerProvider, so SearchManager can reach that type
     * both directly and through the handler.
     */
    public final Provider<SearchDataRepository> searchDataRepositoryProvider;

    public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

    /**
     * FiltersRepository and FilterPresetsRepository are different types, so swapping these two
     * providers in any argument list fails to compile.
     */
    public final Provider<FiltersRepository> filtersRepositoryProvider;

    public final Provider<FilterPresetsRepository> filtersPresetRepositoryProvider;

    /**
     * SearchParamsStorage and SearchParamsRepository, taken at position 23, are distinct types.
     * Both reach SearchManager, and the compiler keeps them from being confused.
     */
    public final Provider<SearchParamsStorage> searchParamsStorageProvider;

    public final Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider;

    /**
     * SearchStartHandler has its own factory in this package, which takes eight providers. This
     * field only holds the provider here and calls it once per get.
     */
    public final Provider<SearchStartHandler> searchStartHandlerProvider;

    public final Provider<HistoryRepository> historyRepositoryProvider;

    /**
     * The jwt, unauthorized and appsflyer interceptor providers each have their own concrete type,
     * so a misordering among them is a compile error. That is unlike the three plain Interceptor
     * providers that follow.
     */
    public final Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider;

    public final Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider;

    public final Provider<AppsflyerHeaderInterceptor> appsflyerHeaderInterceptorProvider;

    /**
     * This is the first of three fields typed Provider<Interceptor>, together with
     * dnsBypassInterceptorProvider and okHttpErrorInterceptorProvider. Because their types match,
     * the compiler cannot catch them being swapped in any argument list. Only their positions, 15,
     * 17 and 18, tell SearchManager which interceptor is which.
     */
    public final Provider<Interceptor> loggingInterceptorProvider;

    /**
     * dnsProvider yields an AsDns, not an Interceptor, and sits at position 16. It separates the
     * logging interceptor from the DNS-bypass interceptor in every argument list.
     */
    public final Provider<AsDns> dnsProvider;

    /**
     * This field sits at position 17. Moving it one slot later would hand the DNS-bypass value to
     * the okHttpErrorInterceptor parameter with no compile error.
     */
    public final Provider<Interceptor> dnsBypassInterceptorProvider;

    /**
     * This is the last Interceptor-typed provider, and its value goes to SearchManager's
     * eighteenth parameter.
     */
    public final Provider<Interceptor> okHttpErrorInterceptorProvider;

    public final Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

    public final Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider;

    /**
     * The provided value is itself a BusProvider object. It lands in the newInstance parameter
     * named eventBus, at position 21.
     */
    public final Provider<BusProvider> eventBusProvider;

    public final Provider<SearchInfo> searchInfoProvider;

    /**
     * SearchParamsRepository is also passed to SearchResultsHandler's constructor, so
     * SearchManager gets this type both here and inside the handler from
     * searchResultsHandlerProvider.
     */
    public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

    public final Provider<SearchStatisticsInteractor> statsInteractorProvider;

    public final Provider<GtmManager> gtmManagerProvider;

    /**
     * SearchResultsHandler has its own factory in this package, which builds it from seven
     * providers. Here it is just one more provided value, fetched at position 26.
     */
    public final Provider<SearchResultsHandler> searchResultsHandlerProvider;

    public final Provider<AppRouter> appRouterProvider;

    /**
     * The three badge-related providers, TicketBadgeMarker, BadgesInteractor and BadgesRepository,
     * are distinct types at positions 28 to 30, so their order is checked by the compiler.
     */
    public final Provider<TicketBadgeMarker> ticketBadgeMarkerProvider;

    public final Provider<BadgesInteractor> badgesInteractorProvider;

    public final Provider<BadgesRepository> badgesRepositoryProvider;

    /**
     * AppBuildInfo is also requested by SearchResultsHandler_Factory and
     * SearchStartHandler_Factory. It is first in those factories but thirty-first here, because
     * each factory follows its own constructor's parameter order.
     */
    public final Provider<AppBuildInfo> appBuildInfoProvider;

    public final Provider<HostsConfig> hostsConfigProvider;

    public final Provider<PerformanceTracker> performanceTrackerProvider;

    public final Provider<RxSchedulers> rxSchedulersProvider;

    /**
     * This is the last provider, and it is called last in get because it is the final argument.
     */
    public final Provider<SearchSourceStore> searchSourceStoreProvider;

    /**
     * The constructor only stores the providers and calls none of them, so nothing is built until
     * get runs. A null provider goes unnoticed here and only throws NullPointerException when get
     * dereferences it.
     */
    public SearchManager_Factory(Provider<CyvatixSDKInterface> cyvatixSDKProvider,
                                 Provider<SharedPreferences> sharedPreferencesProvider,
                                 Provider<DevSettings> devSettingsProvider,
                                 Provider<SearchDataRepository> searchDataRepositoryProvider,
                                 Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
                                 Provider<FiltersRepository> filtersRepositoryProvider,
                                 Provider<FilterPresetsRepository> filtersPresetRepositoryProvider,
                                 Provider<SearchParamsStorage> searchParamsStorageProvider,
                                 Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider,
                                 Provider<SearchStartHandler> searchStartHandlerProvider,
                                 Provider<HistoryRepository> historyRepositoryProvider,
                                 Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider,
                                 Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider,
                                 Provider<AppsflyerHeaderInterceptor> appsflyerHeaderInterceptorProvider,
                                 Provider<Interceptor> loggingInterceptorProvider,
                                 Provider<AsDns> dnsProvider,
                                 Provider<Interceptor> dnsBypassInterceptorProvider,
                                 Provider<Interceptor> okHttpErrorInterceptorProvider,
                                 Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
                                 Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider,
                                 Provider<BusProvider> eventBusProvider,
                                 Provider<SearchInfo> searchInfoProvider,
                                 Provider<SearchParamsRepository> searchParamsRepositoryProvider,
                                 Provider<SearchStatisticsInteractor> statsInteractorProvider,
                                 Provider<GtmManager> gtmManagerProvider,
                                 Provider<SearchResultsHandler> searchResultsHandlerProvider,
                                 Provider<AppRouter> appRouterProvider,
                                 Provider<TicketBadgeMarker> ticketBadgeMarkerProvider,
                                 Provider<BadgesInteractor> badgesInteractorProvider,
                                 Provider<BadgesRepository> badgesRepositoryProvider,
                                 Provider<AppBuildInfo> appBuildInfoProvider,
                                 Provider<HostsConfig> hostsConfigProvider,
                                 Provider<PerformanceTracker> performanceTrackerProvider,
                                 Provider<RxSchedulers> rxSchedulersProvider,
                                 Provider<SearchSourceStore> searchSourceStoreProvider) {
        // The assignments follow parameter order. Every field is final, so these are the only
        // writes, and the providers stay fixed for the factory's lifetime.
        this.cyvatixSDKProvider = cyvatixSDKProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.devSettingsProvider = devSettingsProvider;
        this.searchDataRepositoryProvider = searchDataRepositoryProvider;
        this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
        this.filtersRepositoryProvider = filtersRepositoryProvider;
        this.filtersPresetRepositoryProvider = filtersPresetRepositoryProvider;
        this.searchParamsStorageProvider = searchParamsStorageProvider;
        this.subscriptionsUpdateRepositoryProvider = subscriptionsUpdateRepositoryProvider;
        this.searchStartHandlerProvider = searchStartHandlerProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
        this.jwtHeaderInterceptorProvider = jwtHeaderInterceptorProvider;
        this.unauthorizedInterceptorProvider = unauthorizedInterceptorProvider;
        this.appsflyerHeaderInterceptorProvider = appsflyerHeaderInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.dnsProvider = dnsProvider;
        this.dnsBypassInterceptorProvider = dnsBypassInterceptorProvider;
        this.okHttpErrorInterceptorProvider = okHttpErrorInterceptorProvider;
        this.statsPrefsRepositoryProvider = statsPrefsRepositoryProvider;
        this.currencyRatesRepositoryProvider = currencyRatesRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.searchInfoProvider = searchInfoProvider;
        this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
        this.statsInteractorProvider = statsInteractorProvider;
        this.gtmManagerProvider = gtmManagerProvider;
        this.searchResultsHandlerProvider = searchResultsHandlerProvider;
        this.appRouterProvider = appRouterProvider;
        this.ticketBadgeMarkerProvider = ticketBadgeMarkerProvider;
        this.badgesInteractorProvider = badgesInteractorProvider;
        this.badgesRepositoryProvider = badgesRepositoryProvider;
        this.appBuildInfoProvider = appBuildInfoProvider;
        this.hostsConfigProvider = hostsConfigProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
        this.searchSourceStoreProvider = searchSourceStoreProvider;
    }

    @Override
    public SearchManager get() {
        // Java evaluates arguments left to right, so the providers are called in field order, from
        // cyvatixSDKProvider first to searchSourceStoreProvider last. If one throws, the later
        // providers are not called and no SearchManager is built. Each get asks every provider
        // again, so two get calls build two SearchManager objects. Those objects share a
        // dependency only where the provider itself returns the same object.
        return newInstance(cyvatixSDKProvider.get(), sharedPreferencesProvider.get(), devSettingsProvider.get(), searchDataRepositoryProvider.get(), searchMetricsRepositoryProvider.get(), filtersRepositoryProvider.get(), filtersPresetRepositoryProvider.get(), searchParamsStorageProvider.get(), subscriptionsUpdateRepositoryProvider.get(), searchStartHandlerProvider.get(), historyRepositoryProvider.get(), jwtHeaderInterceptorProvider.get(), unauthorizedInterceptorProvider.get(), appsflyerHeaderInterceptorProvider.get(), loggingInterceptorProvider.get(), dnsProvider.get(), dnsBypassInterceptorProvider.get(), okHttpErrorInterceptorProvider.get(), statsPrefsRepositoryProvider.get(), currencyRatesRepositoryProvider.get(), eventBusProvider.get(), searchInfoProvider.get(), searchParamsRepositoryProvider.get(), statsInteractorProvider.get(), gtmManagerProvider.get(), searchResultsHandlerProvider.get(), appRouterProvider.get(), ticketBadgeMarkerProvider.get(), badgesInteractorProvider.get(), badgesRepositoryProvider.get(), appBuildInfoProvider.get(), hostsConfigProvider.get(), performanceTrackerProvider.get(), rxSchedulersProvider.get(), searchSourceStoreProvider.get());
    }

    /**
     * This is a static equivalent of the constructor, taking the same thirty-five providers in the
     * same order. It returns a new factory on every call and adds no checks or caching.
     */
    public static SearchManager_Factory create(Provider<CyvatixSDKInterface> cyvatixSDKProvider,
                                               Provider<SharedPreferences> sharedPreferencesProvider,
                                               Provider<DevSettings> devSettingsProvider,
                                               Provider<SearchDataRepository> searchDataRepositoryProvider,
                                               Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
                                               Provider<FiltersRepository> filtersRepositoryProvider,
                                               Provider<FilterPresetsRepository> filtersPresetRepositoryProvider,
                                               Provider<SearchParamsStorage> searchParamsStorageProvider,
                                               Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider,
                                               Provider<SearchStartHandler> searchStartHandlerProvider,
                                               Provider<HistoryRepository> historyRepositoryProvider,
                                               Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider,
                                               Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider,
                                               Provider<AppsflyerHeaderInterceptor> appsflyerHeaderInterceptorProvider,
                                               Provider<Interceptor> loggingInterceptorProvider,
                                               Provider<AsDns> dnsProvider,
                                               Provider<Interceptor> dnsBypassInterceptorProvider,
                                               Provider<Interceptor> okHttpErrorInterceptorProvider,
                                               Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
                                               Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider,
                                               Provider<BusProvider> eventBusProvider,
                                               Provider<SearchInfo> searchInfoProvider,
                                               Provider<SearchParamsRepository> searchParamsRepositoryProvider,
                                               Provider<SearchStatisticsInteractor> statsInteractorProvider,
                                               Provider<GtmManager> gtmManagerProvider,
                                               Provider<SearchResultsHandler> searchResultsHandlerProvider,
                                               Provider<AppRouter> appRouterProvider,
                                               Provider<TicketBadgeMarker> ticketBadgeMarkerProvider,
                                               Provider<BadgesInteractor> badgesInteractorProvider,
                                               Provider<BadgesRepository> badgesRepositoryProvider,
                                               Provider<AppBuildInfo> appBuildInfoProvider,
                                               Provider<HostsConfig> hostsConfigProvider,
                                               Provider<PerformanceTracker> performanceTrackerProvider,
                                               Provider<RxSchedulers> rxSchedulersProvider,
                                               Provider<SearchSourceStore> searchSourceStoreProvider) {
        return new SearchManager_Factory(cyvatixSDKProvider, sharedPreferencesProvider, devSettingsProvider, searchDataRepositoryProvider, searchMetricsRepositoryProvider, filtersRepositoryProvider, filtersPresetRepositoryProvider, searchParamsStorageProvider, subscriptionsUpdateRepositoryProvider, searchStartHandlerProvider, historyRepositoryProvider, jwtHeaderInterceptorProvider, unauthorizedInterceptorProvider, appsflyerHeaderInterceptorProvider, loggingInterceptorProvider, dnsProvider, dnsBypassInterceptorProvider, okHttpErrorInterceptorProvider, statsPrefsRepositoryProvider, currencyRatesRepositoryProvider, eventBusProvider, searchInfoProvider, searchParamsRepositoryProvider, statsInteractorProvider, gtmManagerProvider, searchResultsHandlerProvider, appRouterProvider, ticketBadgeMarkerProvider, badgesInteractorProvider, badgesRepositoryProvider, appBuildInfoProvider, hostsConfigProvider, performanceTrackerProvider, rxSchedulersProvider, searchSourceStoreProvider);
    }

    /**
     * This builds a SearchManager straight from ready values, with no providers involved. get
     * routes through here, so both paths call the constructor identically. The argument order must
     * match SearchManager's constructor exactly, and the three Interceptor arguments at positions
     * 15, 17 and 18 can be swapped without a compile error.
     */
    public static SearchManager newInstance(CyvatixSDKInterface cyvatixSDK,
                                            SharedPreferences sharedPreferences,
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
                                            Interceptor loggingInterceptor,
                                            AsDns dns,
                                            Interceptor dnsBypassInterceptor,
                                            Interceptor okHttpErrorInterceptor,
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
        // Every argument is passed through unchanged and unchecked. What happens with a null
        // argument is decided by the SearchManager constructor, not here.
        return new SearchManager(cyvatixSDK, sharedPreferences, devSettings, searchDataRepository, searchMetricsRepository, filtersRepository, filtersPresetRepository, searchParamsStorage, subscriptionsUpdateRepository, searchStartHandler, historyRepository, jwtHeaderInterceptor, unauthorizedInterceptor, appsflyerHeaderInterceptor, loggingInterceptor, dns, dnsBypassInterceptor, okHttpErrorInterceptor, statsPrefsRepository, currencyRatesRepository, eventBus, searchInfo, searchParamsRepository, statsInteractor, gtmManager, searchResultsHandler, appRouter, ticketBadgeMarker, badgesInteractor, badgesRepository, appBuildInfo, hostsConfig, performanceTracker, rxSchedulers, searchSourceStore);
    }
}
