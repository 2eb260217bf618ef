/*
 * Builds the rate-us screen's object graph from one RateUsFeatureDependencies object.
 * factory().create() rejects a null argument, then the constructor runs initialize once, which
 * turns each dependency method into a provider and chains them into the analytics and presenter
 * factories. Analytics and presenter are wrapped in DoubleCheck, so screenPresenter() creates the
 * presenter on its first call and hands back that same object afterwards. Providers must be
 * assigned in the order shown, because each provider object is stored by a later factory at the
 * moment it is passed in, and an unassigned field would be passed as null.
 */
package com.calbelor.rateus;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.rateus.config.RateUsConfig;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.rateus.analytics.RateUsAnalytics;
import com.calbelor.rateus.analytics.RateUsAnalytics_Factory;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRateUsFeatureComponent implements RateUsFeatureComponent {
  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<RateUsAnalytics> rateUsAnalyticsProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<RateUsConfig> configProvider;

  public Provider<FeedbackEmailComposer> feedbackEmailComposerProvider;

  public Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<RateUsPresenter> rateUsPresenterProvider;

  /**
   * Private, so the only way in is Factory.create, which has already checked the dependencies
   * object for null.
   */
  private DaggerRateUsFeatureComponent(RateUsFeatureDependencies rateUsFeatureDependencies) {

    initialize(rateUsFeatureDependencies);
  }

  /**
   * Returns a fresh, stateless Factory on each call; the component itself only comes into being
   * through that factory's create method.
   */
  public static RateUsFeatureComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Calls no dependency method itself; every provider built here defers its work until its get()
   * is first invoked.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RateUsFeatureDependencies rateUsFeatureDependencies) {
    this.statisticsTrackerProvider = new com_calbelor_rateus_RateUsFeatureDependencies_statisticsTracker(rateUsFeatureDependencies);
    // DoubleCheck makes the first successful get() build RateUsAnalytics, and every later get()
    // return that same instance for the life of this component.
    this.rateUsAnalyticsProvider = DoubleCheck.provider(RateUsAnalytics_Factory.create(statisticsTrackerProvider));
    // The adapter providers are not cached, so each get() on them calls the matching dependency
    // method again.
    this.appRouterProvider = new com_calbelor_rateus_RateUsFeatureDependencies_appRouter(rateUsFeatureDependencies);
    this.configProvider = new com_calbelor_rateus_RateUsFeatureDependencies_config(rateUsFeatureDependencies);
    this.feedbackEmailComposerProvider = new com_calbelor_rateus_RateUsFeatureDependencies_feedbackEmailComposer(rateUsFeatureDependencies);
    this.rateUsConditionsTrackerProvider = new com_calbelor_rateus_RateUsFeatureDependencies_rateUsConditionsTracker(rateUsFeatureDependencies);
    this.rxSchedulersProvider = new com_calbelor_rateus_RateUsFeatureDependencies_rxSchedulers(rateUsFeatureDependencies);
    this.stringProvider = new com_calbelor_rateus_RateUsFeatureDependencies_stringProvider(rateUsFeatureDependencies);
    // Argument order must match RateUsPresenter_Factory.create. Because the presenter provider is
    // cached, the presenter factory is not asked again once the first screenPresenter() call
    // succeeds.
    this.rateUsPresenterProvider = DoubleCheck.provider(RateUsPresenter_Factory.create(rateUsAnalyticsProvider, appRouterProvider, configProvider, feedbackEmailComposerProvider, rateUsConditionsTrackerProvider, rxSchedulersProvider, stringProvider));
  }

  @Override
  public RateUsPresenter screenPresenter() {
    // On the first call, the cached presenter provider runs RateUsPresenter_Factory.get. That asks
    // the cached analytics provider, which in turn asks statisticsTracker(). It then asks
    // appRouter(), config(), feedbackEmailComposer(), rateUsConditionsTracker(), rxSchedulers()
    // and stringProvider() on the dependencies object, in that order.
    return rateUsPresenterProvider.get();
  }

  public static final class Factory implements RateUsFeatureComponent.Factory {
    private Factory() {
    }

    @Override
    public RateUsFeatureComponent create(RateUsFeatureDependencies rateUsFeatureDependencies) {
      // Throws NullPointerException for a null dependencies object before any provider is built,
      // so the adapters below always hold a non-null field.
      Preconditions.checkNotNull(rateUsFeatureDependencies);
      return new DaggerRateUsFeatureComponent(rateUsFeatureDependencies);
    }
  }

  /**
   * Adapts the dependencies object's appRouter() method to the Provider interface; the sibling
   * classes below follow the same pattern, one method each.
   */
  public static class com_calbelor_rateus_RateUsFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_appRouter(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      // A null from appRouter() throws NullPointerException carrying this message instead of
      // reaching the presenter. The result is not stored, so each get() asks again.
      return Preconditions.checkNotNull(rateUsFeatureDependencies.appRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_rateus_RateUsFeatureDependencies_config implements Provider<RateUsConfig> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_config(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public RateUsConfig get() {
      // Same null rule as the router adapter, applied to the config() result.
      return Preconditions.checkNotNull(rateUsFeatureDependencies.config(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_rateus_RateUsFeatureDependencies_feedbackEmailComposer implements Provider<FeedbackEmailComposer> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_feedbackEmailComposer(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public FeedbackEmailComposer get() {
      return Preconditions.checkNotNull(rateUsFeatureDependencies.feedbackEmailComposer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_rateus_RateUsFeatureDependencies_rateUsConditionsTracker implements Provider<RateUsConditionsTracker> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_rateUsConditionsTracker(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public RateUsConditionsTracker get() {
      return Preconditions.checkNotNull(rateUsFeatureDependencies.rateUsConditionsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_rateus_RateUsFeatureDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_rxSchedulers(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(rateUsFeatureDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the analytics factory uses this adapter, and that factory sits behind DoubleCheck, so
   * statisticsTracker() is asked once per component after a successful first build.
   */
  public static class com_calbelor_rateus_RateUsFeatureDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_statisticsTracker(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public StatisticsTracker get() {
      return Preconditions.checkNotNull(rateUsFeatureDependencies.statisticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_rateus_RateUsFeatureDependencies_stringProvider implements Provider<StringProvider> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_stringProvider(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public StringProvider get() {
      // Last of the adapters; like the rest, it throws NullPointerException rather than pass on a
      // null string provider.
      return Preconditions.checkNotNull(rateUsFeatureDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
