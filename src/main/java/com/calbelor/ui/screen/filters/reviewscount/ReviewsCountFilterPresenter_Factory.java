/*
 * Supplies ReviewsCountFilterPresenter instances from an interactor provider and an RxSchedulers
 * provider. get() reads both providers at call time and passes the results to newInstance(), so
 * nothing is cached and each call yields a new presenter. create() builds the factory from
 * providers, while newInstance() builds a presenter directly from ready objects.
 */
package com.calbelor.ui.screen.filters.reviewscount;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsCountFilterPresenter_Factory implements Factory<ReviewsCountFilterPresenter> {
  public final Provider<ReviewsCountFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public ReviewsCountFilterPresenter_Factory(
      Provider<ReviewsCountFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ReviewsCountFilterPresenter get() {
    // The interactor provider is resolved before the schedulers provider; if it throws, the
    // schedulers are never requested.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static ReviewsCountFilterPresenter_Factory create(
      Provider<ReviewsCountFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new ReviewsCountFilterPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  public static ReviewsCountFilterPresenter newInstance(
      ReviewsCountFilterContract.Interactor interactor, RxSchedulers rxSchedulers) {
    return new ReviewsCountFilterPresenter(interactor, rxSchedulers);
  }
}
