/*
 * Supplies HistoryViewModelFactory instances: get reads the places repository from its Provider on
 * every call and passes it to newInstance, which calls the constructor, so each get yields a new
 * factory.
 */
package ru.cyvatix.screen.history.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.repository.PlacesRepository;

public final class HistoryViewModelFactory_Factory implements Factory<HistoryViewModelFactory> {
  public final Provider<PlacesRepository> placesRepositoryProvider;

  public HistoryViewModelFactory_Factory(Provider<PlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public HistoryViewModelFactory get() {
    return newInstance(placesRepositoryProvider.get());
  }

  public static HistoryViewModelFactory_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new HistoryViewModelFactory_Factory(placesRepositoryProvider);
  }

  /**
   * Usable without a Provider when a PlacesRepository is already at hand.
   */
  public static HistoryViewModelFactory newInstance(PlacesRepository placesRepository) {
    return new HistoryViewModelFactory(placesRepository);
  }
}
