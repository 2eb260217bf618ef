/*
 * Builds NearestLocationsProvider from four providers, one per constructor argument. get pulls a
 * value from each provider in constructor order and passes them to newInstance, which calls the
 * constructor. create is the static way to make the factory itself.
 */
package com.calbelor.core.location;

import com.calbelor.api.CalbelorApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NearestLocationsProvider_Factory implements Factory<NearestLocationsProvider> {
  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<CalbelorApi> calbelorApiProvider;

  public final Provider<LastKnownLocationProvider> lastKnownLocationProviderProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Only the providers are stored here, so no dependency is created until get is called.
   */
  public NearestLocationsProvider_Factory(Provider<BuildInfo> buildInfoProvider, Provider<CalbelorApi> calbelorApiProvider, Provider<LastKnownLocationProvider> lastKnownLocationProviderProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.calbelorApiProvider = calbelorApiProvider;
    this.lastKnownLocationProviderProvider = lastKnownLocationProviderProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public NearestLocationsProvider get() {
    // Every call asks each provider again and always constructs a new NearestLocationsProvider.
    return newInstance(buildInfoProvider.get(), calbelorApiProvider.get(), lastKnownLocationProviderProvider.get(), rxSchedulersProvider.get());
  }

  public static NearestLocationsProvider_Factory create(Provider<BuildInfo> buildInfoProvider, Provider<CalbelorApi> calbelorApiProvider, Provider<LastKnownLocationProvider> lastKnownLocationProviderProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new NearestLocationsProvider_Factory(buildInfoProvider, calbelorApiProvider, lastKnownLocationProviderProvider, rxSchedulersProvider);
  }

  /**
   * The parameter order mirrors the constructor, so any change to the constructor's parameters
   * must be made here as well.
   */
  public static NearestLocationsProvider newInstance(BuildInfo buildInfo, CalbelorApi calbelorApi, LastKnownLocationProvider lastKnownLocationProvider, RxSchedulers rxSchedulers) {
    return new NearestLocationsProvider(buildInfo, calbelorApi, lastKnownLocationProvider, rxSchedulers);
  }
}
