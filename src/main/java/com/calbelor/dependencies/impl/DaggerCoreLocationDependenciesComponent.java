/*
 * Supplies the network API client, application, build info, MrButler and schedulers by forwarding
 * to three upstream APIs captured at creation. The Factory checks that none is null, then the
 * private constructor stores them. Each accessor repeats its upstream call on every request and
 * throws a NullPointerException if the result is null.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerCoreLocationDependenciesComponent implements CoreLocationDependenciesComponent {
  public final NetworkApi networkApi;

  public final ApplicationApi applicationApi;

  public final CoreUtilsApi coreUtilsApi;

  /**
   * The parameter order (application, utils, network) differs from the field order; the names keep
   * each assignment correct, and Factory.create passes arguments in this same order.
   */
  private DaggerCoreLocationDependenciesComponent(ApplicationApi applicationApi,
      CoreUtilsApi coreUtilsApi, NetworkApi networkApi) {
    this.applicationApi = applicationApi;
    this.networkApi = networkApi;
    this.coreUtilsApi = coreUtilsApi;
  }

  public static CoreLocationDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public CalbelorApi calbelorApi() {
    // calbelorApi is the only accessor served by networkApi.
    return Preconditions.checkNotNull(networkApi.calbelorApi(), "Cannot return null from a non-@Nullable component method");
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
  public MrButler mrButler() {
    // applicationApi backs three accessors here: application, build info and MrButler.
    return Preconditions.checkNotNull(applicationApi.mrButler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements CoreLocationDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public CoreLocationDependenciesComponent create(ApplicationApi applicationApi,
        CoreUtilsApi coreUtilsApi, NetworkApi networkApi) {
      // Checks run in parameter order, so when several are null the application API is the one
      // reported.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(networkApi);
      return new DaggerCoreLocationDependenciesComponent(applicationApi, coreUtilsApi, networkApi);
    }
  }
}
