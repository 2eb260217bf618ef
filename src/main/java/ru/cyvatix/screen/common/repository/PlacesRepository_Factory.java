/*
 * Builds PlacesRepository objects for Dagger on top of a PlacesModelsRepository taken from a
 * provider each time one is built.
 */
package ru.cyvatix.screen.common.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesRepository_Factory implements Factory<PlacesRepository> {
  public final Provider<PlacesModelsRepository> placesModelsRepositoryProvider;

  public PlacesRepository_Factory(
      Provider<PlacesModelsRepository> placesModelsRepositoryProvider) {
    this.placesModelsRepositoryProvider = placesModelsRepositoryProvider;
  }

  @Override
  public PlacesRepository get() {
    // The models repository is fetched at call time, so any failure while building it surfaces
    // here rather than when the factory is created.
    return newInstance(placesModelsRepositoryProvider.get());
  }

  public static PlacesRepository_Factory create(
      Provider<PlacesModelsRepository> placesModelsRepositoryProvider) {
    return new PlacesRepository_Factory(placesModelsRepositoryProvider);
  }

  /**
   * Lets callers wrap a models repository they already hold.
   */
  public static PlacesRepository newInstance(PlacesModelsRepository placesModelsRepository) {
    return new PlacesRepository(placesModelsRepository);
  }
}
