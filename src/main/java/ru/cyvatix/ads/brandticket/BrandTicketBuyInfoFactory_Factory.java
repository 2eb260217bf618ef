/*
 * Builds BrandTicketBuyInfoFactory objects for dependency injection with Dagger. The injector
 * makes one instance through create with four providers. Each get() then pulls a current value
 * from every provider and passes them through newInstance to the BrandTicketBuyInfoFactory
 * constructor, so both ways of building produce objects the same way.
 */
package ru.cyvatix.ads.brandticket;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;

/**
 * Holds no state beyond the four providers, so one instance can serve any number of get() calls.
 */
public final class BrandTicketBuyInfoFactory_Factory implements Factory<BrandTicketBuyInfoFactory> {
  public final Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider;

  public final Provider<BrandTicketRepository> brandTicketRepositoryProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public BrandTicketBuyInfoFactory_Factory(
      Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider,
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.assistedBookingTypeProvider = assistedBookingTypeProvider;
    this.brandTicketRepositoryProvider = brandTicketRepositoryProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public BrandTicketBuyInfoFactory get() {
    // Each call constructs a new BrandTicketBuyInfoFactory. Whether its four dependencies are
    // shared between calls depends only on what the providers return.
    return newInstance(
        assistedBookingTypeProvider.get(),
        brandTicketRepositoryProvider.get(),
        searchDataRepositoryProvider.get(),
        searchParamsRepositoryProvider.get());
  }

  public static BrandTicketBuyInfoFactory_Factory create(
      Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider,
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new BrandTicketBuyInfoFactory_Factory(assistedBookingTypeProvider, brandTicketRepositoryProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers, for code that already holds the four
   * dependencies. The argument order follows the constructor's parameter order.
   */
  public static BrandTicketBuyInfoFactory newInstance(
      AssistedBookingTypeProvider assistedBookingTypeProvider,
      BrandTicketRepository brandTicketRepository,
      SearchDataRepository searchDataRepository,
      SearchParamsRepository searchParamsRepository) {
    return new BrandTicketBuyInfoFactory(assistedBookingTypeProvider, brandTicketRepository, searchDataRepository, searchParamsRepository);
  }
}
