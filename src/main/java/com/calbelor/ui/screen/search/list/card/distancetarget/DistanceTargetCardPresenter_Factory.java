/*
 * Builds DistanceTargetCardPresenter instances from an interactor provider and a schedulers
 * provider. get() pulls both values from the providers on each call and hands them to newInstance,
 * which calls the presenter constructor. create only stores the two providers. Any caching is left
 * to the caller, as the card component does by wrapping this factory in DoubleCheck.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistanceTargetCardPresenter_Factory implements Factory<DistanceTargetCardPresenter> {
  public final Provider<DistanceTargetCardContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public DistanceTargetCardPresenter_Factory(
      Provider<DistanceTargetCardContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DistanceTargetCardPresenter get() {
    // The interactor is requested before the schedulers, and each call produces a new presenter.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static DistanceTargetCardPresenter_Factory create(
      Provider<DistanceTargetCardContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new DistanceTargetCardPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  public static DistanceTargetCardPresenter newInstance(
      DistanceTargetCardContract.Interactor interactor, RxSchedulers rxSchedulers) {
    return new DistanceTargetCardPresenter(interactor, rxSchedulers);
  }
}
