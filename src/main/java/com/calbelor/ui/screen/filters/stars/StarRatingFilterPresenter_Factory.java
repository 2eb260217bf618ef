/*
 * Supplies StarRatingFilterPresenter instances from an interactor provider and an RxSchedulers
 * provider. get() resolves both providers on each call and passes the results to newInstance(), so
 * each call yields a new presenter unless a caching wrapper sits around this factory. create()
 * builds the factory from providers.
 */
package com.calbelor.ui.screen.filters.stars;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarRatingFilterPresenter_Factory implements Factory<StarRatingFilterPresenter> {
  public final Provider<StarRatingFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public StarRatingFilterPresenter_Factory(
      Provider<StarRatingFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public StarRatingFilterPresenter get() {
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static StarRatingFilterPresenter_Factory create(
      Provider<StarRatingFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new StarRatingFilterPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  /**
   * Builds a presenter directly from ready objects, bypassing providers and any caching.
   */
  public static StarRatingFilterPresenter newInstance(
      StarRatingFilterContract.Interactor interactor, RxSchedulers rxSchedulers) {
    return new StarRatingFilterPresenter(interactor, rxSchedulers);
  }
}
