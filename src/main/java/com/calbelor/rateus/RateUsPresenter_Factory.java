/*
 * Supplies RateUsPresenter objects. The seven providers given to the constructor or create() are
 * stored, and each get() asks each of them once, in parameter order, then hands the values to
 * newInstance, which calls the presenter constructor. No caching happens here; the rate-us
 * component wraps this factory in DoubleCheck to keep a single presenter.
 */
package com.calbelor.rateus;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.rateus.config.RateUsConfig;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.rateus.analytics.RateUsAnalytics;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateUsPresenter_Factory implements Factory<RateUsPresenter> {
  /**
   * The fields are final, so the providers chosen at construction are the ones read on every
   * get().
   */
  public final Provider<RateUsAnalytics> analyticsProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<RateUsConfig> configProvider;

  public final Provider<FeedbackEmailComposer> emailComposerProvider;

  public final Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<StringProvider> stringProvider;

  /**
   * Stores the providers without calling any, so building this factory resolves nothing. A null
   * provider surfaces only as a NullPointerException in get().
   */
  public RateUsPresenter_Factory(Provider<RateUsAnalytics> analyticsProvider,
      Provider<AppRouter> appRouterProvider, Provider<RateUsConfig> configProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider,
      Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<StringProvider> stringProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appRouterProvider = appRouterProvider;
    this.configProvider = configProvider;
    this.emailComposerProvider = emailComposerProvider;
    this.rateUsConditionsTrackerProvider = rateUsConditionsTrackerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RateUsPresenter get() {
    // In the rate-us component, the analytics provider passed here is itself cached. Repeated
    // calls therefore share one RateUsAnalytics, while the other six values come fresh from the
    // dependencies object.
    return newInstance(analyticsProvider.get(), appRouterProvider.get(), configProvider.get(), emailComposerProvider.get(), rateUsConditionsTrackerProvider.get(), rxSchedulersProvider.get(), stringProvider.get());
  }

  public static RateUsPresenter_Factory create(Provider<RateUsAnalytics> analyticsProvider,
      Provider<AppRouter> appRouterProvider, Provider<RateUsConfig> configProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider,
      Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<StringProvider> stringProvider) {
    return new RateUsPresenter_Factory(analyticsProvider, appRouterProvider, configProvider, emailComposerProvider, rateUsConditionsTrackerProvider, rxSchedulersProvider, stringProvider);
  }

  /**
   * Parameter order mirrors the RateUsPresenter constructor, and callers already holding all seven
   * values can use this to build a presenter without providers.
   */
  public static RateUsPresenter newInstance(RateUsAnalytics analytics, AppRouter appRouter,
      RateUsConfig config, FeedbackEmailComposer emailComposer,
      RateUsConditionsTracker rateUsConditionsTracker, RxSchedulers rxSchedulers,
      StringProvider stringProvider) {
    return new RateUsPresenter(analytics, appRouter, config, emailComposer, rateUsConditionsTracker, rxSchedulers, stringProvider);
  }
}
