/*
 * Builds LocationSearchRepository objects for Dagger, taking the PlacesService from a provider
 * when an object is built, not when the factory is made.
 */
package ru.cyvatix.screen.common.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.places.PlacesService;

public final class LocationSearchRepository_Factory
    implements Factory<LocationSearchRepository> {
  public final Provider<PlacesService> placesServiceProvider;

  public LocationSearchRepository_Factory(Provider<PlacesService> placesServiceProvider) {
    this.placesServiceProvider = placesServiceProvider;
  }

  @Override
  public LocationSearchRepository get() {
    // The provider is asked on every get(), so whether the service is shared depends on that
    // provider.
    return newInstance(placesServiceProvider.get());
  }

  public static LocationSearchRepository_Factory create(
    Provider<PlacesService> placesServiceProvider) {
    return new LocationSearchRepository_Factory(placesServiceProvider);
  }

  /**
   * Lets callers build the repository from a service they already hold.
   */
  public static LocationSearchRepository newInstance(PlacesService placesService) {
    return new LocationSearchRepository(placesService);
  }
}
