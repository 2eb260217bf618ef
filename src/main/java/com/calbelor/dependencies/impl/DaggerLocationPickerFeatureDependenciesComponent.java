/*
 * Gives the location picker its router, initial data and LatLng result emitter, all put together
 * through a Builder. The caller sets the initial data, the emitter and the application API in any
 * order, and each setter rejects null at once. build() then checks that all three were set before
 * the private constructor stores them. initialData and resultEmitter return the stored instances
 * directly, while appRouter is fetched from the application API on each call.
 */
package com.calbelor.dependencies.impl;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.app.ApplicationApi;
import com.calbelor.feature.locationpicker.LocationPickerInitialData;
import com.ixdelia.maps.model.LatLng;

import dagger.internal.Preconditions;

import io.reactivex.SingleEmitter;

public final class DaggerLocationPickerFeatureDependenciesComponent implements LocationPickerFeatureDependenciesComponent {
  public final SingleEmitter<LatLng> bindResultEmitter;

  public final LocationPickerInitialData bindInitialData;

  public final ApplicationApi applicationApi;

  private DaggerLocationPickerFeatureDependenciesComponent(ApplicationApi applicationApiParam,
      LocationPickerInitialData bindInitialDataParam,
      SingleEmitter<LatLng> bindResultEmitterParam) {
    this.applicationApi = applicationApiParam;
    this.bindInitialData = bindInitialDataParam;
    this.bindResultEmitter = bindResultEmitterParam;
  }

  public static LocationPickerFeatureDependenciesComponent.Builder builder(
      ) {
    return new Builder();
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNull(applicationApi.appRouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocationPickerInitialData initialData() {
    // Needs no null check here, because the Builder's setter and build() together guarantee a
    // non-null value.
    return bindInitialData;
  }

  @Override
  public SingleEmitter<LatLng> resultEmitter() {
    return bindResultEmitter;
  }

  /**
   * Mutable and single-use by convention only: its fields stay public and reassignable, and
   * build() reads whatever they hold at that moment.
   */
  public static final class Builder implements LocationPickerFeatureDependenciesComponent.Builder {
    public LocationPickerInitialData bindInitialData;

    public SingleEmitter<LatLng> bindResultEmitter;

    public ApplicationApi applicationApi;

    private Builder() {
    }

    @Override
    public Builder bindInitialData(LocationPickerInitialData bindInitialData) {
      // A repeated call replaces the earlier value; returning this lets the three setters be
      // chained in any order.
      this.bindInitialData = Preconditions.checkNotNull(bindInitialData);
      return this;
    }

    @Override
    public Builder bindResultEmitter(SingleEmitter<LatLng> bindResultEmitter) {
      this.bindResultEmitter = Preconditions.checkNotNull(bindResultEmitter);
      return this;
    }

    @Override
    public Builder applicationApi(ApplicationApi applicationApi) {
      this.applicationApi = Preconditions.checkNotNull(applicationApi);
      return this;
    }

    @Override
    public LocationPickerFeatureDependenciesComponent build() {
      // An unset value makes build throw IllegalStateException naming the missing type. build may
      // be called again, and each call makes a new component that shares the same bound instances.
      Preconditions.checkBuilderRequirement(bindInitialData, LocationPickerInitialData.class);
      Preconditions.checkBuilderRequirement(bindResultEmitter, SingleEmitter.class);
      Preconditions.checkBuilderRequirement(applicationApi, ApplicationApi.class);
      return new DaggerLocationPickerFeatureDependenciesComponent(applicationApi, bindInitialData, bindResultEmitter);
    }
  }
}
