/*
 * Builds FiltersStatisticsInteractor objects for the Dagger object graph from five providers. The
 * constructor and create only store the providers, and nothing is fetched until get() runs. get()
 * asks each provider for a value in field order and hands the five results to newInstance, which
 * calls the interactor's constructor. Code that already holds the dependencies can call
 * newInstance directly and skip the providers.
 */
package ru.cyvatix.screen.filters.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.filters.FiltersRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.statistics.data.FiltersStatsPersistentData;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;

/**
 * Implementing Dagger's Factory lets this class stand wherever a
 * Provider<FiltersStatisticsInteractor> is needed, such as the statInteractorProvider that
 * FiltersInteractor_Factory reads in its own get().
 */
public final class FiltersStatisticsInteractor_Factory implements Factory<FiltersStatisticsInteractor> {
  public final Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider;

  public final Provider<FiltersStatistics> filtersStatisticsProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<FiltersStatsPersistentData> statsPersistentDataProvider;

  /**
   * No null checks are made here, so a null provider passed in fails with a NullPointerException
   * only when get() dereferences it, not at construction.
   */
  public FiltersStatisticsInteractor_Factory(
      Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider,
      Provider<FiltersStatistics> filtersStatisticsProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<FiltersStatsPersistentData> statsPersistentDataProvider) {
    this.resultsStatsPersistentDataProvider = resultsStatsPersistentDataProvider;
    this.filtersStatisticsProvider = filtersStatisticsProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.statsPersistentDataProvider = statsPersistentDataProvider;
  }

  @Override
  public FiltersStatisticsInteractor get() {
    // Each call builds a new interactor with new. Whether the five dependencies are shared between
    // interactors depends on what the providers return.
    return newInstance(resultsStatsPersistentDataProvider.get(), filtersStatisticsProvider.get(), filtersRepositoryProvider.get(), searchParamsRepositoryProvider.get(), statsPersistentDataProvider.get());
  }

  public static FiltersStatisticsInteractor_Factory create(
      Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider,
      Provider<FiltersStatistics> filtersStatisticsProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<FiltersStatsPersistentData> statsPersistentDataProvider) {
    return new FiltersStatisticsInteractor_Factory(resultsStatsPersistentDataProvider, filtersStatisticsProvider, filtersRepositoryProvider, searchParamsRepositoryProvider, statsPersistentDataProvider);
  }

  /**
   * Parameter order here, in get() and in create follows the interactor constructor. Adding a
   * dependency needs a field, a constructor and create parameter, and a provider call in get().
   */
  public static FiltersStatisticsInteractor newInstance(
      ResultsStatsPersistentData resultsStatsPersistentData, FiltersStatistics filtersStatistics,
      FiltersRepository filtersRepository, SearchParamsRepository searchParamsRepository,
      FiltersStatsPersistentData statsPersistentData) {
    return new FiltersStatisticsInteractor(resultsStatsPersistentData, filtersStatistics, filtersRepository, searchParamsRepository, statsPersistentData);
  }
}
