/*
 * Builds AgenciesPickerPresenter instances for dependency injection. get asks the two stored
 * providers for an interactor and an RxSchedulers value, then hands both to newInstance, which
 * calls the presenter constructor directly.
 */
package com.calbelor.ui.screen.filters.agencies.choice;

import com.calbelor.ui.screen.filters.agencies.AgenciesFilterContract;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgenciesPickerPresenter_Factory implements Factory<AgenciesPickerPresenter> {
  public final Provider<AgenciesFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public AgenciesPickerPresenter_Factory(
      Provider<AgenciesFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public AgenciesPickerPresenter get() {
    // Both providers are asked again on every call, so whether presenters share one interactor
    // depends only on how those providers are scoped.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static AgenciesPickerPresenter_Factory create(
      Provider<AgenciesFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new AgenciesPickerPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  // Lets a caller that already holds both dependencies build a presenter without going through
  // providers.
  public static AgenciesPickerPresenter newInstance(AgenciesFilterContract.Interactor interactor,
      RxSchedulers rxSchedulers) {
    return new AgenciesPickerPresenter(interactor, rxSchedulers);
  }
}
