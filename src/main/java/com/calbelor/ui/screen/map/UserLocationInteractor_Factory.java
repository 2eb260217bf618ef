/*
 * Builds UserLocationInteractor objects for Dagger from a MrButler and a LocationProvider. The
 * constructor and create only store the two providers, get reads both on every call and passes the
 * values on, and newInstance takes values that are already resolved and calls the interactor
 * constructor with no lookup.
 */
package com.calbelor.ui.screen.map;

import com.ixdelia.core.location.LocationProvider;
import com.ixdelia.permissions.MrButler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocationInteractor_Factory implements Factory<UserLocationInteractor> {
  public final Provider<MrButler> mrButlerProvider;

  public final Provider<LocationProvider> locationProvider;

  public UserLocationInteractor_Factory(Provider<MrButler> mrButlerProvider,
      Provider<LocationProvider> locationProvider) {
    this.mrButlerProvider = mrButlerProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public UserLocationInteractor get() {
    // Both providers are read again on each call, so the providers' own scope decides whether two
    // interactors share dependencies; this factory does not decide it.
    return newInstance(mrButlerProvider.get(), locationProvider.get());
  }

  public static UserLocationInteractor_Factory create(Provider<MrButler> mrButlerProvider,
      Provider<LocationProvider> locationProvider) {
    return new UserLocationInteractor_Factory(mrButlerProvider, locationProvider);
  }

  public static UserLocationInteractor newInstance(MrButler mrButler,
      LocationProvider locationProvider) {
    return new UserLocationInteractor(mrButler, locationProvider);
  }
}
