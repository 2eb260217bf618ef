/*
 * Assembles TicketDetailsPresenter objects for Dagger from twelve dependency providers. The
 * constructor and create only keep the providers. Every get call resolves each one once, in
 * declaration order, and passes the results to newInstance, which calls the presenter's
 * constructor with the same twelve arguments. Compared with the subscription presenter factory,
 * this one also takes a buy-params composer, device data and a media banner repository, and it
 * places the statistics interactor sixth instead of last. Any change in dependencies must be
 * mirrored in the fields, both parameter lists, get and newInstance.
 */
package ru.cyvatix.screen.ticketdetails.presenter;

import cyvatix.common.performance.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.ads.mediabanner.MediaBannerRepository;
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.screen.ticketdetails.interactor.TicketBuyParamsComposer;
import ru.cyvatix.screen.ticketdetails.interactor.TicketDetailsInteractor;
import ru.cyvatix.screen.ticketdetails.interactor.TicketSharingInteractor;
import ru.cyvatix.screen.ticketdetails.router.TicketDetailsRouter;
import ru.cyvatix.screen.ticketdetails.router.TicketMailRouter;
import ru.cyvatix.screen.ticketdetails.statistics.TicketStatisticsInteractor;
import ru.cyvatix.source.DeviceDataProvider;

public final class TicketDetailsPresenter_Factory implements Factory<TicketDetailsPresenter> {
  /**
   * Its result is the presenter's first constructor argument, ahead of the sharing interactor and
   * the buy-params composer.
   */
  public final Provider<TicketDetailsInteractor> ticketInteractorProvider;

  public final Provider<TicketSharingInteractor> ticketSharingInteractorProvider;

  /**
   * Not present in the subscription presenter factory.
   */
  public final Provider<TicketBuyParamsComposer> ticketBuyParamsComposerProvider;

  public final Provider<TicketDetailsRouter> routerProvider;

  public final Provider<TicketMailRouter> emailRouterProvider;

  public final Provider<TicketStatisticsInteractor> statsInteractorProvider;

  /**
   * Despite the name, this field holds a Provider<DeviceDataProvider>, so get returns the
   * DeviceDataProvider instance passed to the presenter.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  /**
   * Calling get returns the AssistedBookingTypeProvider itself, ninth in neither list but eighth
   * here.
   */
  public final Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider;

  /**
   * Not present in the subscription presenter factory.
   */
  public final Provider<MediaBannerRepository> mediaBannerRepositoryProvider;

  public final Provider<PerformanceTracker> performanceTrackerProvider;

  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  /**
   * Only stores the twelve providers. Resolution waits until get, so building the factory never
   * triggers any dependency's construction.
   */
  public TicketDetailsPresenter_Factory(Provider<TicketDetailsInteractor> ticketInteractorProvider,
      Provider<TicketSharingInteractor> ticketSharingInteractorProvider,
      Provider<TicketBuyParamsComposer> ticketBuyParamsComposerProvider,
      Provider<TicketDetailsRouter> routerProvider, Provider<TicketMailRouter> emailRouterProvider,
      Provider<TicketStatisticsInteractor> statsInteractorProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider,
      Provider<MediaBannerRepository> mediaBannerRepositoryProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    this.ticketInteractorProvider = ticketInteractorProvider;
    this.ticketSharingInteractorProvider = ticketSharingInteractorProvider;
    this.ticketBuyParamsComposerProvider = ticketBuyParamsComposerProvider;
    this.routerProvider = routerProvider;
    this.emailRouterProvider = emailRouterProvider;
    this.statsInteractorProvider = statsInteractorProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.assistedBookingTypeProvider = assistedBookingTypeProvider;
    this.mediaBannerRepositoryProvider = mediaBannerRepositoryProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
  }

  @Override
  public TicketDetailsPresenter get() {
    // Resolves providers strictly left to right, starting with the ticket interactor and ending
    // with the search repository. If any provider throws, the rest are skipped and no presenter is
    // returned.
    return newInstance(ticketInteractorProvider.get(), ticketSharingInteractorProvider.get(), ticketBuyParamsComposerProvider.get(), routerProvider.get(), emailRouterProvider.get(), statsInteractorProvider.get(), deviceDataProvider.get(), assistedBookingTypeProvider.get(), mediaBannerRepositoryProvider.get(), performanceTrackerProvider.get(), userIdentificationPrefsProvider.get(), searchDataRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same twelve providers in the same order.
   */
  public static TicketDetailsPresenter_Factory create(
      Provider<TicketDetailsInteractor> ticketInteractorProvider,
      Provider<TicketSharingInteractor> ticketSharingInteractorProvider,
      Provider<TicketBuyParamsComposer> ticketBuyParamsComposerProvider,
      Provider<TicketDetailsRouter> routerProvider, Provider<TicketMailRouter> emailRouterProvider,
      Provider<TicketStatisticsInteractor> statsInteractorProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider,
      Provider<MediaBannerRepository> mediaBannerRepositoryProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    return new TicketDetailsPresenter_Factory(ticketInteractorProvider, ticketSharingInteractorProvider, ticketBuyParamsComposerProvider, routerProvider, emailRouterProvider, statsInteractorProvider, deviceDataProvider, assistedBookingTypeProvider, mediaBannerRepositoryProvider, performanceTrackerProvider, userIdentificationPrefsProvider, searchDataRepositoryProvider);
  }

  /**
   * Arguments are matched to the constructor by position. All twelve types are distinct, so a
   * misordering fails to compile, but adding a second parameter of an existing type would remove
   * that check.
   */
  public static TicketDetailsPresenter newInstance(TicketDetailsInteractor ticketInteractor,
      TicketSharingInteractor ticketSharingInteractor,
      TicketBuyParamsComposer ticketBuyParamsComposer, TicketDetailsRouter router,
      TicketMailRouter emailRouter, TicketStatisticsInteractor statsInteractor,
      DeviceDataProvider deviceDataProvider, AssistedBookingTypeProvider assistedBookingTypeProvider,
      MediaBannerRepository mediaBannerRepository, PerformanceTracker performanceTracker,
      UserIdentificationPrefs userIdentificationPrefs,
      SearchDataRepository searchDataRepository) {
    // Creates a fresh presenter on every call. Whether its dependencies are shared with other
    // presenters is decided by the objects passed in, not here.
    return new TicketDetailsPresenter(ticketInteractor, ticketSharingInteractor, ticketBuyParamsComposer, router, emailRouter, statsInteractor, deviceDataProvider, assistedBookingTypeProvider, mediaBannerRepository, performanceTracker, userIdentificationPrefs, searchDataRepository);
  }
}
