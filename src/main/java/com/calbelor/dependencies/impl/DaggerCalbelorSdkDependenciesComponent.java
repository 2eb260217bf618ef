/*
 * Supplies SDK-level dependencies by forwarding each request to one of three upstream APIs kept in
 * final fields: the application API for the application, preferences, build info and feature
 * flags, the network API for calbelorApi, and the core utils API for schedulers and strings.
 * Instances come only through factory(), whose create checks all three APIs for null before the
 * private constructor stores them. Nothing is cached, so each provision call asks its upstream API
 * again and throws a NullPointerException with the shown message if that API returns null.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerCalbelorSdkDependenciesComponent implements CalbelorSdkDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final NetworkApi networkApi;

  public final CoreUtilsApi coreUtilsApi;

  private DaggerCalbelorSdkDependenciesComponent(ApplicationApi applicationApiParam,
      CoreUtilsApi coreUtilsApiParam, NetworkApi networkApiParam) {
    this.applicationApi = applicationApiParam;
    this.networkApi = networkApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
  }

  /**
   * Returns a new stateless Factory on every call; because the Factory constructor is private,
   * this is the only way callers reach create.
   */
  public static CalbelorSdkDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    // The value is looked up when this method runs, not at construction, so a null from the
    // application API surfaces on the first call here rather than when the component is created.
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
  public FeatureFlagsRepository featureFlagsRepository() {
    return Preconditions.checkNotNull(applicationApi.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalbelorApi calbelorApi() {
    return Preconditions.checkNotNull(networkApi.calbelorApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNull(coreUtilsApi.stringProvider(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements CalbelorSdkDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CalbelorSdkDependenciesComponent create(ApplicationApi applicationApi,
        CoreUtilsApi coreUtilsApi, NetworkApi networkApi) {
      // All three checks run before the constructor, so a missing upstream API fails here with a
      // NullPointerException instead of later inside a provision method.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(networkApi);
      return new DaggerCalbelorSdkDependenciesComponent(applicationApi, coreUtilsApi, networkApi);
    }
  }
}
