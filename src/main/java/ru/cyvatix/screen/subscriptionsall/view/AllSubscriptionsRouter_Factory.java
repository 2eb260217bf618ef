/*
 * Builds AllSubscriptionsRouter instances for a Dagger graph in the same way. The factory keeps
 * four providers for the activity provider, the app router, the auth router and strings. get()
 * resolves each provider once per call and hands the results to newInstance, so a new router is
 * built on every call. create and the constructor are equivalent ways to wrap the providers.
 */
package ru.cyvatix.screen.subscriptionsall.view;

import cyvatix.common.navigation.AppRouter;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class AllSubscriptionsRouter_Factory implements Factory<AllSubscriptionsRouter> {
	/**
	 * Named without the usual Provider suffix. It still yields a BaseActivityProvider and is
	 * passed first to the router constructor.
	 */
	public final Provider<BaseActivityProvider> activityProvider;

	public final Provider<AppRouter> appRouterProvider;

	public final Provider<AuthRouter> authRouterProvider;

	public final Provider<StringProvider> stringProvider;

	public AllSubscriptionsRouter_Factory(Provider<BaseActivityProvider> activityProvider, Provider<AppRouter> appRouterProvider, Provider<AuthRouter> authRouterProvider, Provider<StringProvider> stringProvider) {
		this.activityProvider = activityProvider;
		this.appRouterProvider = appRouterProvider;
		this.authRouterProvider = authRouterProvider;
		this.stringProvider = stringProvider;
	}

	@Override
	public AllSubscriptionsRouter get() {
		// Each call resolves all four providers afresh. Any reuse of the activity provider or
		// routers across calls comes only from how those providers are scoped.
		return newInstance(activityProvider.get(), appRouterProvider.get(), authRouterProvider.get(), stringProvider.get());
	}

	public static AllSubscriptionsRouter_Factory create(Provider<BaseActivityProvider> activityProvider, Provider<AppRouter> appRouterProvider, Provider<AuthRouter> authRouterProvider, Provider<StringProvider> stringProvider) {
		return new AllSubscriptionsRouter_Factory(activityProvider, appRouterProvider, authRouterProvider, stringProvider);
	}

	/**
	 * Usable without Dagger when the dependencies are already at hand. Parameter order mirrors the
	 * AllSubscriptionsRouter constructor.
	 */
	public static AllSubscriptionsRouter newInstance(BaseActivityProvider activityProvider, AppRouter appRouter, AuthRouter authRouter, StringProvider stringProvider) {
		return new AllSubscriptionsRouter(activityProvider, appRouter, authRouter, stringProvider);
	}
}
