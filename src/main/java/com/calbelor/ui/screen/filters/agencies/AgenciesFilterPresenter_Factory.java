/*
 * Builds an AgenciesFilterPresenter from providers for the agencies-filter interactor contract,
 * the Rx schedulers and the FiltersRouter. get() resolves them in that order and passes the values
 * to newInstance, which calls the constructor. The factory keeps nothing itself;
 * DaggerAgenciesFilterComponent wraps it in DoubleCheck so each component holds only one
 * presenter.
 */
package com.calbelor.ui.screen.filters.agencies;

import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgenciesFilterPresenter_Factory implements Factory<AgenciesFilterPresenter> {
  // Typed as the contract interface, so any implementation fits; the agencies component passes its
  // concrete AgenciesFilterInteractor provider here through a raw cast.
  public final Provider<AgenciesFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<FiltersRouter> routerProvider;

  public AgenciesFilterPresenter_Factory(
      Provider<AgenciesFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<FiltersRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AgenciesFilterPresenter get() {
    // Resolves the interactor first, then the schedulers, then the router; a throwing provider
    // stops the build at that point.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get(), routerProvider.get());
  }

  public static AgenciesFilterPresenter_Factory create(
      Provider<AgenciesFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<FiltersRouter> routerProvider) {
    return new AgenciesFilterPresenter_Factory(interactorProvider, rxSchedulersProvider, routerProvider);
  }

  public static AgenciesFilterPresenter newInstance(AgenciesFilterContract.Interactor interactor,
      RxSchedulers rxSchedulers, FiltersRouter router) {
    return new AgenciesFilterPresenter(interactor, rxSchedulers, router);
  }
}
