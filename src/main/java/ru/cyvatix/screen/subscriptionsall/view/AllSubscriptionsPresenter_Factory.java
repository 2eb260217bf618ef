/*
 * Supplies AllSubscriptionsPresenter instances to a Dagger graph. The four providers are stored at
 * construction. Each get() call pulls one value from every provider and passes them to
 * newInstance, which runs the presenter constructor. No presenter is kept here, so every get()
 * call builds a new one from whatever the providers return at that moment.
 */
package ru.cyvatix.screen.subscriptionsall.view;

import cyvatix.common.performance.PerformanceTracker;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsInteractor;

public final class AllSubscriptionsPresenter_Factory implements Factory<AllSubscriptionsPresenter> {
	/**
	 * Held as a Provider rather than a value, so the dependency is resolved lazily on each get()
	 * call and not when the factory is built.
	 */
	public final Provider<AllSubscriptionsInteractor> interactorProvider;

	public final Provider<PerformanceTracker> performanceTrackerProvider;

	public final Provider<AllSubscriptionsRouter> routerProvider;

	public final Provider<RxSchedulers> rxSchedulersProvider;

	public AllSubscriptionsPresenter_Factory(Provider<AllSubscriptionsInteractor> interactorProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<AllSubscriptionsRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
		this.interactorProvider = interactorProvider;
		this.performanceTrackerProvider = performanceTrackerProvider;
		this.routerProvider = routerProvider;
		this.rxSchedulersProvider = rxSchedulersProvider;
	}

	@Override
	public AllSubscriptionsPresenter get() {
		// Providers are asked in parameter order: interactor, tracker, router, schedulers. If any
		// provider throws, the exception propagates and no presenter is created.
		return newInstance(interactorProvider.get(), performanceTrackerProvider.get(), routerProvider.get(), rxSchedulersProvider.get());
	}

	public static AllSubscriptionsPresenter_Factory create(Provider<AllSubscriptionsInteractor> interactorProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<AllSubscriptionsRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
		return new AllSubscriptionsPresenter_Factory(interactorProvider, performanceTrackerProvider, routerProvider, rxSchedulersProvider);
	}

	/**
	 * Arguments are passed positionally to the constructor, so their order here must match the
	 * AllSubscriptionsPresenter constructor's parameter list.
	 */
	public static AllSubscriptionsPresenter newInstance(AllSubscriptionsInteractor interactor, PerformanceTracker performanceTracker, AllSubscriptionsRouter router, RxSchedulers rxSchedulers) {
		return new AllSubscriptionsPresenter(interactor, performanceTracker, router, rxSchedulers);
	}
}
