/*
 * Builds AllSubscriptionsCommonRepository instances for Dagger from a single PlacesRepository
 * provider. The other factories in this package take this repository as a dependency.
 */
package ru.cyvatix.screen.subscriptionsall.domain.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.repository.PlacesRepository;

public final class AllSubscriptionsCommonRepository_Factory implements Factory<AllSubscriptionsCommonRepository> {
  public final Provider<PlacesRepository> placesRepositoryProvider;

  public AllSubscriptionsCommonRepository_Factory(Provider<PlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public AllSubscriptionsCommonRepository get() {
    // A PlacesRepository is pulled from the stored provider on every call. The factory itself
    // keeps no result, so any sharing of the repository across calls has to come from the
    // provider.
    return newInstance(placesRepositoryProvider.get());
  }

  public static AllSubscriptionsCommonRepository_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new AllSubscriptionsCommonRepository_Factory(placesRepositoryProvider);
  }

  public static AllSubscriptionsCommonRepository newInstance(PlacesRepository placesRepository) {
    return new AllSubscriptionsCommonRepository(placesRepository);
  }
}
