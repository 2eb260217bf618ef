/*
 * Creates SubscriptionTicketDetailsDataProvider objects for Dagger from three providers: a
 * SubscriptionsDBHandler, a PlacesRepository and a String ticket id. The constructor and create
 * both just store the providers. get() reads each one once per call and hands the values to
 * newInstance, which invokes the data provider's constructor.
 */
package ru.cyvatix.screen.ticketdetails.interactor.dataprovider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

public final class SubscriptionTicketDetailsDataProvider_Factory implements Factory<SubscriptionTicketDetailsDataProvider> {
  public final Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  /**
   * The ticket id comes from a plain String provider and is read again on each get() call. Each
   * new data provider therefore takes whatever id that provider returns at that moment.
   */
  public final Provider<String> ticketIdProvider;

  public SubscriptionTicketDetailsDataProvider_Factory(
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<String> ticketIdProvider) {
    this.subscriptionsDBHandlerProvider = subscriptionsDBHandlerProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.ticketIdProvider = ticketIdProvider;
  }

  @Override
  public SubscriptionTicketDetailsDataProvider get() {
    // Builds a fresh data provider on every call; no result is cached here.
    return newInstance(subscriptionsDBHandlerProvider.get(), placesRepositoryProvider.get(), ticketIdProvider.get());
  }

  public static SubscriptionTicketDetailsDataProvider_Factory create(
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<PlacesRepository> placesRepositoryProvider, Provider<String> ticketIdProvider) {
    return new SubscriptionTicketDetailsDataProvider_Factory(subscriptionsDBHandlerProvider, placesRepositoryProvider, ticketIdProvider);
  }

  public static SubscriptionTicketDetailsDataProvider newInstance(
      SubscriptionsDBHandler subscriptionsDBHandler, PlacesRepository placesRepository,
      String ticketId) {
    return new SubscriptionTicketDetailsDataProvider(subscriptionsDBHandler, placesRepository, ticketId);
  }
}
