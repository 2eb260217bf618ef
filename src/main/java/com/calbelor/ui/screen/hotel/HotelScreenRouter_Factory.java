/*
 * Builds HotelScreenRouter instances from ten providers covering analytics, navigation, the hotel
 * component, the offers repository, profile preferences, schedulers and strings. The static create
 * stores the providers unchanged. Each get() pulls one value from every provider and passes them
 * to the router constructor in the same fixed order as the fields. newInstance is the direct path
 * for callers that already hold all ten values. No instance is cached here, so whether the router
 * or any dependency is shared depends on the providers passed in and on how this factory is
 * wrapped.
 */
package com.calbelor.ui.screen.hotel;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.core.hotel.HotelExternalRouter;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.di.HotelComponent;
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelScreenRouter_Factory implements Factory<HotelScreenRouter> {
  /**
   * The fields are final and set only in the constructor, so a factory's set of providers cannot
   * change after creation.
   */
  public final Provider<HotelAnalytics> analyticsProvider;

  public final Provider<HotelAnalyticsData> analyticsDataProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<HotelFeatureExternalNavigator> externalNavigatorProvider;

  public final Provider<HotelExternalRouter> externalRouterProvider;

  public final Provider<HotelComponent> hotelComponentProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<StringProvider> stringsProvider;

  /**
   * The constructor and create are equivalent. Neither calls get() on any provider, so no
   * dependency is resolved until get() is invoked.
   */
  public HotelScreenRouter_Factory(Provider<HotelAnalytics> analyticsProvider,
      Provider<HotelAnalyticsData> analyticsDataProvider, Provider<AppRouter> appRouterProvider,
      Provider<HotelFeatureExternalNavigator> externalNavigatorProvider,
      Provider<HotelExternalRouter> externalRouterProvider,
      Provider<HotelComponent> hotelComponentProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<StringProvider> stringsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticsDataProvider = analyticsDataProvider;
    this.appRouterProvider = appRouterProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.externalRouterProvider = externalRouterProvider;
    this.hotelComponentProvider = hotelComponentProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public HotelScreenRouter get() {
    // Evaluation follows argument order, analytics first and strings last. If a provider throws,
    // the later ones are never asked and no router is returned. Each call yields a new router,
    // even when every provider returns shared instances.
    return new HotelScreenRouter(
        analyticsProvider.get(),
        analyticsDataProvider.get(),
        appRouterProvider.get(),
        externalNavigatorProvider.get(),
        externalRouterProvider.get(),
        hotelComponentProvider.get(),
        hotelOffersRepositoryProvider.get(),
        profilePreferencesProvider.get(),
        rxSchedulersProvider.get(),
        stringsProvider.get());
  }

  /**
   * Performs no null checks, so a null provider is only detected when get() dereferences it and
   * throws NullPointerException.
   */
  public static HotelScreenRouter_Factory create(Provider<HotelAnalytics> analyticsProvider,
      Provider<HotelAnalyticsData> analyticsDataProvider, Provider<AppRouter> appRouterProvider,
      Provider<HotelFeatureExternalNavigator> externalNavigatorProvider,
      Provider<HotelExternalRouter> externalRouterProvider,
      Provider<HotelComponent> hotelComponentProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<StringProvider> stringsProvider) {
    return new HotelScreenRouter_Factory(analyticsProvider, analyticsDataProvider, appRouterProvider, externalNavigatorProvider, externalRouterProvider, hotelComponentProvider, hotelOffersRepositoryProvider, profilePreferencesProvider, rxSchedulersProvider, stringsProvider);
  }

  /**
   * Bypasses the providers entirely for callers that have already resolved every dependency. It
   * still builds a new router on each call, taking parameters in the same order get() uses.
   */
  public static HotelScreenRouter newInstance(HotelAnalytics analytics,
      HotelAnalyticsData analyticsData, AppRouter appRouter,
      HotelFeatureExternalNavigator externalNavigator, HotelExternalRouter externalRouter,
      HotelComponent hotelComponent, HotelOffersRepository hotelOffersRepository,
      ProfilePreferences profilePreferences, RxSchedulers rxSchedulers, StringProvider strings) {
    return new HotelScreenRouter(analytics, analyticsData, appRouter, externalNavigator, externalRouter, hotelComponent, hotelOffersRepository, profilePreferences, rxSchedulers, strings);
  }
}
