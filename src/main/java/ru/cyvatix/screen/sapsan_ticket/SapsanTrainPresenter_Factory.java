/*
 * Creates SapsanTrainPresenter objects from seven Providers, one for each presenter constructor
 * argument. Each get() call resolves every provider once, in order, and passes the results to
 * newInstance, which calls the constructor. create() builds the factory from providers, and
 * newInstance() builds a presenter straight from ready values. The factory holds no state except
 * the providers, so sharing between presenters depends on how those providers are scoped.
 */
package ru.cyvatix.screen.sapsan_ticket;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.ticketdetails.ProposalTicketStorage;
import ru.cyvatix.screen.ticketdetails.interactor.TicketBuyParamsComposer;
import ru.cyvatix.screen.ticketdetails.interactor.TicketSharingInteractor;
import ru.cyvatix.screen.ticketdetails.router.TicketDetailsRouter;
import ru.cyvatix.screen.ticketdetails.router.TicketMailRouter;
import ru.cyvatix.screen.ticketdetails.statistics.TicketStatisticsInteractor;

public final class SapsanTrainPresenter_Factory implements Factory<SapsanTrainPresenter> {
  /**
   * The interactor arrives through a Provider like every other dependency, so each get() may yield
   * a new interactor unless the supplied provider reuses one.
   */
  public final Provider<SapsanTrainInteractor> sapsanInteractorProvider;

  public final Provider<ProposalTicketStorage> proposalTicketStorageProvider;

  public final Provider<TicketSharingInteractor> ticketSharingInteractorProvider;

  public final Provider<TicketBuyParamsComposer> ticketBuyParamsComposerProvider;

  public final Provider<TicketDetailsRouter> routerProvider;

  public final Provider<TicketMailRouter> emailRouterProvider;

  public final Provider<TicketStatisticsInteractor> statsInteractorProvider;

  /**
   * The constructor only stores the providers; none is invoked here, so a provider that would fail
   * does so only when get() runs.
   */
  public SapsanTrainPresenter_Factory(
      Provider<SapsanTrainInteractor> sapsanInteractorProvider,
      Provider<ProposalTicketStorage> proposalTicketStorageProvider,
      Provider<TicketSharingInteractor> ticketSharingInteractorProvider,
      Provider<TicketBuyParamsComposer> ticketBuyParamsComposerProvider,
      Provider<TicketDetailsRouter> routerProvider, Provider<TicketMailRouter> emailRouterProvider,
      Provider<TicketStatisticsInteractor> statsInteractorProvider) {
    this.sapsanInteractorProvider = sapsanInteractorProvider;
    this.proposalTicketStorageProvider = proposalTicketStorageProvider;
    this.ticketSharingInteractorProvider = ticketSharingInteractorProvider;
    this.ticketBuyParamsComposerProvider = ticketBuyParamsComposerProvider;
    this.routerProvider = routerProvider;
    this.emailRouterProvider = emailRouterProvider;
    this.statsInteractorProvider = statsInteractorProvider;
  }

  @Override
  public SapsanTrainPresenter get() {
    // This resolves seven providers in the exact order of the presenter constructor: interactor,
    // storage, sharing, buy-params composer, details router, mail router, statistics. Both routers
    // have distinct types, so a mix-up between them would not compile.
    return newInstance(sapsanInteractorProvider.get(), proposalTicketStorageProvider.get(), ticketSharingInteractorProvider.get(), ticketBuyParamsComposerProvider.get(), routerProvider.get(), emailRouterProvider.get(), statsInteractorProvider.get());
  }

  /**
   * create is a static counterpart to the constructor, taking the same seven providers in the same
   * order.
   */
  public static SapsanTrainPresenter_Factory create(
      Provider<SapsanTrainInteractor> sapsanInteractorProvider,
      Provider<ProposalTicketStorage> proposalTicketStorageProvider,
      Provider<TicketSharingInteractor> ticketSharingInteractorProvider,
      Provider<TicketBuyParamsComposer> ticketBuyParamsComposerProvider,
      Provider<TicketDetailsRouter> routerProvider, Provider<TicketMailRouter> emailRouterProvider,
      Provider<TicketStatisticsInteractor> statsInteractorProvider) {
    return new SapsanTrainPresenter_Factory(sapsanInteractorProvider, proposalTicketStorageProvider, ticketSharingInteractorProvider, ticketBuyParamsComposerProvider, routerProvider, emailRouterProvider, statsInteractorProvider);
  }

  /**
   * newInstance takes already-built dependencies and calls the presenter constructor; get() uses
   * it after resolving the providers.
   */
  public static SapsanTrainPresenter newInstance(SapsanTrainInteractor sapsanInteractor,
      ProposalTicketStorage proposalTicketStorage,
      TicketSharingInteractor ticketSharingInteractor,
      TicketBuyParamsComposer ticketBuyParamsComposer, TicketDetailsRouter router,
      TicketMailRouter emailRouter, TicketStatisticsInteractor statsInteractor) {
    return new SapsanTrainPresenter(sapsanInteractor, proposalTicketStorage, ticketSharingInteractor, ticketBuyParamsComposer, router, emailRouter, statsInteractor);
  }
}
