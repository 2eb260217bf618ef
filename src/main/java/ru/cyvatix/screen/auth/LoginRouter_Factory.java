/*
 * Supplies LoginRouter instances from three dependencies: the activity provider, the app router
 * and the license URL provider. The providers are stored at construction, or through the static
 * create, and resolved only when get runs, once each per call. newInstance then passes the values
 * to the LoginRouter constructor.
 */
package ru.cyvatix.screen.auth;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.LicenseUrlProvider;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class LoginRouter_Factory implements Factory<LoginRouter> {
    public final Provider<BaseActivityProvider> activityProvider;

    public final Provider<AppRouter> appRouterProvider;

    public final Provider<LicenseUrlProvider> licenseUrlProvider;

    public LoginRouter_Factory(Provider<BaseActivityProvider> activityProvider,
            Provider<AppRouter> appRouterProvider,
            Provider<LicenseUrlProvider> licenseUrlProvider) {
        this.activityProvider = activityProvider;
        this.appRouterProvider = appRouterProvider;
        this.licenseUrlProvider = licenseUrlProvider;
    }

    @Override
    public LoginRouter get() {
        // The argument order here must match newInstance's parameters: activity provider, then app
        // router, then license URL provider.
        return newInstance(activityProvider.get(), appRouterProvider.get(), licenseUrlProvider.get());
    }

    public static LoginRouter_Factory create(Provider<BaseActivityProvider> activityProvider,
            Provider<AppRouter> appRouterProvider, Provider<LicenseUrlProvider> licenseUrlProvider) {
        return new LoginRouter_Factory(activityProvider, appRouterProvider, licenseUrlProvider);
    }

    /**
     * Direct path for callers that already hold the three objects.
     */
    public static LoginRouter newInstance(BaseActivityProvider activityProvider,
            AppRouter appRouter, LicenseUrlProvider licenseUrlProvider) {
        return new LoginRouter(activityProvider, appRouter, licenseUrlProvider);
    }
}
