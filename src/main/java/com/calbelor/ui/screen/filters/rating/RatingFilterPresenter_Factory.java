/*
 * Creates RatingFilterPresenter instances typed to a view type V. Every get() reads the interactor
 * and scheduler providers and passes the values to the presenter constructor through
 * newInstance(). V is only a type parameter here: the same two arguments are used whichever view
 * type is chosen, and create() and newInstance() take V from the caller's target type. Each get()
 * returns a new presenter.
 */
package com.calbelor.ui.screen.filters.rating;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingFilterPresenter_Factory<V extends RatingFilterContract.View> implements Factory<RatingFilterPresenter<V>> {
  public final Provider<RatingFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public RatingFilterPresenter_Factory(Provider<RatingFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RatingFilterPresenter<V> get() {
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static <V extends RatingFilterContract.View> RatingFilterPresenter_Factory<V> create(
      Provider<RatingFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new RatingFilterPresenter_Factory<V>(interactorProvider, rxSchedulersProvider);
  }

  public static <V extends RatingFilterContract.View> RatingFilterPresenter<V> newInstance(
      RatingFilterContract.Interactor interactor, RxSchedulers rxSchedulers) {
    return new RatingFilterPresenter<V>(interactor, rxSchedulers);
  }
}
