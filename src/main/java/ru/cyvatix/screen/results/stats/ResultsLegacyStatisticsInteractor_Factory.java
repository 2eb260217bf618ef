/*
 * Builds a ResultsLegacyStatisticsInteractor from a SearchParamsRepository and a GtmManager, each
 * taken from its own Provider. The providers are stored at construction and only queried inside
 * get(), so each get() call resolves both dependencies and constructs a new interactor.
 */
package ru.cyvatix.screen.results.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.analytics.GtmManager;
import ru.cyvatix.repositories.searching.SearchParamsRepository;

public final class ResultsLegacyStatisticsInteractor_Factory implements Factory<ResultsLegacyStatisticsInteractor> {
  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<GtmManager> gtmManagerProvider;

  public ResultsLegacyStatisticsInteractor_Factory(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<GtmManager> gtmManagerProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public ResultsLegacyStatisticsInteractor get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // GtmManager provider.
    return newInstance(searchParamsRepositoryProvider.get(), gtmManagerProvider.get());
  }

  public static ResultsLegacyStatisticsInteractor_Factory create(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<GtmManager> gtmManagerProvider) {
    return new ResultsLegacyStatisticsInteractor_Factory(searchParamsRepositoryProvider, gtmManagerProvider);
  }

  /**
   * Needs no providers at all, so callers that already hold both dependencies can build the
   * interactor directly.
   */
  public static ResultsLegacyStatisticsInteractor newInstance(
      SearchParamsRepository searchParamsRepository, GtmManager gtmManager) {
    return new ResultsLegacyStatisticsInteractor(searchParamsRepository, gtmManager);
  }
}
