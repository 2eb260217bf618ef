/*
 * Builds HotelScreenPresenter objects from twenty javax.inject providers, one per constructor
 * argument, as a Dagger Factory. The providers are captured once at construction. Each call to get
 * resolves all of them in a fixed order and hands the values to newInstance, which calls the
 * presenter constructor. Two of the inputs, HotelScreenInteractor and
 * SwitchFavoriteStateAuthProcessor, are themselves built by the other factories below, so whether
 * the presenter shares their instances depends on the providers passed in here.
 */
package com.calbelor.ui.screen.hotel.main;

import android.app.Application;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor;
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator;
import com.calbelor.ui.screen.hotel.main.auth.SwitchFavoriteStateAuthProcessor;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor;
import com.calbelor.ui.screen.hotel.main.sharing.SharingInteractor;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one factory can serve many get calls; each call returns
 * a new presenter because newInstance always uses new.
 */
public final class HotelScreenPresenter_Factory implements Factory<HotelScreenPresenter> {
  /**
   * Typed HotelAnalytics, like hotelAnalyticsProvider; the two are kept apart and passed as the
   * first and seventh presenter arguments, so whether the presenter sees one object or two depends
   * only on what the caller supplies.
   */
  public final Provider<HotelAnalytics> analyticsProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Second HotelAnalytics source; swapping it with analyticsProvider in the constructor, create or
   * newInstance would still compile because the types match, so keep the positions aligned by
   * hand.
   */
  public final Provider<HotelAnalytics> hotelAnalyticsProvider;

  public final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;

  public final Provider<HotelAnalyticsInteractor> hotelAnalyticsInteractorProvider;

  public final Provider<HotelFeatureExternalNavigator> hotelFeatureExternalNavigatorProvider;

  /**
   * The same repository type is also injected into HotelScreenInteractor, whose factory takes its
   * own provider for it.
   */
  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  /**
   * HotelScreenInteractor reaches the presenter directly here and again through
   * SwitchFavoriteStateAuthProcessor, whose factory also takes a HotelScreenInteractor provider.
   */
  public final Provider<HotelScreenInteractor> hotelScreenInteractorProvider;

  public final Provider<HotelScreenInitialData> initialDataProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<HotelScreenRouter> routerProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<SharingInteractor> sharingInteractorProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<SwitchFavoriteStateAuthProcessor> switchFavoriteStateAuthProcessorProvider;

  /**
   * Stores each provider without a null check or any call to it, so building the factory does no
   * work; a null provider only fails, with a NullPointerException, when get first dereferences it.
   */
  public HotelScreenPresenter_Factory(
      Provider<HotelAnalytics> analyticsProvider,
      Provider<Application> applicationProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<HotelAnalytics> hotelAnalyticsProvider,
      Provider<HotelAnalyticsData> hotelAnalyticsDataProvider,
      Provider<HotelAnalyticsInteractor> hotelAnalyticsInteractorProvider,
      Provider<HotelFeatureExternalNavigator> hotelFeatureExternalNavigatorProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<HotelScreenInteractor> hotelScreenInteractorProvider,
      Provider<HotelScreenInitialData> initialDataProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<HotelScreenRouter> routerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SharingInteractor> sharingInteractorProvider,
      Provider<StringProvider> stringProvider,
      Provider<SwitchFavoriteStateAuthProcessor> switchFavoriteStateAuthProcessorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.hotelAnalyticsProvider = hotelAnalyticsProvider;
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.hotelAnalyticsInteractorProvider = hotelAnalyticsInteractorProvider;
    this.hotelFeatureExternalNavigatorProvider = hotelFeatureExternalNavigatorProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelScreenInteractorProvider = hotelScreenInteractorProvider;
    this.initialDataProvider = initialDataProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.routerProvider = routerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.sharingInteractorProvider = sharingInteractorProvider;
    this.stringProvider = stringProvider;
    this.switchFavoriteStateAuthProcessorProvider = switchFavoriteStateAuthProcessorProvider;
  }

  /**
   * Resolves every provider once per call, in argument order, because Java evaluates arguments
   * left to right; if one provider throws, the ones after it are not called and no presenter is
   * created, so a failure in routerProvider leaves rxSchedulersProvider through
   * switchFavoriteStateAuthProcessorProvider untouched.
   */
  @Override
  public HotelScreenPresenter get() {
    // The argument list must match newInstance position for position; the two HotelAnalytics
    // providers are the only same-typed pair, so that is where a silent mix-up could slip in.
    return newInstance(
        analyticsProvider.get(),
        applicationProvider.get(),
        appAnalyticsProvider.get(),
        appAnalyticsDataProvider.get(),
        buildInfoProvider.get(),
        deviceInfoProvider.get(),
        hotelAnalyticsProvider.get(),
        hotelAnalyticsDataProvider.get(),
        hotelAnalyticsInteractorProvider.get(),
        hotelFeatureExternalNavigatorProvider.get(),
        hotelOffersRepositoryProvider.get(),
        hotelScreenInteractorProvider.get(),
        initialDataProvider.get(),
        profilePreferencesProvider.get(),
        routerProvider.get(),
        rxSchedulersProvider.get(),
        searchRepositoryProvider.get(),
        sharingInteractorProvider.get(),
        stringProvider.get(),
        switchFavoriteStateAuthProcessorProvider.get());
  }

  /**
   * Offers the same construction as the constructor through a static method, forwarding all twenty
   * providers unchanged and in the same order.
   */
  public static HotelScreenPresenter_Factory create(
      Provider<HotelAnalytics> analyticsProvider,
      Provider<Application> applicationProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<HotelAnalytics> hotelAnalyticsProvider,
      Provider<HotelAnalyticsData> hotelAnalyticsDataProvider,
      Provider<HotelAnalyticsInteractor> hotelAnalyticsInteractorProvider,
      Provider<HotelFeatureExternalNavigator> hotelFeatureExternalNavigatorProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<HotelScreenInteractor> hotelScreenInteractorProvider,
      Provider<HotelScreenInitialData> initialDataProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<HotelScreenRouter> routerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SharingInteractor> sharingInteractorProvider,
      Provider<StringProvider> stringProvider,
      Provider<SwitchFavoriteStateAuthProcessor> switchFavoriteStateAuthProcessorProvider) {
    // Returns a new factory on every call; nothing is cached, so two calls give two independent
    // factories holding the same providers.
    return new HotelScreenPresenter_Factory(analyticsProvider, applicationProvider, appAnalyticsProvider, appAnalyticsDataProvider, buildInfoProvider, deviceInfoProvider, hotelAnalyticsProvider, hotelAnalyticsDataProvider, hotelAnalyticsInteractorProvider, hotelFeatureExternalNavigatorProvider, hotelOffersRepositoryProvider, hotelScreenInteractorProvider, initialDataProvider, profilePreferencesProvider, routerProvider, rxSchedulersProvider, searchRepositoryProvider, sharingInteractorProvider, stringProvider, switchFavoriteStateAuthProcessorProvider);
  }

  /**
   * Builds a presenter straight from ready dependencies so one can be made from plain values
   * without any Provider; get delegates here so the presenter constructor is called from one
   * place.
   */
  public static HotelScreenPresenter newInstance(HotelAnalytics analytics,
      Application application, AppAnalytics appAnalytics, AppAnalyticsData appAnalyticsData,
      BuildInfo buildInfo, DeviceInfo deviceInfo, HotelAnalytics hotelAnalytics,
      HotelAnalyticsData hotelAnalyticsData, HotelAnalyticsInteractor hotelAnalyticsInteractor,
      HotelFeatureExternalNavigator hotelFeatureExternalNavigator,
      HotelOffersRepository hotelOffersRepository, HotelScreenInteractor hotelScreenInteractor,
      HotelScreenInitialData initialData, ProfilePreferences profilePreferences,
      HotelScreenRouter router, RxSchedulers rxSchedulers, SearchRepository searchRepository,
      SharingInteractor sharingInteractor, StringProvider stringProvider,
      SwitchFavoriteStateAuthProcessor switchFavoriteStateAuthProcessor) {
    // Passes the parameters through in the order the presenter constructor declares them, with no
    // checks or conversions, so any null argument reaches the constructor as is.
    return new HotelScreenPresenter(analytics, application, appAnalytics, appAnalyticsData, buildInfo, deviceInfo, hotelAnalytics, hotelAnalyticsData, hotelAnalyticsInteractor, hotelFeatureExternalNavigator, hotelOffersRepository, hotelScreenInteractor, initialData, profilePreferences, router, rxSchedulers, searchRepository, sharingInteractor, stringProvider, switchFavoriteStateAuthProcessor);
  }
}
