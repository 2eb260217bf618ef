/*
 * Offers only the application, fetched on each call from the ApplicationApi passed to
 * Factory.create, which rejects a null API.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.app.ApplicationApi;

import dagger.internal.Preconditions;

public final class DaggerCoreRateUsDependenciesComponent implements CoreRateUsDependenciesComponent {
  public final ApplicationApi applicationApi;

  private DaggerCoreRateUsDependenciesComponent(ApplicationApi applicationApi) {
    this.applicationApi = applicationApi;
  }

  public static CoreRateUsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    // Throws a NullPointerException with the given message if applicationApi.application() returns
    // null; otherwise returns that value unchanged.
    return Preconditions.checkNotNull(applicationApi.application(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements CoreRateUsDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public CoreRateUsDependenciesComponent create(ApplicationApi applicationApi) {
      // A null API fails here, at creation, rather than later inside application().
      Preconditions.checkNotNull(applicationApi);
      return new DaggerCoreRateUsDependenciesComponent(applicationApi);
    }
  }
}
