/*
 * Supplies AuthRouter instances: get pulls an AppRouter and a DeviceDataProvider from the stored
 * providers on every call and passes them to newInstance, which calls the AuthRouter constructor.
 */
package ru.cyvatix.screen.auth;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;

public final class AuthRouter_Factory implements Factory<AuthRouter> {
    public final Provider<AppRouter> appRouterProvider;

    public final Provider<DeviceDataProvider> deviceDataProvider;

    public AuthRouter_Factory(Provider<AppRouter> appRouterProvider,
            Provider<DeviceDataProvider> deviceDataProvider) {
        this.appRouterProvider = appRouterProvider;
        this.deviceDataProvider = deviceDataProvider;
    }

    @Override
    public AuthRouter get() {
        // Each call queries both providers afresh, so nothing is cached here.
        return newInstance(appRouterProvider.get(), deviceDataProvider.get());
    }

    public static AuthRouter_Factory create(Provider<AppRouter> appRouterProvider,
            Provider<DeviceDataProvider> deviceDataProvider) {
        return new AuthRouter_Factory(appRouterProvider, deviceDataProvider);
    }

    /**
     * Callers can use this without providers when both dependencies are already at hand.
     */
    public static AuthRouter newInstance(AppRouter appRouter, DeviceDataProvider deviceDataProvider) {
        return new AuthRouter(appRouter, deviceDataProvider);
    }
}
