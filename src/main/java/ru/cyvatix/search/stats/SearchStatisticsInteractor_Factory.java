/*
 * Dagger factory that assembles a SearchStatisticsInteractor from twelve dependencies. Each
 * dependency arrives as a Provider that is stored at construction, and nothing is fetched until
 * get() is called. get() pulls one value from every provider and hands them to newInstance, which
 * calls the interactor constructor directly. The static create() and the public constructor are
 * two equivalent ways to build the factory. newInstance lets callers that already hold the
 * dependencies skip the providers.
 */
package ru.cyvatix.search.stats;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.ads.brandticket.BrandTicketRepository;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.search.badges.BadgesInteractor;
import ru.cyvatix.sort.SortFactory;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

/**
 * Holds only providers, never resolved values, so the factory keeps no interactor state and can be
 * asked for instances repeatedly.
 */
public final class SearchStatisticsInteractor_Factory implements Factory<SearchStatisticsInteractor> {
  /**
   * All twelve fields are public and final; each is assigned once in the constructor and read only
   * in get().
   */
  public final Provider<BadgesInteractor> badgesInteractorProvider;

  public final Provider<BrandTicketRepository> brandTicketRepositoryProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<PlanesRepository> planesRepositoryProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<ResultsStatsPersistentData> resultsPersistentDataProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public final Provider<SearchStatistics> searchStatisticsProvider;

  public final Provider<SortFactory> sortFactoryProvider;

  public final Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  public final Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  /**
   * Parameter order here must match create() and newInstance(), since all three pass values by
   * position. Adding or moving a dependency means editing each list and the interactor constructor
   * together.
   */
  public SearchStatisticsInteractor_Factory(
      Provider<BadgesInteractor> badgesInteractorProvider,
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<PlanesRepository> planesRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ResultsStatsPersistentData> resultsPersistentDataProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<SearchStatistics> searchStatisticsProvider,
      Provider<SortFactory> sortFactoryProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider) {
    // No null checks: a null provider is stored as is and fails only when get() dereferences it.
    this.badgesInteractorProvider = badgesInteractorProvider;
    this.brandTicketRepositoryProvider = brandTicketRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.planesRepositoryProvider = planesRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.resultsPersistentDataProvider = resultsPersistentDataProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.searchStatisticsProvider = searchStatisticsProvider;
    this.sortFactoryProvider = sortFactoryProvider;
    this.statsPrefsRepositoryProvider = statsPrefsRepositoryProvider;
    this.subscriptionsDBHandlerProvider = subscriptionsDBHandlerProvider;
  }

  /**
   * Every call constructs a new interactor, because newInstance always uses new and each provider
   * is queried again. Whether the dependencies themselves are shared is decided by how those
   * providers are set up elsewhere.
   */
  @Override
  public SearchStatisticsInteractor get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // badges first and the subscriptions handler last. If one throws, the later ones are not
    // called and no interactor is built.
    return newInstance(badgesInteractorProvider.get(), brandTicketRepositoryProvider.get(), deviceDataProvider.get(), planesRepositoryProvider.get(), preferencesProvider.get(), resultsPersistentDataProvider.get(), searchDataRepositoryProvider.get(), searchMetricsRepositoryProvider.get(), searchStatisticsProvider.get(), sortFactoryProvider.get(), statsPrefsRepositoryProvider.get(), subscriptionsDBHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it returns a new factory on every call, unlike the
   * single shared factory used for SearchSourceStore.
   */
  public static SearchStatisticsInteractor_Factory create(
      Provider<BadgesInteractor> badgesInteractorProvider,
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<PlanesRepository> planesRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ResultsStatsPersistentData> resultsPersistentDataProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<SearchStatistics> searchStatisticsProvider,
      Provider<SortFactory> sortFactoryProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider) {
    return new SearchStatisticsInteractor_Factory(badgesInteractorProvider, brandTicketRepositoryProvider, deviceDataProvider, planesRepositoryProvider, preferencesProvider, resultsPersistentDataProvider, searchDataRepositoryProvider, searchMetricsRepositoryProvider, searchStatisticsProvider, sortFactoryProvider, statsPrefsRepositoryProvider, subscriptionsDBHandlerProvider);
  }

  /**
   * Direct constructor call with already resolved values. The SharedPreferences argument is passed
   * through without being read here, and nulls are forwarded unchanged.
   */
  public static SearchStatisticsInteractor newInstance(BadgesInteractor badgesInteractor,
      BrandTicketRepository brandTicketRepository, DeviceDataProvider deviceDataProvider,
      PlanesRepository planesRepository, SharedPreferences preferences,
      ResultsStatsPersistentData resultsPersistentData,
      SearchDataRepository searchDataRepository, SearchMetricsRepository searchMetricsRepository,
      SearchStatistics searchStatistics, SortFactory sortFactory,
      StatsPrefsRepository statsPrefsRepository,
      SubscriptionsDBHandler subscriptionsDBHandler) {
    return new SearchStatisticsInteractor(badgesInteractor, brandTicketRepository, deviceDataProvider, planesRepository, preferences, resultsPersistentData, searchDataRepository, searchMetricsRepository, searchStatistics, sortFactory, statsPrefsRepository, subscriptionsDBHandler);
  }
}
