/*
 * Supplies PurchaseBrowserRouter objects through Dagger's Factory interface by combining an
 * activity provider, the app router, a ticket mail router and an auth router. get() resolves the
 * four providers in that order and passes the results to newInstance, building a new router on
 * each call.
 */
package ru.cyvatix.screen.purchase_browser;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.screen.ticketdetails.router.TicketMailRouter;

public final class PurchaseBrowserRouter_Factory implements Factory<PurchaseBrowserRouter> {
    /**
     * Holds a provider of BaseActivityProvider, so get() yields the activity provider object
     * itself, which the router receives as is.
     */
    public final Provider<BaseActivityProvider> activityProvider;
    public final Provider<AppRouter> appRouterProvider;
    public final Provider<TicketMailRouter> sharingRouterProvider;
    public final Provider<AuthRouter> authRouterProvider;

    public PurchaseBrowserRouter_Factory(
            Provider<BaseActivityProvider> activityProvider,
            Provider<AppRouter> appRouterProvider,
            Provider<TicketMailRouter> sharingRouterProvider,
            Provider<AuthRouter> authRouterProvider) {
        this.activityProvider = activityProvider;
        this.appRouterProvider = appRouterProvider;
        this.sharingRouterProvider = sharingRouterProvider;
        this.authRouterProvider = authRouterProvider;
    }

    @Override
    public PurchaseBrowserRouter get() {
        // Providers are queried left to right; an exception from any one of them stops
        // construction before the later providers run.
        return newInstance(activityProvider.get(), appRouterProvider.get(), sharingRouterProvider.get(),
                authRouterProvider.get());
    }

    public static PurchaseBrowserRouter_Factory create(
            Provider<BaseActivityProvider> activityProvider,
            Provider<AppRouter> appRouterProvider,
            Provider<TicketMailRouter> sharingRouterProvider,
            Provider<AuthRouter> authRouterProvider) {
        return new PurchaseBrowserRouter_Factory(activityProvider, appRouterProvider, sharingRouterProvider,
                authRouterProvider);
    }

    /**
     * Uses the same argument order as DaggerPurchaseBrowserComponent.getPurchaseBrowserRouter,
     * which builds the router directly.
     */
    public static PurchaseBrowserRouter newInstance(BaseActivityProvider activityProvider,
                                                    AppRouter appRouter,
                                                    TicketMailRouter sharingRouter,
                                                    AuthRouter authRouter) {
        return new PurchaseBrowserRouter(activityProvider, appRouter, sharingRouter, authRouter);
    }
}
