/*
 * Builds SubscriptionTicketInteractor objects for Dagger from thirteen dependency providers. The
 * constructor or create only stores the providers. Each get() then asks every provider for its
 * current value and passes the thirteen results to newInstance, which calls the interactor's
 * constructor. Apart from the final provider references the factory keeps no state, so it can be
 * reused. Each get() yields a new interactor, whose dependencies are whatever their providers
 * return at that moment.
 */
package ru.cyvatix.screen.ticketdetails.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestRepository;
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics;
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository;
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository;
import ru.cyvatix.repositories.ticket.TicketHintsRepository;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * As a Dagger Factory it is also a Provider of the interactor, so an instance can be passed
 * wherever a Provider<SubscriptionTicketInteractor> is expected, including into other factories.
 */
public final class SubscriptionTicketInteractor_Factory implements Factory<SubscriptionTicketInteractor> {
  /**
   * Each provider field is written once in the constructor and only read in get(). None is
   * resolved until get() runs, so creating the factory does not construct any repository.
   */
  public final Provider<AbTestRepository> abTestRepositoryProvider;

  public final Provider<TicketHintsRepository> hintsRepositoryProvider;

  public final Provider<SubscriptionsDBHandler> subscriptionsHandlerProvider;

  public final Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<BuyRepository> buyRepositoryProvider;

  public final Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider;

  public final Provider<TicketSubscriptionsRepository> ticketSubscriptionsRepositoryProvider;

  public final Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider;

  public final Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider;

  /**
   * The builder comes through its own provider. TicketItemsBuilder_Factory, further down,
   * implements Factory<TicketItemsBuilder> and so can fill this slot.
   */
  public final Provider<TicketItemsBuilder> ticketItemsBuilderProvider;

  /**
   * No argument is checked. A null provider is stored as is and fails with a NullPointerException
   * only when get() dereferences it.
   */
  public SubscriptionTicketInteractor_Factory(
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<TicketHintsRepository> hintsRepositoryProvider,
      Provider<SubscriptionsDBHandler> subscriptionsHandlerProvider,
      Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<BuyRepository> buyRepositoryProvider,
      Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider,
      Provider<TicketSubscriptionsRepository> ticketSubscriptionsRepositoryProvider,
      Provider<BaggageInfoRepository> baggageInfoRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider,
      Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider,
      Provider<TicketItemsBuilder> ticketItemsBuilderProvider) {
    this.abTestRepositoryProvider = abTestRepositoryProvider;
    this.hintsRepositoryProvider = hintsRepositoryProvider;
    this.subscriptionsHandlerProvider = subscriptionsHandlerProvider;
    this.subscriptionTasksRepositoryProvider = subscriptionTasksRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.buyRepositoryProvider = buyRepositoryProvider;
    this.subscriptionsUpdateRepositoryProvider = subscriptionsUpdateRepositoryProvider;
    this.ticketSubscriptionsRepositoryProvider = ticketSubscriptionsRepositoryProvider;
    this.baggageInfoRepositoryProvider = baggageInfoRepositoryProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.subscriptionsStatisticsProvider = subscriptionsStatisticsProvider;
    this.assistedBookingTypeProvider = assistedBookingTypeProvider;
    this.ticketItemsBuilderProvider = ticketItemsBuilderProvider;
  }

  @Override
  public SubscriptionTicketInteractor get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order. If one throws, the later ones are never asked and no interactor is made. Nothing is
    // cached, so two calls give two separate interactors.
    return newInstance(abTestRepositoryProvider.get(), hintsRepositoryProvider.get(), subscriptionsHandlerProvider.get(), subscriptionTasksRepositoryProvider.get(), deviceDataProvider.get(), buyRepositoryProvider.get(), subscriptionsUpdateRepositoryProvider.get(), ticketSubscriptionsRepositoryProvider.get(), baggageInfoRepositoryProvider.get(), appBuildInfoProvider.get(), subscriptionsStatisticsProvider.get(), assistedBookingTypeProvider.get(), ticketItemsBuilderProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same thirteen providers in the same order.
   */
  public static SubscriptionTicketInteractor_Factory create(
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<TicketHintsRepository> hintsRepositoryProvider,
      Provider<SubscriptionsDBHandler> subscriptionsHandlerProvider,
      Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<BuyRepository> buyRepositoryProvider,
      Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider,
      Provider<TicketSubscriptionsRepository> ticketSubscriptionsRepositoryProvider,
      Provider<BaggageInfoRepository> baggageInfoRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider,
      Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider,
      Provider<TicketItemsBuilder> ticketItemsBuilderProvider) {
    return new SubscriptionTicketInteractor_Factory(abTestRepositoryProvider, hintsRepositoryProvider, subscriptionsHandlerProvider, subscriptionTasksRepositoryProvider, deviceDataProvider, buyRepositoryProvider, subscriptionsUpdateRepositoryProvider, ticketSubscriptionsRepositoryProvider, baggageInfoRepositoryProvider, appBuildInfoProvider, subscriptionsStatisticsProvider, assistedBookingTypeProvider, ticketItemsBuilderProvider);
  }

  /**
   * Builds an interactor directly from dependencies the caller already holds, skipping the
   * providers. The parameter order mirrors the interactor's constructor. All thirteen types
   * differ, so a misordered argument fails to compile instead of wiring in the wrong object.
   */
  public static SubscriptionTicketInteractor newInstance(AbTestRepository abTestRepository,
      TicketHintsRepository hintsRepository,
      SubscriptionsDBHandler subscriptionsHandler,
      SubscriptionTasksRepository subscriptionTasksRepository,
      DeviceDataProvider deviceDataProvider, BuyRepository buyRepository,
      SubscriptionsUpdateRepository subscriptionsUpdateRepository,
      TicketSubscriptionsRepository ticketSubscriptionsRepository,
      BaggageInfoRepository baggageInfoRepository, AppBuildInfo appBuildInfo,
      SubscriptionsStatistics subscriptionsStatistics,
      AssistedBookingTypeProvider assistedBookingTypeProvider, TicketItemsBuilder ticketItemsBuilder) {
    return new SubscriptionTicketInteractor(abTestRepository, hintsRepository, subscriptionsHandler, subscriptionTasksRepository, deviceDataProvider, buyRepository, subscriptionsUpdateRepository, ticketSubscriptionsRepository, baggageInfoRepository, appBuildInfo, subscriptionsStatistics, assistedBookingTypeProvider, ticketItemsBuilder);
  }
}
