/*
 * Supplies PurchaseBrowserInteractor objects through Dagger's Factory interface from seven
 * providers, one per constructor argument. The providers are fixed at construction. get() queries
 * each once, in the interactor's parameter order, and hands the results to newInstance, which can
 * also be called directly with ready values. Nothing is cached, so each get() creates a new
 * interactor, and whether the repositories are shared depends only on what the providers return.
 */
package ru.cyvatix.screen.purchase_browser;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.repositories.passengers.SelectedPassengersRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.scripts.GateScriptsRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

public final class PurchaseBrowserInteractor_Factory implements Factory<PurchaseBrowserInteractor> {
    /**
     * The seven fields match the interactor's constructor parameters one to one: the buy
     * repository feeds the first parameter and the subscriptions handler the last.
     */
    public final Provider<BuyRepository> ticketBuyRepositoryProvider;
    public final Provider<ProfileStorage> profileStorageProvider;
    public final Provider<SelectedPassengersRepository> selectedPassengersRepositoryProvider;
    public final Provider<GateScriptsRepository> gateScriptsRepositoryProvider;
    public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;
    public final Provider<SearchDataRepository> searchDataRepositoryProvider;
    public final Provider<SubscriptionsDBHandler> subscriptionsHandlerProvider;

    /**
     * Takes providers in the same order as the interactor's constructor; every parameter has a
     * distinct type, so swapping two of them fails to compile.
     */
    public PurchaseBrowserInteractor_Factory(
            Provider<BuyRepository> ticketBuyRepositoryProvider,
            Provider<ProfileStorage> profileStorageProvider,
            Provider<SelectedPassengersRepository> selectedPassengersRepositoryProvider,
            Provider<GateScriptsRepository> gateScriptsRepositoryProvider,
            Provider<SearchParamsRepository> searchParamsRepositoryProvider,
            Provider<SearchDataRepository> searchDataRepositoryProvider,
            Provider<SubscriptionsDBHandler> subscriptionsHandlerProvider) {
        this.ticketBuyRepositoryProvider = ticketBuyRepositoryProvider;
        this.profileStorageProvider = profileStorageProvider;
        this.selectedPassengersRepositoryProvider = selectedPassengersRepositoryProvider;
        this.gateScriptsRepositoryProvider = gateScriptsRepositoryProvider;
        this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
        this.searchDataRepositoryProvider = searchDataRepositoryProvider;
        this.subscriptionsHandlerProvider = subscriptionsHandlerProvider;
    }

    @Override
    public PurchaseBrowserInteractor get() {
        // Provider values are obtained left to right in argument order. If one provider throws,
        // the ones after it are not queried and no interactor is built.
        return newInstance(ticketBuyRepositoryProvider.get(), profileStorageProvider.get(),
                selectedPassengersRepositoryProvider.get(), gateScriptsRepositoryProvider.get(),
                searchParamsRepositoryProvider.get(), searchDataRepositoryProvider.get(),
                subscriptionsHandlerProvider.get());
    }

    /**
     * Static alternative to the constructor with an identical parameter list; it adds no checks or
     * caching.
     */
    public static PurchaseBrowserInteractor_Factory create(
            Provider<BuyRepository> ticketBuyRepositoryProvider,
            Provider<ProfileStorage> profileStorageProvider,
            Provider<SelectedPassengersRepository> selectedPassengersRepositoryProvider,
            Provider<GateScriptsRepository> gateScriptsRepositoryProvider,
            Provider<SearchParamsRepository> searchParamsRepositoryProvider,
            Provider<SearchDataRepository> searchDataRepositoryProvider,
            Provider<SubscriptionsDBHandler> subscriptionsHandlerProvider) {
        return new PurchaseBrowserInteractor_Factory(ticketBuyRepositoryProvider, profileStorageProvider,
                selectedPassengersRepositoryProvider, gateScriptsRepositoryProvider, searchParamsRepositoryProvider,
                searchDataRepositoryProvider, subscriptionsHandlerProvider);
    }

    /**
     * Passes the seven values through unchanged, so get() and direct callers construct the
     * interactor the same way. DaggerPurchaseBrowserComponent builds the interactor with this same
     * argument order without going through this class.
     */
    public static PurchaseBrowserInteractor newInstance(BuyRepository ticketBuyRepository,
                                                        ProfileStorage profileStorage,
                                                        SelectedPassengersRepository selectedPassengersRepository,
                                                        GateScriptsRepository gateScriptsRepository,
                                                        SearchParamsRepository searchParamsRepository,
                                                        SearchDataRepository searchDataRepository,
                                                        SubscriptionsDBHandler subscriptionsHandler) {
        return new PurchaseBrowserInteractor(ticketBuyRepository, profileStorage, selectedPassengersRepository,
                gateScriptsRepository, searchParamsRepository, searchDataRepository, subscriptionsHandler);
    }
}
