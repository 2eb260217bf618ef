/*
 * Fills a BrowserActivity's AppRouter and NavigatorHolder fields from two providers held by the
 * injector. injectMembers takes one value from each provider and hands it to a static setter that
 * writes the activity's field directly. The static setters can also be called alone with
 * ready-made values, without an injector instance.
 */
package ru.cyvatix.screen.browser;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.navigation.NavigatorHolder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
    public final Provider<AppRouter> appRouterProvider;

    public final Provider<NavigatorHolder> navigatorHolderProvider;

    public BrowserActivity_MembersInjector(
            Provider<AppRouter> appRouterProvider,
            Provider<NavigatorHolder> navigatorHolderProvider) {
        this.appRouterProvider = appRouterProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
    }

    /**
     * Only stores the providers. Nothing is requested from them until injectMembers runs.
     */
    public static MembersInjector<BrowserActivity> create(
            Provider<AppRouter> appRouterProvider,
            Provider<NavigatorHolder> navigatorHolderProvider) {
        return new BrowserActivity_MembersInjector(appRouterProvider, navigatorHolderProvider);
    }

    @Override
    public void injectMembers(BrowserActivity instance) {
        injectAppRouter(instance, appRouterProvider.get());
        injectNavigatorHolder(instance, navigatorHolderProvider.get());
    }

    @InjectedFieldSignature("ru.cyvatix.screen.browser.BrowserActivity.appRouter")
    public static void injectAppRouter(BrowserActivity instance, AppRouter appRouter) {
        instance.appRouter = appRouter;
    }

    @InjectedFieldSignature("ru.cyvatix.screen.browser.BrowserActivity.navigatorHolder")
    public static void injectNavigatorHolder(BrowserActivity instance,
            NavigatorHolder navigatorHolder) {
        instance.navigatorHolder = navigatorHolder;
    }
}
