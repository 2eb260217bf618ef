/*
 * Supplies HotelsSearchSuggestionProvider objects to Dagger from two dependencies: a
 * search-parameters repository and a places repository. get resolves both providers, search
 * parameters first, and passes them to newInstance, which calls the constructor.
 */
package ru.cyvatix.screen.results.tips.delegates;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository;

public final class HotelsSearchSuggestionProvider_Factory implements Factory<HotelsSearchSuggestionProvider> {
  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public HotelsSearchSuggestionProvider_Factory(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  /**
   * Constructs a new object on every call. A null provider stored by the constructor only fails
   * here, with a NullPointerException.
   */
  @Override
  public HotelsSearchSuggestionProvider get() {
    return newInstance(searchParamsRepositoryProvider.get(), placesRepositoryProvider.get());
  }

  public static HotelsSearchSuggestionProvider_Factory create(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new HotelsSearchSuggestionProvider_Factory(searchParamsRepositoryProvider, placesRepositoryProvider);
  }

  /**
   * A static path for callers that already hold both repositories; it touches no provider.
   */
  public static HotelsSearchSuggestionProvider newInstance(
      SearchParamsRepository searchParamsRepository, PlacesRepository placesRepository) {
    return new HotelsSearchSuggestionProvider(searchParamsRepository, placesRepository);
  }
}
