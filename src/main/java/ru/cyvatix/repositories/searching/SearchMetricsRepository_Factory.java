/*
 * Supplies SearchMetricsRepository to Dagger from two providers: a layover checker and the search
 * params repository. get() resolves both providers on each call and forwards them to
 * newInstance(), which calls the constructor directly. create() is the static entry point that
 * wraps the two providers into a factory.
 */
package ru.cyvatix.repositories.searching;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.search.layover.SightseeingLayoverChecker;

public final class SearchMetricsRepository_Factory implements Factory<SearchMetricsRepository> {
  public final Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public SearchMetricsRepository_Factory(
      Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.sightseeingLayoverCheckerProvider = sightseeingLayoverCheckerProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override public SearchMetricsRepository get() {
    // The layover checker is resolved before the params repository, matching constructor order,
    // and both are fetched again on every call.
    return newInstance(sightseeingLayoverCheckerProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static SearchMetricsRepository_Factory create(
      Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new SearchMetricsRepository_Factory(sightseeingLayoverCheckerProvider, searchParamsRepositoryProvider);
  }

  public static SearchMetricsRepository newInstance(
      SightseeingLayoverChecker sightseeingLayoverChecker,
      SearchParamsRepository searchParamsRepository) {
    return new SearchMetricsRepository(sightseeingLayoverChecker, searchParamsRepository);
  }
}
