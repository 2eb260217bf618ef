/*
 * Supplies TicketBuyParamsComposer instances to Dagger from six providers kept in final fields.
 * The constructor or create records the providers. get() resolves each of them at call time and
 * passes the results to newInstance, which invokes the composer's constructor. The factory holds
 * no other state, and every get() constructs a fresh composer.
 */
package ru.cyvatix.screen.ticketdetails.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider;
import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.ticketdetails.ProposalTicketStorage;
import ru.cyvatix.source.DeviceDataProvider;

public final class TicketBuyParamsComposer_Factory implements Factory<TicketBuyParamsComposer> {
  public final Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<ProposalTicketStorage> proposalTicketStorageProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<BuyRepository> buyRepositoryProvider;

  /**
   * Providers are stored without checks or resolution, so no dependency is built until get() is
   * called.
   */
  public TicketBuyParamsComposer_Factory(
      Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<ProposalTicketStorage> proposalTicketStorageProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<BuyRepository> buyRepositoryProvider) {
    this.assistedBookingTypeProvider = assistedBookingTypeProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.proposalTicketStorageProvider = proposalTicketStorageProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.buyRepositoryProvider = buyRepositoryProvider;
  }

  @Override
  public TicketBuyParamsComposer get() {
    // The provider lookups happen left to right in argument order. A provider that throws stops
    // construction before the composer exists, and the remaining providers are not queried.
    return newInstance(assistedBookingTypeProvider.get(), deviceDataProvider.get(), proposalTicketStorageProvider.get(), searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get(), buyRepositoryProvider.get());
  }

  public static TicketBuyParamsComposer_Factory create(
      Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<ProposalTicketStorage> proposalTicketStorageProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<BuyRepository> buyRepositoryProvider) {
    return new TicketBuyParamsComposer_Factory(assistedBookingTypeProvider, deviceDataProvider, proposalTicketStorageProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, buyRepositoryProvider);
  }

  /**
   * Direct construction from already resolved dependencies. The six parameter types are distinct,
   * so the compiler rejects any argument order that does not match the composer's constructor.
   */
  public static TicketBuyParamsComposer newInstance(
      AssistedBookingTypeProvider assistedBookingTypeProvider,
      DeviceDataProvider deviceDataProvider, ProposalTicketStorage proposalTicketStorage,
      SearchDataRepository searchDataRepository,
      SearchParamsRepository searchParamsRepository, BuyRepository buyRepository) {
    return new TicketBuyParamsComposer(assistedBookingTypeProvider, deviceDataProvider, proposalTicketStorage, searchDataRepository, searchParamsRepository, buyRepository);
  }
}
