/*
 * Wires the core location objects from a caller-supplied CoreLocationDependencies. The nested
 * Factory rejects a null dependencies object and pairs it with a new CoreLocationModule, and the
 * constructor runs initialize to build a graph of Providers. Small adapter classes forward each
 * dependency accessor and reject null results. DoubleCheck wraps the location provider, the
 * last-known-location provider and the nearest-locations provider, so each is built once per
 * component on first use and then reused. The three public accessors only call get, so the first
 * call to any of them triggers construction of that object and its dependencies.
 */
package com.calbelor.core.location.di;

import android.app.Application;

import com.calbelor.api.CalbelorApi;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.location.LastKnownLocationProvider_Factory;
import com.calbelor.core.location.NearestLocationsProvider;
import com.calbelor.core.location.NearestLocationsProvider_Factory;
import com.ixdelia.core.location.LocationProvider;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoreLocationComponent implements CoreLocationComponent {
  public Provider<Application> applicationProvider;

  public Provider<LocationProvider> provideLocationProvider;

  public Provider<MrButler> mrButlerProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<LastKnownLocationProvider> lastKnownLocationProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<CalbelorApi> calbelorApiProvider;

  public Provider<NearestLocationsProvider> nearestLocationsProvider;

  /**
   * Private, so Factory.create is the only way in, and the null check on the dependencies always
   * runs before initialize.
   */
  private DaggerCoreLocationComponent(CoreLocationModule coreLocationModuleParam,
      CoreLocationDependencies coreLocationDependenciesParam) {

    initialize(coreLocationModuleParam, coreLocationDependenciesParam);

  }

  public static CoreLocationComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreLocationModule coreLocationModuleParam,
      final CoreLocationDependencies coreLocationDependenciesParam) {
    this.applicationProvider = new com_calbelor_core_location_di_CoreLocationDependencies_application(coreLocationDependenciesParam);
    this.provideLocationProvider = DoubleCheck.provider(CoreLocationModule_ProvideLocationProviderFactory.create(coreLocationModuleParam, applicationProvider));
    this.mrButlerProvider = new com_calbelor_core_location_di_CoreLocationDependencies_mrButler(coreLocationDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_core_location_di_CoreLocationDependencies_rxSchedulers(coreLocationDependenciesParam);
    this.lastKnownLocationProvider = DoubleCheck.provider(LastKnownLocationProvider_Factory.create(provideLocationProvider, mrButlerProvider, rxSchedulersProvider));
    this.buildInfoProvider = new com_calbelor_core_location_di_CoreLocationDependencies_buildInfo(coreLocationDependenciesParam);
    this.calbelorApiProvider = new com_calbelor_core_location_di_CoreLocationDependencies_calbelorApi(coreLocationDependenciesParam);
    // Receives the cached lastKnownLocationProvider, so NearestLocationsProvider and the
    // lastKnownLocationProvider() accessor use one shared LastKnownLocationProvider instance.
    this.nearestLocationsProvider = DoubleCheck.provider(NearestLocationsProvider_Factory.create(buildInfoProvider, calbelorApiProvider, lastKnownLocationProvider, rxSchedulersProvider));
  }

  @Override
  public LocationProvider locationProvider() {
    return provideLocationProvider.get();
  }

  @Override
  public LastKnownLocationProvider lastKnownLocationProvider() {
    // The first call constructs the object, which also resolves the LocationProvider behind it if
    // that has not been built yet.
    return lastKnownLocationProvider.get();
  }

  @Override
  public NearestLocationsProvider nearestLocationsProvider() {
    return nearestLocationsProvider.get();
  }

  /**
   * Obtained only through factory(), since the constructor is private. Each create call yields an
   * independent component with its own cached objects.
   */
  public static final class Factory implements CoreLocationComponent.Factory {
    private Factory() {}

    @Override
    public CoreLocationComponent create(CoreLocationDependencies cld) {
      // A null argument throws NullPointerException here rather than later, on the first get of
      // some adapter.
      Preconditions.checkNotNull(cld);
      return new DaggerCoreLocationComponent(new CoreLocationModule(), cld);
    }
  }

  /**
   * Not cached: every get calls application() on the dependencies object again, and a null result
   * throws NullPointerException with the given message. The four other adapters below behave the
   * same way for their own accessor.
   */
  public static class com_calbelor_core_location_di_CoreLocationDependencies_application implements Provider<Application> {
    public final CoreLocationDependencies coreLocationDependencies;

    public com_calbelor_core_location_di_CoreLocationDependencies_application(CoreLocationDependencies coreLocationDependencies) {
      this.coreLocationDependencies = coreLocationDependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(coreLocationDependencies.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_location_di_CoreLocationDependencies_mrButler implements Provider<MrButler> {
    public final CoreLocationDependencies coreLocationDependencies;

    public com_calbelor_core_location_di_CoreLocationDependencies_mrButler(CoreLocationDependencies coreLocationDependencies) {
      this.coreLocationDependencies = coreLocationDependencies;
    }

    @Override
    public MrButler get() {
      return Preconditions.checkNotNull(coreLocationDependencies.mrButler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_location_di_CoreLocationDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final CoreLocationDependencies coreLocationDependencies;

    public com_calbelor_core_location_di_CoreLocationDependencies_rxSchedulers(CoreLocationDependencies coreLocationDependencies) {
      this.coreLocationDependencies = coreLocationDependencies;
    }

    @Override
    public RxSchedulers get() {
      // Called by both the last-known and the nearest-locations factories, but only when they
      // first build their cached objects.
      return Preconditions.checkNotNull(coreLocationDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_location_di_CoreLocationDependencies_buildInfo implements Provider<BuildInfo> {
    public final CoreLocationDependencies coreLocationDependencies;

    public com_calbelor_core_location_di_CoreLocationDependencies_buildInfo(CoreLocationDependencies coreLocationDependencies) {
      this.coreLocationDependencies = coreLocationDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNull(coreLocationDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_location_di_CoreLocationDependencies_calbelorApi implements Provider<CalbelorApi> {
    public final CoreLocationDependencies coreLocationDependencies;

    public com_calbelor_core_location_di_CoreLocationDependencies_calbelorApi(CoreLocationDependencies coreLocationDependencies) {
      this.coreLocationDependencies = coreLocationDependencies;
    }

    @Override
    public CalbelorApi get() {
      // Read only when NearestLocationsProvider is first built, because its provider is wrapped in
      // DoubleCheck.
      return Preconditions.checkNotNull(coreLocationDependencies.calbelorApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
