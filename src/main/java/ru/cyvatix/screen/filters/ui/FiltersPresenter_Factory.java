/*
 * Produces FiltersPresenter objects from an interactor, a performance tracker, a router and Rx
 * schedulers. The stored providers are resolved only in get(), in field order. Their results go
 * through newInstance to the presenter constructor, so each call yields a new presenter.
 */
package ru.cyvatix.screen.filters.ui;

import cyvatix.common.performance.PerformanceTracker;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersPresenter_Factory implements Factory<FiltersPresenter> {
  /**
   * Typed by FiltersContract.Interactor rather than a concrete class, so the presenter gets
   * whatever implementation the graph binds to that interface.
   */
  public final Provider<FiltersContract.Interactor> interactorProvider;

  public final Provider<PerformanceTracker> performanceTrackerProvider;

  public final Provider<FiltersRouter> routerProvider;

  /**
   * The RxSchedulers object reaches the presenter unchanged; this factory chooses no threads
   * itself.
   */
  public final Provider<RxSchedulers> rxSchedulersProvider;

  public FiltersPresenter_Factory(Provider<FiltersContract.Interactor> interactorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<FiltersRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.routerProvider = routerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public FiltersPresenter get() {
    return newInstance(interactorProvider.get(), performanceTrackerProvider.get(), routerProvider.get(), rxSchedulersProvider.get());
  }

  public static FiltersPresenter_Factory create(
      Provider<FiltersContract.Interactor> interactorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<FiltersRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new FiltersPresenter_Factory(interactorProvider, performanceTrackerProvider, routerProvider, rxSchedulersProvider);
  }

  /**
   * Callers holding all four dependencies can build a presenter here without providers.
   */
  public static FiltersPresenter newInstance(FiltersContract.Interactor interactor,
      PerformanceTracker performanceTracker, FiltersRouter router, RxSchedulers rxSchedulers) {
    return new FiltersPresenter(interactor, performanceTracker, router, rxSchedulers);
  }
}
