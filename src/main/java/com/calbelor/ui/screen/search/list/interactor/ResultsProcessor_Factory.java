/*
 * Supplies ResultsProcessor objects to Dagger from eight providers, one for each constructor
 * argument. create() stores the providers, get() resolves them all, and newInstance() calls the
 * constructor. Factory extends Provider, so an instance of this factory can be passed as the
 * processorProvider of ResultsListInteractor_Factory. That lets each interactor get a freshly
 * resolved processor.
 */
package com.calbelor.ui.screen.search.list.interactor;

import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.model.SearchParams;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsProcessor_Factory implements Factory<ResultsProcessor> {
  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * SearchParams is injected as a plain value. Each ResultsProcessor therefore holds whatever
   * SearchParams the binding yields at the moment get() runs, not a provider it can query later.
   */
  public final Provider<SearchParams> searchParamsProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  /**
   * The field name lacks the "Provider" suffix the others carry, but it still holds a
   * Provider<StringProvider>. get() unwraps it into the StringProvider the constructor needs.
   */
  public final Provider<StringProvider> stringProvider;

  public ResultsProcessor_Factory(Provider<BuildInfo> buildInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<SearchParams> searchParamsProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.searchParamsProvider = searchParamsProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ResultsProcessor get() {
    // Arguments are evaluated left to right. If any provider throws, the later ones are never
    // queried and no ResultsProcessor is built; the exception reaches the caller unchanged.
    return newInstance(buildInfoProvider.get(), deviceInfoProvider.get(), searchParamsProvider.get(), favoritesRepositoryProvider.get(), profilePreferencesProvider.get(), searchRepositoryProvider.get(), filtersRepositoryProvider.get(), stringProvider.get());
  }

  public static ResultsProcessor_Factory create(Provider<BuildInfo> buildInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<SearchParams> searchParamsProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    return new ResultsProcessor_Factory(buildInfoProvider, deviceInfoProvider, searchParamsProvider, favoritesRepositoryProvider, profilePreferencesProvider, searchRepositoryProvider, filtersRepositoryProvider, stringProvider);
  }

  /**
   * The constructor is called positionally with eight arguments. Any change to the
   * ResultsProcessor constructor's parameter order must be mirrored here, in get(), and in
   * create().
   */
  public static ResultsProcessor newInstance(BuildInfo buildInfo, DeviceInfo deviceInfo,
      SearchParams searchParams, FavoritesRepository favoritesRepository,
      ProfilePreferences profilePreferences, SearchRepository searchRepository,
      FiltersRepository filtersRepository, StringProvider stringProvider) {
    return new ResultsProcessor(buildInfo, deviceInfo, searchParams, favoritesRepository, profilePreferences, searchRepository, filtersRepository, stringProvider);
  }
}
