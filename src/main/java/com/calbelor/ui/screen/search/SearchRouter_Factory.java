/*
 * Supplies SearchRouter objects to Dagger from five providers: the app router, device info, the
 * external navigator, the search parameters and a string provider. create and the constructor only
 * store the providers, so nothing is looked up until get runs. get then resolves all five and
 * newInstance forwards them by position to the SearchRouter constructor.
 */
package com.calbelor.ui.screen.search;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.sdk.model.SearchParams;
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRouter_Factory implements Factory<SearchRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<SearchFeatureExternalNavigator> externalNavigatorProvider;

  /**
   * The search parameters come from a provider rather than a fixed value, so each router that get
   * builds receives whatever SearchParams the provider yields at that time.
   */
  public final Provider<SearchParams> searchParamsProvider;

  public final Provider<StringProvider> stringsProvider;

  public SearchRouter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SearchFeatureExternalNavigator> externalNavigatorProvider,
      Provider<SearchParams> searchParamsProvider, Provider<StringProvider> stringsProvider) {
    this.appRouterProvider = appRouterProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.searchParamsProvider = searchParamsProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public SearchRouter get() {
    // Each call produces a separate SearchRouter, with the five providers read in parameter order.
    // An exception from any one of them stops construction, and no router is returned.
    return newInstance(appRouterProvider.get(), deviceInfoProvider.get(), externalNavigatorProvider.get(), searchParamsProvider.get(), stringsProvider.get());
  }

  public static SearchRouter_Factory create(Provider<AppRouter> appRouterProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SearchFeatureExternalNavigator> externalNavigatorProvider,
      Provider<SearchParams> searchParamsProvider, Provider<StringProvider> stringsProvider) {
    return new SearchRouter_Factory(appRouterProvider, deviceInfoProvider, externalNavigatorProvider, searchParamsProvider, stringsProvider);
  }

  public static SearchRouter newInstance(AppRouter appRouter, DeviceInfo deviceInfo,
      SearchFeatureExternalNavigator externalNavigator, SearchParams searchParams,
      StringProvider strings) {
    return new SearchRouter(appRouter, deviceInfo, externalNavigator, searchParams, strings);
  }
}
