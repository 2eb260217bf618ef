/*
 * Supplies BrandTicketTargetingParamsFactory instances to Dagger from a single PlacesRepository
 * provider. create wraps the provider, get() resolves it, and newInstance passes the result to the
 * constructor.
 */
package ru.cyvatix.ads.brandticket;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.repository.PlacesRepository;

public final class BrandTicketTargetingParamsFactory_Factory implements Factory<BrandTicketTargetingParamsFactory> {
  public final Provider<PlacesRepository> placesRepositoryProvider;

  public BrandTicketTargetingParamsFactory_Factory(Provider<PlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public BrandTicketTargetingParamsFactory get() {
    // A new factory object is built on every call, and the PlacesRepository it receives is
    // whatever the provider returns at that moment.
    return newInstance(placesRepositoryProvider.get());
  }

  public static BrandTicketTargetingParamsFactory_Factory create(Provider<PlacesRepository> placesRepositoryProvider) {
    return new BrandTicketTargetingParamsFactory_Factory(placesRepositoryProvider);
  }

  public static BrandTicketTargetingParamsFactory newInstance(PlacesRepository placesRepository) {
    return new BrandTicketTargetingParamsFactory(placesRepository);
  }
}
