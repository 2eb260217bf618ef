/*
 * Builds ChainsPickerPresenter instances from an interactor provider and an RxSchedulers provider.
 * get() queries both providers on each call and passes the results through newInstance, so every
 * call yields a new presenter.
 */
package com.calbelor.ui.screen.filters.chain.choice;

import com.calbelor.ui.screen.filters.chain.ChainsFilterContract;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChainsPickerPresenter_Factory implements Factory<ChainsPickerPresenter> {
  /**
   * Typed to the contract interface rather than a concrete interactor class, so any implementation
   * of that contract can be supplied.
   */
  public final Provider<ChainsFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public ChainsPickerPresenter_Factory(Provider<ChainsFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ChainsPickerPresenter get() {
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static ChainsPickerPresenter_Factory create(Provider<ChainsFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new ChainsPickerPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  public static ChainsPickerPresenter newInstance(ChainsFilterContract.Interactor interactor,
      RxSchedulers rxSchedulers) {
    return new ChainsPickerPresenter(interactor, rxSchedulers);
  }
}
