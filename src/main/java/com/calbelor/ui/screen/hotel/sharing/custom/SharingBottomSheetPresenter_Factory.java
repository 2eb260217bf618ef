/*
 * Builds a SharingBottomSheetPresenter for Dagger from six providers: the application, the hotel
 * screen router, the sharing intents, analytics data, analytics and a string provider. get() calls
 * each provider again on every call and hands the values to newInstance(), which passes them to
 * the presenter's constructor in that same order. create() wraps a component's providers, and
 * newInstance() builds a presenter from plain values without any providers.
 */
package com.calbelor.ui.screen.hotel.sharing.custom;

import android.app.Application;
import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.sharing.SharingIntents;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingBottomSheetPresenter_Factory implements Factory<SharingBottomSheetPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<HotelScreenRouter> routerProvider;

  private final Provider<SharingIntents> intentsProvider;

  private final Provider<HotelAnalyticsData> analyticsDataProvider;

  private final Provider<HotelAnalytics> analyticsProvider;

  private final Provider<StringProvider> stringProviderProvider;

  // Only stores the providers; nothing is created until get() is called.
  public SharingBottomSheetPresenter_Factory(Provider<Application> applicationProvider, Provider<HotelScreenRouter> routerProvider, Provider<SharingIntents> intentsProvider, Provider<HotelAnalyticsData> analyticsDataProvider, Provider<HotelAnalytics> analyticsProvider, Provider<StringProvider> stringProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.routerProvider = routerProvider;
    this.intentsProvider = intentsProvider;
    this.analyticsDataProvider = analyticsDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public SharingBottomSheetPresenter get() {
    // Each call makes a new presenter, so a caller that needs one presenter per sheet must keep
    // hold of it.
    return newInstance(applicationProvider.get(), routerProvider.get(), intentsProvider.get(), analyticsDataProvider.get(), analyticsProvider.get(), stringProviderProvider.get());
  }

  public static SharingBottomSheetPresenter_Factory create(Provider<Application> applicationProvider, Provider<HotelScreenRouter> routerProvider, Provider<SharingIntents> intentsProvider, Provider<HotelAnalyticsData> analyticsDataProvider, Provider<HotelAnalytics> analyticsProvider, Provider<StringProvider> stringProviderProvider) {
    return new SharingBottomSheetPresenter_Factory(applicationProvider, routerProvider, intentsProvider, analyticsDataProvider, analyticsProvider, stringProviderProvider);
  }

  // Takes the values themselves, so the caller decides which instances the presenter shares.
  public static SharingBottomSheetPresenter newInstance(Application application, HotelScreenRouter router, SharingIntents intents, HotelAnalyticsData analyticsData, HotelAnalytics analytics, StringProvider stringProvider) {
    return new SharingBottomSheetPresenter(application, router, intents, analyticsData, analytics, stringProvider);
  }
}
