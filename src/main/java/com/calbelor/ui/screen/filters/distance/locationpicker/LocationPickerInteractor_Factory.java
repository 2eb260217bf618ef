/*
 * Builds LocationPickerInteractor objects for Dagger from six providers. The constructor, or
 * create, stores the providers. Each get() call then asks every provider for a value and passes
 * the values, in constructor order, to newInstance. The factory keeps no instance of its own, so
 * each get() yields a new interactor unless a caller wraps the factory in a caching provider. How
 * long each dependency lives is decided by the provider passed in.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.Sort;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPickerInteractor_Factory implements Factory<LocationPickerInteractor> {
  /**
   * Providers are kept instead of their values, so each dependency is resolved only when get()
   * runs and not when the factory is built.
   */
  public final Provider<LocationPickerOpenSource> openSourceProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<DistanceFormatter> distanceFormatterProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<Filters> filtersProvider;

  public final Provider<Sort> sortProvider;

  public LocationPickerInteractor_Factory(
      Provider<LocationPickerOpenSource> openSourceProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<Filters> filtersProvider,
      Provider<Sort> sortProvider) {
    this.openSourceProvider = openSourceProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.filtersProvider = filtersProvider;
    this.sortProvider = sortProvider;
  }

  @Override
  public LocationPickerInteractor get() {
    // Each call fetches all six values afresh. A provider that creates a new object per call gives
    // this interactor its own object, while a cached provider shares one object across
    // interactors.
    return newInstance(openSourceProvider.get(), searchRepositoryProvider.get(), distanceFormatterProvider.get(), profilePreferencesProvider.get(), filtersProvider.get(), sortProvider.get());
  }

  public static LocationPickerInteractor_Factory create(
      Provider<LocationPickerOpenSource> openSourceProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<Filters> filtersProvider,
      Provider<Sort> sortProvider) {
    return new LocationPickerInteractor_Factory(openSourceProvider, searchRepositoryProvider, distanceFormatterProvider, profilePreferencesProvider, filtersProvider, sortProvider);
  }

  /**
   * Builds an interactor directly from ready values, without providers. get() routes through here,
   * so both paths call the same constructor.
   */
  public static LocationPickerInteractor newInstance(LocationPickerOpenSource openSource,
      SearchRepository searchRepository, DistanceFormatter distanceFormatter,
      ProfilePreferences profilePreferences, Filters filters, Sort sort) {
    return new LocationPickerInteractor(openSource, searchRepository, distanceFormatter, profilePreferences, filters, sort);
  }
}
