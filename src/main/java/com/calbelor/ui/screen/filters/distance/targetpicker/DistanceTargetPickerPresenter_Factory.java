/*
 * Creates DistanceTargetPickerPresenter through Dagger's Factory contract from three providers:
 * interactor, router and Rx schedulers. The constructor keeps the providers unread. Each get()
 * queries them once, in that order, and hands the results to newInstance, which calls the
 * presenter's constructor. create and newInstance let callers start from providers or from ready
 * values.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DistanceTargetPickerPresenter_Factory implements Factory<DistanceTargetPickerPresenter> {
  // When this provider is a DistanceTargetPickerInteractor_Factory, every get() here also builds a
  // new interactor from its five dependencies.
  private final Provider<DistanceTargetPickerInteractor> interactorProvider;

  private final Provider<DistanceTargetPickerRouter> routerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public DistanceTargetPickerPresenter_Factory(Provider<DistanceTargetPickerInteractor> interactorProvider, Provider<DistanceTargetPickerRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DistanceTargetPickerPresenter get() {
    return newInstance(interactorProvider.get(), routerProvider.get(), rxSchedulersProvider.get());
  }

  public static DistanceTargetPickerPresenter_Factory create(Provider<DistanceTargetPickerInteractor> interactorProvider, Provider<DistanceTargetPickerRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new DistanceTargetPickerPresenter_Factory(interactorProvider, routerProvider, rxSchedulersProvider);
  }

  public static DistanceTargetPickerPresenter newInstance(DistanceTargetPickerInteractor interactor, DistanceTargetPickerRouter router, RxSchedulers rxSchedulers) {
    return new DistanceTargetPickerPresenter(interactor, router, rxSchedulers);
  }
}
