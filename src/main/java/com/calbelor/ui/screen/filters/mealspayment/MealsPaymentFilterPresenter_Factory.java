/*
 * Creates MealsPaymentFilterPresenter objects from a contract Interactor provider and an
 * RxSchedulers provider; the meals-payment component wraps this factory in a caching provider.
 */
package com.calbelor.ui.screen.filters.mealspayment;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealsPaymentFilterPresenter_Factory implements Factory<MealsPaymentFilterPresenter> {
  public final Provider<MealsPaymentFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public MealsPaymentFilterPresenter_Factory(
      Provider<MealsPaymentFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public MealsPaymentFilterPresenter get() {
    // Both providers are resolved on every call, so each get builds a new presenter unless
    // something around this factory caches it.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static MealsPaymentFilterPresenter_Factory create(
      Provider<MealsPaymentFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new MealsPaymentFilterPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  /**
   * newInstance bypasses the providers, so callers that already hold both dependencies can
   * construct a presenter directly.
   */
  public static MealsPaymentFilterPresenter newInstance(MealsPaymentFilterContract.Interactor interactor,
      RxSchedulers rxSchedulers) {
    return new MealsPaymentFilterPresenter(interactor, rxSchedulers);
  }
}
