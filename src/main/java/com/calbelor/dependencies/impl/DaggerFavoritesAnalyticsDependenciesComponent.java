/*
 * Provides a statistics tracker, app analytics data, an Amplitude tracker and a feature flags
 * repository by forwarding to three upstream APIs held since creation. The Factory null-checks all
 * three before calling the private constructor. Each accessor calls its upstream method again on
 * every request and throws a NullPointerException when that method returns null.
 */
package com.calbelor.dependencies.impl;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.network.AmplitudeTracker;
import com.calbelor.app.ApplicationApi;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Preconditions;

public final class DaggerFavoritesAnalyticsDependenciesComponent implements FavoritesAnalyticsDependenciesComponent {
  public final BaseAnalyticsApi baseAnalyticsApi;

  public final AppAnalyticsApi appAnalyticsApi;

  public final ApplicationApi applicationApi;

  /**
   * Parameters come as application, base analytics, app analytics, while the fields list base
   * analytics first; assignments go by name, so the mismatch does no harm.
   */
  private DaggerFavoritesAnalyticsDependenciesComponent(ApplicationApi applicationApi,
      BaseAnalyticsApi baseAnalyticsApi, AppAnalyticsApi appAnalyticsApi) {
    this.baseAnalyticsApi = baseAnalyticsApi;
    this.appAnalyticsApi = appAnalyticsApi;
    this.applicationApi = applicationApi;
  }

  public static FavoritesAnalyticsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    return Preconditions.checkNotNull(baseAnalyticsApi.statisticsTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppAnalyticsData appAnalyticsData() {
    return Preconditions.checkNotNull(appAnalyticsApi.appAnalyticsData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmplitudeTracker amplitude() {
    // The interface method is named amplitude(), but the upstream call is amplitudeTracker(); both
    // trackers come from baseAnalyticsApi.
    return Preconditions.checkNotNull(baseAnalyticsApi.amplitudeTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagsRepository featureFlagsRepository() {
    // applicationApi contributes only this feature flags repository.
    return Preconditions.checkNotNull(applicationApi.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements FavoritesAnalyticsDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public FavoritesAnalyticsDependenciesComponent create(ApplicationApi applicationApi,
        BaseAnalyticsApi baseAnalyticsApi, AppAnalyticsApi appAnalyticsApi) {
      // A null argument fails here, before any component exists.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(appAnalyticsApi);
      return new DaggerFavoritesAnalyticsDependenciesComponent(applicationApi, baseAnalyticsApi, appAnalyticsApi);
    }
  }
}
