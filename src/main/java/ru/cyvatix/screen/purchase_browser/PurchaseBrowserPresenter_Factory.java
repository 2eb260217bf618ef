/*
 * Supplies PurchaseBrowserPresenter objects through Dagger's Factory interface from eight
 * providers, one per constructor argument. get() resolves all eight in parameter order and calls
 * newInstance. The presenter thus receives an interactor, buy repository, sharing interactor,
 * router, event bus, build info, statistics interactor and stats preferences exactly as the
 * providers yield them. The factory holds no other state and caches nothing, so repeated get()
 * calls build separate presenters.
 */
package ru.cyvatix.screen.purchase_browser;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.screen.ticketdetails.interactor.TicketSharingInteractor;
import ru.cyvatix.utils.AppBuildInfo;

public final class PurchaseBrowserPresenter_Factory implements Factory<PurchaseBrowserPresenter> {
    /**
     * Providers are stored in constructor order, interactor first and stats preferences last,
     * matching newInstance.
     */
    public final Provider<PurchaseBrowserInteractor> interactorProvider;
    public final Provider<BuyRepository> buyRepositoryProvider;
    public final Provider<TicketSharingInteractor> ticketSharingInteractorProvider;
    public final Provider<PurchaseBrowserRouter> purchaseBrowserRouterProvider;
    /**
     * Typed BusProvider; its value reaches the presenter's eventBus parameter unchanged.
     */
    public final Provider<BusProvider> eventBusProvider;
    public final Provider<AppBuildInfo> buildInfoProvider;
    public final Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider;
    public final Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

    /**
     * Nothing is validated here, so a null provider surfaces only as a NullPointerException when
     * get() dereferences it.
     */
    public PurchaseBrowserPresenter_Factory(
            Provider<PurchaseBrowserInteractor> interactorProvider,
            Provider<BuyRepository> buyRepositoryProvider,
            Provider<TicketSharingInteractor> ticketSharingInteractorProvider,
            Provider<PurchaseBrowserRouter> purchaseBrowserRouterProvider,
            Provider<BusProvider> eventBusProvider,
            Provider<AppBuildInfo> buildInfoProvider,
            Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider,
            Provider<StatsPrefsRepository> statsPrefsRepositoryProvider) {
        this.interactorProvider = interactorProvider;
        this.buyRepositoryProvider = buyRepositoryProvider;
        this.ticketSharingInteractorProvider = ticketSharingInteractorProvider;
        this.purchaseBrowserRouterProvider = purchaseBrowserRouterProvider;
        this.eventBusProvider = eventBusProvider;
        this.buildInfoProvider = buildInfoProvider;
        this.browserStatisticsInteractorProvider = browserStatisticsInteractorProvider;
        this.statsPrefsRepositoryProvider = statsPrefsRepositoryProvider;
    }

    @Override
    public PurchaseBrowserPresenter get() {
        // Each get() asks all eight providers afresh, left to right, so whether two presenters
        // share an interactor or router depends only on those providers.
        return newInstance(interactorProvider.get(), buyRepositoryProvider.get(),
                ticketSharingInteractorProvider.get(), purchaseBrowserRouterProvider.get(),
                eventBusProvider.get(), buildInfoProvider.get(), browserStatisticsInteractorProvider.get(),
                statsPrefsRepositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor, with the same parameter list and no added checks.
     */
    public static PurchaseBrowserPresenter_Factory create(
            Provider<PurchaseBrowserInteractor> interactorProvider,
            Provider<BuyRepository> buyRepositoryProvider,
            Provider<TicketSharingInteractor> ticketSharingInteractorProvider,
            Provider<PurchaseBrowserRouter> purchaseBrowserRouterProvider,
            Provider<BusProvider> eventBusProvider,
            Provider<AppBuildInfo> buildInfoProvider,
            Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider,
            Provider<StatsPrefsRepository> statsPrefsRepositoryProvider) {
        return new PurchaseBrowserPresenter_Factory(interactorProvider, buyRepositoryProvider,
                ticketSharingInteractorProvider, purchaseBrowserRouterProvider, eventBusProvider, buildInfoProvider,
                browserStatisticsInteractorProvider, statsPrefsRepositoryProvider);
    }

    /**
     * Direct construction from ready values; DaggerPurchaseBrowserComponent.getBrowserPresenter
     * passes its arguments in this same order when it builds the presenter itself.
     */
    public static PurchaseBrowserPresenter newInstance(PurchaseBrowserInteractor purchaseBrowserInteractor,
                                                       BuyRepository buyRepository,
                                                       TicketSharingInteractor ticketSharingInteractor,
                                                       PurchaseBrowserRouter purchaseBrowserRouter,
                                                       BusProvider eventBus,
                                                       AppBuildInfo buildInfo,
                                                       BrowserStatisticsInteractor browserStatisticsInteractor,
                                                       StatsPrefsRepository statsPrefsRepository) {
        return new PurchaseBrowserPresenter(purchaseBrowserInteractor, buyRepository, ticketSharingInteractor,
                purchaseBrowserRouter, eventBus, buildInfo, browserStatisticsInteractor, statsPrefsRepository);
    }
}
