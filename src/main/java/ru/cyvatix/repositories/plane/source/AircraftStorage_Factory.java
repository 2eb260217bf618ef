/*
 * Produces AircraftStorage objects that need only the Application: get() resolves the stored
 * application provider and passes the result to newInstance, which calls the AircraftStorage
 * constructor.
 */
package ru.cyvatix.repositories.plane.source;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AircraftStorage_Factory implements Factory<AircraftStorage> {
  public final Provider<Application> appProvider;

  public AircraftStorage_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AircraftStorage get() {
    // A new storage object is built on each call.
    return newInstance(appProvider.get());
  }

  public static AircraftStorage_Factory create(Provider<Application> appProvider) {
    return new AircraftStorage_Factory(appProvider);
  }

  public static AircraftStorage newInstance(Application app) {
    return new AircraftStorage(app);
  }
}
