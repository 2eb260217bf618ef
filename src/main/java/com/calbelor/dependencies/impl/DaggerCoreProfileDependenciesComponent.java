/*
 * Provides the application and build info, both taken from a single ApplicationApi that the
 * Factory requires to be non-null. Each call goes back to that API and throws a
 * NullPointerException if it yields null; nothing is cached.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.app.ApplicationApi;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Preconditions;

public final class DaggerCoreProfileDependenciesComponent implements CoreProfileDependenciesComponent {
  public final ApplicationApi applicationApi;

  private DaggerCoreProfileDependenciesComponent(ApplicationApi applicationApi) {
    this.applicationApi = applicationApi;
  }

  /**
   * Returns a new Factory each time; it carries no state.
   */
  public static CoreProfileDependenciesComponent.Factory factory() {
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

  public static final class Factory implements CoreProfileDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public CoreProfileDependenciesComponent create(ApplicationApi applicationApi) {
      // Rejecting a null API here means the component's one field is never null once built.
      Preconditions.checkNotNull(applicationApi);
      return new DaggerCoreProfileDependenciesComponent(applicationApi);
    }
  }
}
