/*
 * Wraps one ApplicationApi parent and exposes only its Application. Factory.create rejects a null
 * parent, and application() throws a NullPointerException if the parent returns null.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.app.ApplicationApi;

import dagger.internal.Preconditions;

public final class DaggerCoreDeveloperDependenciesComponent implements CoreDeveloperDependenciesComponent {
  public final ApplicationApi applicationApi;

  private DaggerCoreDeveloperDependenciesComponent(ApplicationApi applicationApi) {
    this.applicationApi = applicationApi;
  }

  public static CoreDeveloperDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(applicationApi.application(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements CoreDeveloperDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreDeveloperDependenciesComponent create(ApplicationApi applicationApi) {
      // A null parent fails here rather than on the first application() call.
      Preconditions.checkNotNull(applicationApi);
      return new DaggerCoreDeveloperDependenciesComponent(applicationApi);
    }
  }
}
