/*
 * Builds LastKnownLocationProvider objects from a LocationProvider, a MrButler and RxSchedulers
 * that are supplied lazily. create only stores the three Providers and resolves nothing. Each get
 * call then reads one value from each Provider and hands them to newInstance, which calls the
 * constructor.
 */
package com.calbelor.core.location;

import com.ixdelia.core.location.LocationProvider;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastKnownLocationProvider_Factory implements Factory<LastKnownLocationProvider> {
  /**
   * Resolved on every get call rather than once, so each new object receives whatever this
   * Provider returns at that moment.
   */
  public final Provider<LocationProvider> locationProvider;

  public final Provider<MrButler> mrButlerProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public LastKnownLocationProvider_Factory(Provider<LocationProvider> locationProvider,
      Provider<MrButler> mrButlerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.locationProvider = locationProvider;
    this.mrButlerProvider = mrButlerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public LastKnownLocationProvider get() {
    // Every call constructs a new LastKnownLocationProvider. DaggerCoreLocationComponent wraps
    // this factory in DoubleCheck, so there it runs only once.
    return newInstance(locationProvider.get(), mrButlerProvider.get(), rxSchedulersProvider.get());
  }

  public static LastKnownLocationProvider_Factory create(
      Provider<LocationProvider> locationProvider, Provider<MrButler> mrButlerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new LastKnownLocationProvider_Factory(locationProvider, mrButlerProvider, rxSchedulersProvider);
  }

  public static LastKnownLocationProvider newInstance(LocationProvider locationProvider,
      MrButler mrButler, RxSchedulers rxSchedulers) {
    return new LastKnownLocationProvider(locationProvider, mrButler, rxSchedulers);
  }
}
