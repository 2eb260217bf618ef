/*
 * Creates a LocationPickerPresenter from the initial map data and from the SingleEmitter through
 * which the picked LatLng is returned. Each get() reads both providers and constructs a new
 * presenter; newInstance does the same construction with explicit arguments.
 */
package com.calbelor.feature.locationpicker;

import com.ixdelia.maps.model.LatLng;

import dagger.internal.Factory;

import io.reactivex.SingleEmitter;

import javax.inject.Provider;

public final class LocationPickerPresenter_Factory implements Factory<LocationPickerPresenter> {
  public final Provider<LocationPickerInitialData> initialDataProvider;

  public final Provider<SingleEmitter<LatLng>> resultEmitterProvider;

  public LocationPickerPresenter_Factory(Provider<LocationPickerInitialData> initialDataProvider,
      Provider<SingleEmitter<LatLng>> resultEmitterProvider) {
    this.initialDataProvider = initialDataProvider;
    this.resultEmitterProvider = resultEmitterProvider;
  }

  @Override
  public LocationPickerPresenter get() {
    // Builds a new presenter on every call, using whatever emitter resultEmitterProvider returns
    // at that moment.
    return newInstance(initialDataProvider.get(), resultEmitterProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static LocationPickerPresenter_Factory create(
      Provider<LocationPickerInitialData> initialDataProvider,
      Provider<SingleEmitter<LatLng>> resultEmitterProvider) {
    return new LocationPickerPresenter_Factory(initialDataProvider, resultEmitterProvider);
  }

  public static LocationPickerPresenter newInstance(LocationPickerInitialData initialData,
      SingleEmitter<LatLng> resultEmitter) {
    return new LocationPickerPresenter(initialData, resultEmitter);
  }
}
