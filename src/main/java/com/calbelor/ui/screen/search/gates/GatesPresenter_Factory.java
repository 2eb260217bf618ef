/*
 * Creates a GatesPresenter for Dagger from five providers, asking each of them for its value on
 * every get(). newInstance calls the constructor directly with plain values, for callers that
 * already hold them, and create only wraps this class's constructor. No instance is kept, so each
 * get() returns a new presenter.
 */
package com.calbelor.ui.screen.search.gates;

import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatesPresenter_Factory implements Factory<GatesPresenter> {
  /**
   * The provider fields are public, so code holding the factory can read each provider directly.
   */
  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<DeveloperPreferences> developerPreferencesProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public GatesPresenter_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<DeveloperPreferences> developerPreferencesProvider,
      Provider<StringProvider> stringProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.developerPreferencesProvider = developerPreferencesProvider;
    this.stringProvider = stringProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GatesPresenter get() {
    // Every call asks all five providers again and builds a separate presenter.
    return newInstance(searchRepositoryProvider.get(), deviceInfoProvider.get(),
        developerPreferencesProvider.get(), stringProvider.get(), rxSchedulersProvider.get());
  }

  public static GatesPresenter_Factory create(Provider<SearchRepository> searchRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<DeveloperPreferences> developerPreferencesProvider,
      Provider<StringProvider> stringProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new GatesPresenter_Factory(searchRepositoryProvider, deviceInfoProvider,
        developerPreferencesProvider, stringProvider, rxSchedulersProvider);
  }

  /**
   * Arguments are passed in the same order as the GatesPresenter constructor takes them.
   */
  public static GatesPresenter newInstance(SearchRepository searchRepository, DeviceInfo deviceInfo,
      DeveloperPreferences developerPreferences, StringProvider stringProvider,
      RxSchedulers rxSchedulers) {
    return new GatesPresenter(searchRepository, deviceInfo, developerPreferences, stringProvider,
        rxSchedulers);
  }
}
