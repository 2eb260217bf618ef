/*
 * Produces NearestPlacesRepository objects backed by a PlacesService: the factory stores the
 * service provider, and get() resolves it and hands it to newInstance, which calls the
 * constructor.
 */
package ru.cyvatix.repositories.pricemap;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.places.PlacesService;

public final class NearestPlacesRepository_Factory implements Factory<NearestPlacesRepository> {
  public final Provider<PlacesService> placesServiceProvider;

  public NearestPlacesRepository_Factory(Provider<PlacesService> placesServiceProvider) {
    this.placesServiceProvider = placesServiceProvider;
  }

  @Override
  public NearestPlacesRepository get() {
    // The service is looked up on each call, and a new repository is returned every time.
    return newInstance(placesServiceProvider.get());
  }

  public static NearestPlacesRepository_Factory create(
      Provider<PlacesService> placesServiceProvider) {
    return new NearestPlacesRepository_Factory(placesServiceProvider);
  }

  public static NearestPlacesRepository newInstance(PlacesService placesService) {
    return new NearestPlacesRepository(placesService);
  }
}
