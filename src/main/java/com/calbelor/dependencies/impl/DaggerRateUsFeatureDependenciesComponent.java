/*
 * Collects the rate-us feature's dependencies from a config object and five upstream APIs, and
 * answers each accessor by asking the API that owns that object. The static factory() hands out a
 * Factory. Its create() rejects any null argument and stores the six references in final fields.
 * Nothing is cached, so every accessor call queries the upstream API again. Each delegated
 * accessor null-checks the result, so a null from an upstream API throws a NullPointerException at
 * the point of access instead of later inside the feature.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.network.AmplitudeTracker;
import com.calbelor.analytics.network.FirebaseTracker;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.email.CoreFeedbackEmailApi;
import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.rateus.CoreRateUsApi;
import com.calbelor.core.rateus.config.RateUsConfig;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerRateUsFeatureDependenciesComponent
    implements RateUsFeatureDependenciesComponent {
  /**
   * The factory has already checked this for null, and config() returns it directly. config() is
   * the only accessor that makes no upstream call and does no null check.
   */
  public final RateUsConfig rateUsConfig;

  /**
   * Supplies application(), appRouter() and featureFlagsRepository().
   */
  public final ApplicationApi applicationApi;

  /**
   * Supplies amplitudeTracker(), statisticsTracker() and firebaseTracker().
   */
  public final BaseAnalyticsApi baseAnalyticsApi;

  /**
   * Supplies rxSchedulers() and stringProvider().
   */
  public final CoreUtilsApi coreUtilsApi;

  /**
   * Supplies feedbackEmailComposer() only.
   */
  public final CoreFeedbackEmailApi coreFeedbackEmailApi;

  /**
   * Supplies rateUsConditionsTracker() only.
   */
  public final CoreRateUsApi coreRateUsApi;

  /**
   * The constructor is private, so instances come only from Factory.create, which has null-checked
   * every argument before it gets here.
   */
  private DaggerRateUsFeatureDependenciesComponent(RateUsConfig rateUsConfigParam,
      ApplicationApi applicationApiParam,
      BaseAnalyticsApi baseAnalyticsApiParam,
      CoreUtilsApi coreUtilsApiParam,
      CoreFeedbackEmailApi coreFeedbackEmailApiParam,
      CoreRateUsApi coreRateUsApiParam) {
    this.rateUsConfig = rateUsConfigParam;
    this.applicationApi = applicationApiParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreFeedbackEmailApi = coreFeedbackEmailApiParam;
    this.coreRateUsApi = coreRateUsApiParam;
  }

  /**
   * Returns a new stateless Factory on each call, and callers then pass every dependency to
   * create().
   */
  public static RateUsFeatureDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public RateUsConfig config() {
    return rateUsConfig;
  }

  @Override
  public Application application() {
    // The message is thrown as a NullPointerException when the upstream API returns null. The same
    // check guards every delegated accessor below.
    return Preconditions.checkNotNull(applicationApi.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmplitudeTracker amplitudeTracker() {
    return Preconditions.checkNotNull(baseAnalyticsApi.amplitudeTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNull(applicationApi.appRouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeedbackEmailComposer feedbackEmailComposer() {
    return Preconditions.checkNotNull(coreFeedbackEmailApi.feedbackEmailComposer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagsRepository featureFlagsRepository() {
    return Preconditions.checkNotNull(applicationApi.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNull(coreUtilsApi.stringProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    return Preconditions.checkNotNull(baseAnalyticsApi.statisticsTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTracker firebaseTracker() {
    return Preconditions.checkNotNull(baseAnalyticsApi.firebaseTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RateUsConditionsTracker rateUsConditionsTracker() {
    return Preconditions.checkNotNull(coreRateUsApi.rateUsConditionsTracker(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Holds no state and is reachable only through factory(), because its constructor is private.
   */
  public static final class Factory implements RateUsFeatureDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public RateUsFeatureDependenciesComponent create(RateUsConfig rateUsConfig,
        ApplicationApi applicationApi,
        BaseAnalyticsApi baseAnalyticsApi,
        CoreUtilsApi coreUtilsApi,
        CoreFeedbackEmailApi coreFeedbackEmailApi,
        CoreRateUsApi coreRateUsApi) {
      // The arguments are checked in parameter order, and the first null one throws. A component
      // therefore never exists with a missing upstream API.
      Preconditions.checkNotNull(rateUsConfig);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreFeedbackEmailApi);
      Preconditions.checkNotNull(coreRateUsApi);
      return new DaggerRateUsFeatureDependenciesComponent(rateUsConfig, applicationApi, baseAnalyticsApi, coreUtilsApi, coreFeedbackEmailApi, coreRateUsApi);
    }
  }
}
