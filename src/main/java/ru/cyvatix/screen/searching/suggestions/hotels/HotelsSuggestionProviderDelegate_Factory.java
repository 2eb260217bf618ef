/*
 * Supplies HotelsSuggestionProviderDelegate instances from a places repository, the search
 * parameters repository, app preferences and the remote config repository. The constructor or
 * create stores the four providers. get resolves them in that order, and newInstance passes the
 * results to the delegate constructor, giving a new delegate per call. Whether these repositories
 * are shared with other delegates, such as the price chart one that also takes AppPreferences and
 * SearchParamsRepository, is decided by the providers supplied, not here.
 */
package ru.cyvatix.screen.searching.suggestions.hotels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository;

public final class HotelsSuggestionProviderDelegate_Factory implements Factory<HotelsSuggestionProviderDelegate> {
  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<AppPreferences> prefsProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public HotelsSuggestionProviderDelegate_Factory(
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Providers are kept uncalled, so creating the factory has no effect on the repositories, and
    // a null provider surfaces only when get dereferences it.
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public HotelsSuggestionProviderDelegate get() {
    // Arguments are evaluated left to right, so the places repository is requested first and the
    // remote config last. An exception from any provider aborts construction before the later ones
    // run.
    return newInstance(placesRepositoryProvider.get(), searchParamsRepositoryProvider.get(), prefsProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static HotelsSuggestionProviderDelegate_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new HotelsSuggestionProviderDelegate_Factory(placesRepositoryProvider, searchParamsRepositoryProvider, prefsProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Builds a delegate directly from ready instances without consulting any provider; the four
   * arguments are forwarded to the constructor in the same order.
   */
  public static HotelsSuggestionProviderDelegate newInstance(PlacesRepository placesRepository,
      SearchParamsRepository searchParamsRepository, AppPreferences prefs,
      AsRemoteConfigRepository remoteConfigRepository) {
    return new HotelsSuggestionProviderDelegate(placesRepository, searchParamsRepository, prefs, remoteConfigRepository);
  }
}
