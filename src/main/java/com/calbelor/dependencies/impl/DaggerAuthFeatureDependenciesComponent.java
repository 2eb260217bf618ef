/*
 * Builds an auth feature dependency component from four parent APIs plus one AuthProcessor
 * instance that the caller supplies directly. Callers get a Builder from builder(), call the five
 * setters in any order, then call build(). Each setter rejects null at once, and build() throws
 * IllegalStateException naming the first type that was never set. Ten accessors delegate to the
 * parents and null-check each result. authProcessor() returns the stored instance as it is,
 * because the builder has already refused a null one.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.network.FirebaseTracker;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DaggerAuthFeatureDependenciesComponent implements AuthFeatureDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final BaseAnalyticsApi baseAnalyticsApi;

  public final NetworkApi networkApi;

  public final CoreUtilsApi coreUtilsApi;

  /**
   * Unlike the other four fields, this holds a ready object rather than a parent API, so every
   * authProcessor() call hands out this exact instance.
   */
  public final AuthProcessor bindAuthProcessor;

  private DaggerAuthFeatureDependenciesComponent(ApplicationApi applicationApi,
      BaseAnalyticsApi baseAnalyticsApi, NetworkApi networkApi, CoreUtilsApi coreUtilsApi,
      AuthProcessor bindAuthProcessor) {
    this.applicationApi = applicationApi;
    this.bindAuthProcessor = bindAuthProcessor;
    this.networkApi = networkApi;
    this.coreUtilsApi = coreUtilsApi;
    this.baseAnalyticsApi = baseAnalyticsApi;
  }

  public static AuthFeatureDependenciesComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(applicationApi.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNull(applicationApi.appRouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthProcessor authProcessor() {
    // No null check is needed here because build() refuses to construct the component while this
    // value is unset, and the setter refuses null.
    return bindAuthProcessor;
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNull(applicationApi.buildInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OkHttpClient okHttpClient() {
    // Maps to the network parent's defaultOkHttpClient(), so changing which client auth code uses
    // means changing this call.
    return Preconditions.checkNotNull(networkApi.defaultOkHttpClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    // rxSchedulers, stringProvider and colorProvider all come from coreUtilsApi.
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNull(coreUtilsApi.stringProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ColorProvider colorProvider() {
    return Preconditions.checkNotNull(coreUtilsApi.colorProvider(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * The fields are public and not final, and build() reads them without clearing them, so one
   * Builder can produce several components that share the same parents and AuthProcessor.
   */
  public static final class Builder implements AuthFeatureDependenciesComponent.Builder {
    public ApplicationApi applicationApi;

    public BaseAnalyticsApi baseAnalyticsApi;

    public NetworkApi networkApi;

    public CoreUtilsApi coreUtilsApi;

    public AuthProcessor bindAuthProcessor;

    private Builder() {
    }

    @Override
    public Builder bindAuthProcessor(AuthProcessor authProcessor) {
      // A null argument throws a NullPointerException here, at the setter, rather than later at
      // build(); returning this lets the calls chain.
      this.bindAuthProcessor = Preconditions.checkNotNull(authProcessor);
      return this;
    }

    @Override
    public Builder applicationApi(ApplicationApi applicationApi) {
      this.applicationApi = Preconditions.checkNotNull(applicationApi);
      return this;
    }

    @Override
    public Builder baseAnalyticsApi(BaseAnalyticsApi baseAnalyticsApi) {
      this.baseAnalyticsApi = Preconditions.checkNotNull(baseAnalyticsApi);
      return this;
    }

    @Override
    public Builder networkApi(NetworkApi networkApi) {
      this.networkApi = Preconditions.checkNotNull(networkApi);
      return this;
    }

    @Override
    public Builder coreUtilsApi(CoreUtilsApi coreUtilsApi) {
      this.coreUtilsApi = Preconditions.checkNotNull(coreUtilsApi);
      return this;
    }

    @Override
    public AuthFeatureDependenciesComponent build() {
      // The checks run in this fixed order. When several values are missing, the exception names
      // AuthProcessor first, then ApplicationApi, and so on; any setter that was never called
      // leaves its field null and fails here.
      Preconditions.checkBuilderRequirement(bindAuthProcessor, AuthProcessor.class);
      Preconditions.checkBuilderRequirement(applicationApi, ApplicationApi.class);
      Preconditions.checkBuilderRequirement(baseAnalyticsApi, BaseAnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(coreUtilsApi, CoreUtilsApi.class);
      return new DaggerAuthFeatureDependenciesComponent(applicationApi, baseAnalyticsApi, networkApi, coreUtilsApi, bindAuthProcessor);
    }
  }
}
