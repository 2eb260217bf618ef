/*
 * Bundles four parent APIs (application, network keys, base analytics and core profile) and
 * exposes thirteen values from them. The only way in is factory() followed by Factory.create,
 * which rejects any null parent before the private constructor stores the four references. Each
 * accessor calls the matching parent method on every call and passes the result through
 * Preconditions.checkNotNull, which turns a null result into a NullPointerException with a fixed
 * message instead of handing null to the caller. The class keeps nothing but the four parents, so
 * any caching is left to them.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.network.AmplitudeTracker;
import com.calbelor.analytics.network.FirebaseTracker;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.api.di.NetworkKeysApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.ixdelia.core.dynamiclinks.DynamicLinks;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Preconditions;

import ru.cyvatix.abtests.AbTestRepository;

public final class DaggerAppAnalyticsDependenciesComponent implements AppAnalyticsDependenciesComponent {
  /**
   * Backs six accessors: appVersion, application, appPreferences, buildInfo,
   * featureFlagsRepository and dynamicLinks.
   */
  public final ApplicationApi applicationApi;

  public final NetworkKeysApi networkKeysApi;

  /**
   * Backs five accessors: the two trackers, the A/B test repository, analytics preferences and the
   * statistics tracker.
   */
  public final BaseAnalyticsApi baseAnalyticsApi;

  public final CoreProfileApi coreProfileApi;

  /**
   * Private, so Factory.create is the only caller, and the null checks there always run first; the
   * final fields are set once here and never change.
   */
  private DaggerAppAnalyticsDependenciesComponent(ApplicationApi applicationApi,
      BaseAnalyticsApi baseAnalyticsApi, CoreProfileApi coreProfileApi,
      NetworkKeysApi networkKeysApi) {
    this.applicationApi = applicationApi;
    this.networkKeysApi = networkKeysApi;
    this.baseAnalyticsApi = baseAnalyticsApi;
    this.coreProfileApi = coreProfileApi;
  }

  public static AppAnalyticsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public String appVersion() {
    // A null app version from applicationApi surfaces here as a NullPointerException with this
    // message, so callers never need to null-check the result; every accessor below follows the
    // same pattern.
    return Preconditions.checkNotNull(applicationApi.appVersion(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String token() {
    return Preconditions.checkNotNull(networkKeysApi.token(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmplitudeTracker amplitudeTracker() {
    return Preconditions.checkNotNull(baseAnalyticsApi.amplitudeTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AbTestRepository abTestsRepository() {
    // The component method is named abTestsRepository but forwards to the parent's
    // abTestRepository, so renaming either side means updating this line.
    return Preconditions.checkNotNull(baseAnalyticsApi.abTestRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsPreferences analyticsPreferences() {
    return Preconditions.checkNotNull(baseAnalyticsApi.analyticsPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(applicationApi.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppPreferences appPreferences() {
    return Preconditions.checkNotNull(applicationApi.appPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNull(applicationApi.buildInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTracker firebaseTracker() {
    return Preconditions.checkNotNull(baseAnalyticsApi.firebaseTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    return Preconditions.checkNotNull(baseAnalyticsApi.statisticsTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagsRepository featureFlagsRepository() {
    return Preconditions.checkNotNull(applicationApi.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNull(coreProfileApi.profilePreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DynamicLinks dynamicLinks() {
    return Preconditions.checkNotNull(applicationApi.dynamicLinks(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements AppAnalyticsDependenciesComponent.Factory {
    private Factory() {
    }

    /**
     * Checks the four parents in argument order and throws a NullPointerException on the first
     * null one, so no component exists with a missing parent.
     */
    @Override
    public AppAnalyticsDependenciesComponent create(ApplicationApi applicationApi,
        BaseAnalyticsApi baseAnalyticsApi, CoreProfileApi coreProfileApi,
        NetworkKeysApi networkKeysApi) {
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(networkKeysApi);
      return new DaggerAppAnalyticsDependenciesComponent(applicationApi, baseAnalyticsApi, coreProfileApi, networkKeysApi);
    }
  }
}
