/*
 * Creates PlanesRepository objects by combining a PlanesService with an AircraftStorage, each
 * taken from its own provider. get() resolves both providers and delegates to newInstance, while
 * create() and the constructor only keep the providers.
 */
package ru.cyvatix.repositories.plane;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.planes.PlanesService;
import ru.cyvatix.repositories.plane.source.AircraftStorage;

public final class PlanesRepository_Factory implements Factory<PlanesRepository> {
  public final Provider<PlanesService> planesServiceProvider;

  public final Provider<AircraftStorage> storageProvider;

  public PlanesRepository_Factory(Provider<PlanesService> planesServiceProvider,
      Provider<AircraftStorage> storageProvider) {
    this.planesServiceProvider = planesServiceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public PlanesRepository get() {
    // Both dependencies are resolved on every call, the service before the storage, and no
    // repository is cached here.
    return newInstance(planesServiceProvider.get(), storageProvider.get());
  }

  public static PlanesRepository_Factory create(Provider<PlanesService> planesServiceProvider,
      Provider<AircraftStorage> storageProvider) {
    return new PlanesRepository_Factory(planesServiceProvider, storageProvider);
  }

  public static PlanesRepository newInstance(PlanesService planesService,
      AircraftStorage storage) {
    return new PlanesRepository(planesService, storage);
  }
}
