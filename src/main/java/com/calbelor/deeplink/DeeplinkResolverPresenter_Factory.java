/*
 * Builds DeeplinkResolverPresenter for the dependency graph from providers of the resolver
 * interactor, router and schedulers.
 */
package com.calbelor.deeplink;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkResolverPresenter_Factory implements Factory<DeeplinkResolverPresenter> {
  /**
   * The three providers are held, not read, until get.
   */
  private final Provider<DeeplinkResolverInteractor> deeplinkResolverInteractorProvider;

  private final Provider<DeeplinkResolverRouter> deeplinkResolverRouterProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public DeeplinkResolverPresenter_Factory(
      Provider<DeeplinkResolverInteractor> deeplinkResolverInteractorProvider,
      Provider<DeeplinkResolverRouter> deeplinkResolverRouterProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.deeplinkResolverInteractorProvider = deeplinkResolverInteractorProvider;
    this.deeplinkResolverRouterProvider = deeplinkResolverRouterProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DeeplinkResolverPresenter get() {
    // Each call reads all three providers at that moment and passes the results to newInstance, so
    // every get yields a new presenter whose parts follow the providers' own scoping.
    return newInstance(deeplinkResolverInteractorProvider.get(), deeplinkResolverRouterProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * A static entry point that only stores the providers; building happens later, in get.
   */
  public static DeeplinkResolverPresenter_Factory create(
      Provider<DeeplinkResolverInteractor> deeplinkResolverInteractorProvider,
      Provider<DeeplinkResolverRouter> deeplinkResolverRouterProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new DeeplinkResolverPresenter_Factory(deeplinkResolverInteractorProvider, deeplinkResolverRouterProvider, rxSchedulersProvider);
  }

  /**
   * Calls the constructor with ready values in the order interactor, router, schedulers.
   */
  public static DeeplinkResolverPresenter newInstance(
      DeeplinkResolverInteractor deeplinkResolverInteractor,
      DeeplinkResolverRouter deeplinkResolverRouter, RxSchedulers rxSchedulers) {
    return new DeeplinkResolverPresenter(deeplinkResolverInteractor, deeplinkResolverRouter, rxSchedulers);
  }
}
