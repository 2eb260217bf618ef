/*
 * Assembles SubscriptionTicketPresenter objects for Dagger from nine dependency providers kept in
 * final fields. Construction and create only store the providers. Each get call resolves all nine
 * in a fixed order and forwards the results positionally to newInstance, which calls the
 * presenter's constructor. The field order, both parameter lists of the constructor and create,
 * the argument list in get and the parameters of newInstance all have to stay aligned when a
 * dependency is added, removed or reordered.
 */
package ru.cyvatix.screen.ticketdetails.presenter;

import cyvatix.common.performance.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.screen.ticketdetails.interactor.SubscriptionTicketInteractor;
import ru.cyvatix.screen.ticketdetails.interactor.TicketSharingInteractor;
import ru.cyvatix.screen.ticketdetails.router.TicketDetailsRouter;
import ru.cyvatix.screen.ticketdetails.router.TicketMailRouter;
import ru.cyvatix.screen.ticketdetails.statistics.TicketStatisticsInteractor;

public final class SubscriptionTicketPresenter_Factory implements Factory<SubscriptionTicketPresenter> {
  /**
   * Its value becomes the presenter's first constructor argument.
   */
  public final Provider<SubscriptionTicketInteractor> interactorProvider;

  public final Provider<TicketSharingInteractor> ticketSharingInteractorProvider;

  public final Provider<TicketDetailsRouter> routerProvider;

  public final Provider<TicketMailRouter> emailRouterProvider;

  /**
   * Calling get on this field yields the AssistedBookingTypeProvider object itself. It does not
   * yield a further provider, despite the field's name.
   */
  public final Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider;

  public final Provider<PerformanceTracker> performanceTrackerProvider;

  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  /**
   * Resolved last in get here, whereas the ticket details presenter factory takes its statistics
   * interactor sixth.
   */
  public final Provider<TicketStatisticsInteractor> statsInteractorProvider;

  /**
   * Stores references only. No provider is called until get runs, so building the factory cannot
   * fail because a dependency is unavailable.
   */
  public SubscriptionTicketPresenter_Factory(
      Provider<SubscriptionTicketInteractor> interactorProvider,
      Provider<TicketSharingInteractor> ticketSharingInteractorProvider,
      Provider<TicketDetailsRouter> routerProvider, Provider<TicketMailRouter> emailRouterProvider,
      Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<TicketStatisticsInteractor> statsInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.ticketSharingInteractorProvider = ticketSharingInteractorProvider;
    this.routerProvider = routerProvider;
    this.emailRouterProvider = emailRouterProvider;
    this.assistedBookingTypeProvider = assistedBookingTypeProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.statsInteractorProvider = statsInteractorProvider;
  }

  @Override
  public SubscriptionTicketPresenter get() {
    // Calls each provider exactly once per presenter, left to right. If one throws, the later ones
    // are never asked and no presenter is created.
    return newInstance(interactorProvider.get(), ticketSharingInteractorProvider.get(), routerProvider.get(), emailRouterProvider.get(), assistedBookingTypeProvider.get(), performanceTrackerProvider.get(), userIdentificationPrefsProvider.get(), searchDataRepositoryProvider.get(), statsInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same nine providers in the same order.
   */
  public static SubscriptionTicketPresenter_Factory create(
      Provider<SubscriptionTicketInteractor> interactorProvider,
      Provider<TicketSharingInteractor> ticketSharingInteractorProvider,
      Provider<TicketDetailsRouter> routerProvider, Provider<TicketMailRouter> emailRouterProvider,
      Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<TicketStatisticsInteractor> statsInteractorProvider) {
    return new SubscriptionTicketPresenter_Factory(interactorProvider, ticketSharingInteractorProvider, routerProvider, emailRouterProvider, assistedBookingTypeProvider, performanceTrackerProvider, userIdentificationPrefsProvider, searchDataRepositoryProvider, statsInteractorProvider);
  }

  /**
   * Arguments are positional. Each of the nine has a distinct type, so passing them out of order
   * fails to compile, but a new parameter of an existing type would lose that protection.
   */
  public static SubscriptionTicketPresenter newInstance(
      SubscriptionTicketInteractor interactor, TicketSharingInteractor ticketSharingInteractor,
      TicketDetailsRouter router, TicketMailRouter emailRouter,
      AssistedBookingTypeProvider assistedBookingTypeProvider,
      PerformanceTracker performanceTracker, UserIdentificationPrefs userIdentificationPrefs,
      SearchDataRepository searchDataRepository, TicketStatisticsInteractor statsInteractor) {
    return new SubscriptionTicketPresenter(interactor, ticketSharingInteractor, router, emailRouter, assistedBookingTypeProvider, performanceTracker, userIdentificationPrefs, searchDataRepository, statsInteractor);
  }
}
