/*
 * Follows the same pattern for PropertyTypesFilterPresenter, with one stored Provider for the
 * interactor contract and one for RxSchedulers. Both are read only when get() runs, and
 * newInstance() passes the values straight to the presenter constructor. The interactor is typed
 * by the contract interface, so any implementation bound to that interface can be supplied. Each
 * get() creates a new presenter.
 */
package com.calbelor.ui.screen.filters.properties;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyTypesFilterPresenter_Factory implements Factory<PropertyTypesFilterPresenter> {
  public final Provider<PropertyTypesFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public PropertyTypesFilterPresenter_Factory(
      Provider<PropertyTypesFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public PropertyTypesFilterPresenter get() {
    // Both providers are called once per get(), interactor first.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static PropertyTypesFilterPresenter_Factory create(
      Provider<PropertyTypesFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new PropertyTypesFilterPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  public static PropertyTypesFilterPresenter newInstance(
      PropertyTypesFilterContract.Interactor interactor, RxSchedulers rxSchedulers) {
    return new PropertyTypesFilterPresenter(interactor, rxSchedulers);
  }
}
