/*
 * Creates HistoryRouter objects: get asks the activity Provider and the AppRouter Provider for one
 * value each and passes them to newInstance, which calls the constructor, giving a new router per
 * call.
 */
package ru.cyvatix.screen.history.router;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class HistoryRouter_Factory implements Factory<HistoryRouter> {
    /**
     * Yields the BaseActivityProvider; the component above takes this value from its ViewModule.
     */
    public final Provider<BaseActivityProvider> activityProvider;

    public final Provider<AppRouter> appRouterProvider;

    public HistoryRouter_Factory(Provider<BaseActivityProvider> activityProvider, Provider<AppRouter> appRouterProvider) {
        this.activityProvider = activityProvider;
        this.appRouterProvider = appRouterProvider;
    }

    @Override
    public HistoryRouter get() {
        return newInstance(activityProvider.get(), appRouterProvider.get());
    }

    public static HistoryRouter_Factory create(Provider<BaseActivityProvider> activityProvider, Provider<AppRouter> appRouterProvider) {
        return new HistoryRouter_Factory(activityProvider, appRouterProvider);
    }

    public static HistoryRouter newInstance(BaseActivityProvider activity, AppRouter appRouter) {
        return new HistoryRouter(activity, appRouter);
    }
}
