/*
 * Creates DistanceFilterInteractor instances from five providers. get() resolves the providers in
 * constructor-argument order and passes the values to newInstance, which calls the constructor
 * directly. create is the static entry point the distance filter component uses, while newInstance
 * lets a caller build an interactor from values it already holds.
 */
package com.calbelor.ui.screen.filters.distance;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistanceFilterInteractor_Factory implements Factory<DistanceFilterInteractor> {
  /**
   * The providers are only stored here; nothing is resolved until get() runs.
   */
  public final Provider<Filters> filtersProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<DistanceFormatter> distanceFormatterProvider;

  public DistanceFilterInteractor_Factory(Provider<Filters> filtersProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<StringProvider> stringProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.stringProvider = stringProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
  }

  @Override
  public DistanceFilterInteractor get() {
    // Every call resolves all five providers again and returns a new interactor. Single-instance
    // behaviour comes only from the DoubleCheck wrapper the component puts around this factory.
    return newInstance(filtersProvider.get(), searchRepositoryProvider.get(), stringProvider.get(), profilePreferencesProvider.get(), distanceFormatterProvider.get());
  }

  public static DistanceFilterInteractor_Factory create(Provider<Filters> filtersProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<StringProvider> stringProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    return new DistanceFilterInteractor_Factory(filtersProvider, searchRepositoryProvider, stringProvider, profilePreferencesProvider, distanceFormatterProvider);
  }

  public static DistanceFilterInteractor newInstance(Filters filters,
      SearchRepository searchRepository, StringProvider stringProvider,
      ProfilePreferences profilePreferences, DistanceFormatter distanceFormatter) {
    // This is a plain constructor call with no null checks of its own, so newInstance passes on
    // whatever values it is given.
    return new DistanceFilterInteractor(filters, searchRepository, stringProvider, profilePreferences, distanceFormatter);
  }
}
