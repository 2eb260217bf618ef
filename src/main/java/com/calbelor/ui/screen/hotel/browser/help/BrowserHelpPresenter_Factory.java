/*
 * Builds BrowserHelpPresenter objects from six dependency sources: a router, hotel analytics,
 * build info, a string provider, a feedback email composer and analytics data. The constructor and
 * the static create only store the six providers, and nothing is resolved until get() runs. get()
 * asks each provider once and hands the results to newInstance, which calls the presenter's
 * constructor.
 */
package com.calbelor.ui.screen.hotel.browser.help;

import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.browser.BrowserRouter;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserHelpPresenter_Factory implements Factory<BrowserHelpPresenter> {
  public final Provider<BrowserRouter> routerProvider;

  public final Provider<HotelAnalytics> analyticsProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<FeedbackEmailComposer> emailComposerProvider;

  public final Provider<HotelAnalyticsData> analyticsDataProvider;

  /**
   * Each provider is kept as given, and because the fields are final, every later get() draws from
   * these same six.
   */
  public BrowserHelpPresenter_Factory(Provider<BrowserRouter> routerProvider,
      Provider<HotelAnalytics> analyticsProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<StringProvider> stringProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider,
      Provider<HotelAnalyticsData> analyticsDataProvider) {
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.stringProvider = stringProvider;
    this.emailComposerProvider = emailComposerProvider;
    this.analyticsDataProvider = analyticsDataProvider;
  }

  @Override
  public BrowserHelpPresenter get() {
    // Every call asks all six providers again, in field order, and returns a new presenter;
    // whether the dependencies inside it are new or shared depends on what each provider returns.
    return newInstance(routerProvider.get(), analyticsProvider.get(), buildInfoProvider.get(), stringProvider.get(), emailComposerProvider.get(), analyticsDataProvider.get());
  }

  public static BrowserHelpPresenter_Factory create(Provider<BrowserRouter> routerProvider,
      Provider<HotelAnalytics> analyticsProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<StringProvider> stringProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider,
      Provider<HotelAnalyticsData> analyticsDataProvider) {
    return new BrowserHelpPresenter_Factory(routerProvider, analyticsProvider, buildInfoProvider, stringProvider, emailComposerProvider, analyticsDataProvider);
  }

  /**
   * Builds a presenter from dependencies a caller already holds, bypassing the providers; its
   * parameter order follows the presenter constructor's.
   */
  public static BrowserHelpPresenter newInstance(BrowserRouter router, HotelAnalytics analytics,
      BuildInfo buildInfo, StringProvider stringProvider, FeedbackEmailComposer emailComposer,
      HotelAnalyticsData analyticsData) {
    return new BrowserHelpPresenter(router, analytics, buildInfo, stringProvider, emailComposer, analyticsData);
  }
}
