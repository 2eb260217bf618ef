/*
 * Creates SearchParamsRepository for Dagger from a SearchInfo provider and a PlacesRepository
 * provider. create() stores the providers, and get() resolves both at call time and hands them to
 * newInstance(), where the constructor is invoked.
 */
package ru.cyvatix.repositories.searching;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.search.SearchInfo;

public final class SearchParamsRepository_Factory implements Factory<SearchParamsRepository> {
  public final Provider<SearchInfo> searchInfoProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public SearchParamsRepository_Factory(Provider<SearchInfo> searchInfoProvider,
      Provider<PlacesRepository> placesRepositoryProvider) {
    this.searchInfoProvider = searchInfoProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override public SearchParamsRepository get() {
    // Nothing is cached here, so each get() builds a SearchParamsRepository from whatever the two
    // providers return at that moment.
    return newInstance(searchInfoProvider.get(), placesRepositoryProvider.get());
  }

  public static SearchParamsRepository_Factory create(Provider<SearchInfo> searchInfoProvider,
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new SearchParamsRepository_Factory(searchInfoProvider, placesRepositoryProvider);
  }

  public static SearchParamsRepository newInstance(SearchInfo searchInfo,
      PlacesRepository placesRepository) {
    return new SearchParamsRepository(searchInfo, placesRepository);
  }
}
