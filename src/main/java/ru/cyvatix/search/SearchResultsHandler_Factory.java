/*
 * Builds SearchResultsHandler objects for a Dagger graph from seven providers. The constructor or
 * create stores the providers. get calls each provider once, in declaration order, and passes the
 * values to newInstance, which invokes the SearchResultsHandler constructor in that same order.
 * The factory caches nothing, so each get yields a new handler.
 */
package ru.cyvatix.search;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.pricecalendar.PriceChartLoader;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * SearchManager_Factory takes a Provider<SearchResultsHandler>, so a get on that factory may end
 * up calling get here, depending on how the graph binds that provider.
 */
public final class SearchResultsHandler_Factory implements Factory<SearchResultsHandler> {
    public final Provider<AppBuildInfo> appBuildInfoProvider;

    /**
     * The Android Application is passed through as is; the factory does not check which
     * application object it receives.
     */
    public final Provider<Application> appProvider;

    public final Provider<AppPreferences> appPreferencesProvider;

    public final Provider<AsAppStatistics> asAppStatisticsProvider;

    public final Provider<SearchDataRepository> searchDataRepositoryProvider;

    public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

    /**
     * PriceChartLoader is also a dependency of SearchStartHandler. Whether both handlers receive
     * the same loader depends on what the providers return.
     */
    public final Provider<PriceChartLoader> priceChartLoaderProvider;

    /**
     * The constructor stores the providers without calling or null-checking them, so any failure
     * appears only on the first get.
     */
    public SearchResultsHandler_Factory(Provider<AppBuildInfo> appBuildInfoProvider,
                                        Provider<Application> appProvider,
                                        Provider<AppPreferences> appPreferencesProvider,
                                        Provider<AsAppStatistics> asAppStatisticsProvider,
                                        Provider<SearchDataRepository> searchDataRepositoryProvider,
                                        Provider<SearchParamsRepository> searchParamsRepositoryProvider,
                                        Provider<PriceChartLoader> priceChartLoaderProvider) {
        this.appBuildInfoProvider = appBuildInfoProvider;
        this.appProvider = appProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.asAppStatisticsProvider = asAppStatisticsProvider;
        this.searchDataRepositoryProvider = searchDataRepositoryProvider;
        this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
        this.priceChartLoaderProvider = priceChartLoaderProvider;
    }

    @Override
    public SearchResultsHandler get() {
        // Arguments are evaluated left to right, so appBuildInfoProvider is called first and
        // priceChartLoaderProvider last. An exception from any provider stops the rest and
        // prevents construction.
        return newInstance(appBuildInfoProvider.get(), appProvider.get(), appPreferencesProvider.get(), asAppStatisticsProvider.get(), searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get(), priceChartLoaderProvider.get());
    }

    /**
     * create mirrors the constructor exactly and returns a new factory per call.
     */
    public static SearchResultsHandler_Factory create(Provider<AppBuildInfo> appBuildInfoProvider,
                                                      Provider<Application> appProvider,
                                                      Provider<AppPreferences> appPreferencesProvider,
                                                      Provider<AsAppStatistics> asAppStatisticsProvider,
                                                      Provider<SearchDataRepository> searchDataRepositoryProvider,
                                                      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
                                                      Provider<PriceChartLoader> priceChartLoaderProvider) {
        return new SearchResultsHandler_Factory(appBuildInfoProvider, appProvider, appPreferencesProvider, asAppStatisticsProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, priceChartLoaderProvider);
    }

    /**
     * All seven parameter types are distinct, so any misordering of arguments fails to compile.
     * This differs from SearchManager_Factory's three Interceptor parameters.
     */
    public static SearchResultsHandler newInstance(AppBuildInfo appBuildInfo,
                                                   Application app,
                                                   AppPreferences appPreferences,
                                                   AsAppStatistics asAppStatistics,
                                                   SearchDataRepository searchDataRepository,
                                                   SearchParamsRepository searchParamsRepository,
                                                   PriceChartLoader priceChartLoader) {
        return new SearchResultsHandler(appBuildInfo, app, appPreferences, asAppStatistics, searchDataRepository, searchParamsRepository, priceChartLoader);
    }
}
