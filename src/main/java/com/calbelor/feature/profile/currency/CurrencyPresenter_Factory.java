/*
 * Creates CurrencyPresenter instances from providers of an AppRouter, a CurrencyRepository,
 * ProfilePreferences and RxSchedulers. The four providers are stored once, by the constructor or
 * create. get draws one value from each and hands them to newInstance in that order, returning a
 * new presenter on every call.
 */
package com.calbelor.feature.profile.currency;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CurrencyRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyPresenter_Factory implements Factory<CurrencyPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<CurrencyRepository> currencyRepositoryProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public CurrencyPresenter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.appRouterProvider = appRouterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public CurrencyPresenter get() {
    // Arguments are evaluated left to right, so the router is requested first and the schedulers
    // last. An exception from any provider stops the presenter from being built.
    return newInstance(appRouterProvider.get(), currencyRepositoryProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get());
  }

  public static CurrencyPresenter_Factory create(Provider<AppRouter> appRouterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new CurrencyPresenter_Factory(appRouterProvider, currencyRepositoryProvider, profilePreferencesProvider, rxSchedulersProvider);
  }

  /**
   * For callers that already hold the four dependencies. The parameter order matches the presenter
   * constructor call below.
   */
  public static CurrencyPresenter newInstance(AppRouter appRouter,
      CurrencyRepository currencyRepository, ProfilePreferences profilePreferences,
      RxSchedulers rxSchedulers) {
    return new CurrencyPresenter(appRouter, currencyRepository, profilePreferences, rxSchedulers);
  }
}
