/*
 * Hands out the application and its resources, both read from the ApplicationApi that
 * Factory.create checks for null before storing. Each accessor calls that API again on every
 * request and throws a NullPointerException if it returns null.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;
import android.content.res.Resources;

import com.calbelor.app.ApplicationApi;

import dagger.internal.Preconditions;

public final class DaggerCoreUtilsDependenciesComponent implements CoreUtilsDependenciesComponent {
  public final ApplicationApi applicationApi;

  private DaggerCoreUtilsDependenciesComponent(ApplicationApi applicationApi) {
    this.applicationApi = applicationApi;
  }

  public static CoreUtilsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(applicationApi.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Resources resources() {
    // Resources come straight from applicationApi.resources() and are not derived here from
    // application().
    return Preconditions.checkNotNull(applicationApi.resources(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements CoreUtilsDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public CoreUtilsDependenciesComponent create(ApplicationApi applicationApi) {
      // A null API throws at this point, so no component holds a null field.
      Preconditions.checkNotNull(applicationApi);
      return new DaggerCoreUtilsDependenciesComponent(applicationApi);
    }
  }
}
