/*
 * Dagger factory that builds DirectTicketsRepository from a search data repository and a search
 * params repository. The two providers are kept from the constructor or from create. On each get()
 * they are resolved in that order and passed to newInstance, which calls the repository
 * constructor.
 */
package ru.cyvatix.repositories.results.directflights;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;

public final class DirectTicketsRepository_Factory implements Factory<DirectTicketsRepository> {
  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public DirectTicketsRepository_Factory(
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  /**
   * Resolves both providers on every call; the returned DirectTicketsRepository is always a new
   * object.
   */
  @Override public DirectTicketsRepository get() {
    return newInstance(
        searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static DirectTicketsRepository_Factory create(
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new DirectTicketsRepository_Factory(
        searchDataRepositoryProvider, searchParamsRepositoryProvider);
  }

  /**
   * Usable without Dagger when both repositories are already available; they are passed through
   * unchanged.
   */
  public static DirectTicketsRepository newInstance(SearchDataRepository searchDataRepository,
      SearchParamsRepository searchParamsRepository) {
    return new DirectTicketsRepository(searchDataRepository, searchParamsRepository);
  }
}
