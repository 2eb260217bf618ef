/*
 * Supplies AuthScreenNavigatorImpl objects to Dagger by pulling an AppRouter and a StringProvider
 * from two injected providers. create only stores the providers, while each get() asks both of
 * them again and hands the results to newInstance. Whether the same router or strings object is
 * reused therefore depends on those providers, not on this class.
 */
package com.calbelor.navigator;

import cyvatix.common.navigation.AppRouter;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthScreenNavigatorImpl_Factory implements Factory<AuthScreenNavigatorImpl> {
    public final Provider<AppRouter> appRouterProvider;

    public final Provider<StringProvider> stringProvider;

    public AuthScreenNavigatorImpl_Factory(Provider<AppRouter> appRouterProvider,
            Provider<StringProvider> stringProvider) {
        this.appRouterProvider = appRouterProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public AuthScreenNavigatorImpl get() {
        return newInstance(appRouterProvider.get(), stringProvider.get());
    }

    public static AuthScreenNavigatorImpl_Factory create(Provider<AppRouter> appRouterProvider,
            Provider<StringProvider> stringProvider) {
        return new AuthScreenNavigatorImpl_Factory(appRouterProvider, stringProvider);
    }

    /**
     * Constructs the navigator directly, for callers that already hold both dependencies and need
     * no providers.
     */
    public static AuthScreenNavigatorImpl newInstance(AppRouter appRouter,
            StringProvider stringProvider) {
        return new AuthScreenNavigatorImpl(appRouter, stringProvider);
    }
}
