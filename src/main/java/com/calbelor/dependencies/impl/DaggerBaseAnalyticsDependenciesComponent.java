/*
 * Gives the base analytics feature three values from two parents: the Application and BuildInfo
 * from the application parent, and a token from the network keys parent. factory() returns a
 * Factory whose create rejects null parents before the private constructor stores them. Each
 * accessor then calls its parent on every call and throws a NullPointerException with a fixed
 * message if the parent returns null.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.api.di.NetworkKeysApi;
import com.calbelor.app.ApplicationApi;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Preconditions;

public final class DaggerBaseAnalyticsDependenciesComponent implements BaseAnalyticsDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final NetworkKeysApi networkKeysApi;

  private DaggerBaseAnalyticsDependenciesComponent(ApplicationApi applicationApi,
      NetworkKeysApi networkKeysApi) {
    this.applicationApi = applicationApi;
    this.networkKeysApi = networkKeysApi;
  }

  public static BaseAnalyticsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(applicationApi.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNull(applicationApi.buildInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String token() {
    // The token comes from networkKeysApi, the only value this component reads from that parent.
    return Preconditions.checkNotNull(networkKeysApi.token(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements BaseAnalyticsDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public BaseAnalyticsDependenciesComponent create(ApplicationApi applicationApi,
        NetworkKeysApi networkKeysApi) {
      // Throws on the first null parent, application before network keys, so a half-filled
      // component is never constructed.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(networkKeysApi);
      return new DaggerBaseAnalyticsDependenciesComponent(applicationApi, networkKeysApi);
    }
  }
}
