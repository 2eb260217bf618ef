/*
 * Creates AssistedPaymentSuccessfulPresenter from three providers. get pulls the review
 * interactor, the event bus and the after-buy router, then calls newInstance, which runs the
 * constructor. The factory caches nothing, so each get yields a new presenter and repeats every
 * provider lookup. Callers that need a single instance wrap it, as
 * DaggerAssistedPaymentSuccessfulComponent does with DoubleCheck.
 */
package ru.cyvatix.screen.assistedbooking.loading.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.screen.afterbuy.AfterBuyRouter;
import ru.cyvatix.screen.afterbuy.BuyReviewInteractor;

public final class AssistedPaymentSuccessfulPresenter_Factory
    implements Factory<AssistedPaymentSuccessfulPresenter> {
  public final Provider<BuyReviewInteractor> afterBuyInteractorProvider;

  public final Provider<BusProvider> eventBusProvider;

  public final Provider<AfterBuyRouter> routerProvider;

  public AssistedPaymentSuccessfulPresenter_Factory(
      Provider<BuyReviewInteractor> afterBuyInteractorProvider,
      Provider<BusProvider> eventBusProvider,
      Provider<AfterBuyRouter> routerProvider) {
    this.afterBuyInteractorProvider = afterBuyInteractorProvider;
    this.eventBusProvider = eventBusProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AssistedPaymentSuccessfulPresenter get() {
    return newInstance(
        afterBuyInteractorProvider.get(), eventBusProvider.get(), routerProvider.get());
  }

  public static AssistedPaymentSuccessfulPresenter_Factory create(
      Provider<BuyReviewInteractor> afterBuyInteractorProvider,
      Provider<BusProvider> eventBusProvider,
      Provider<AfterBuyRouter> routerProvider) {
    return new AssistedPaymentSuccessfulPresenter_Factory(
        afterBuyInteractorProvider, eventBusProvider, routerProvider);
  }

  /**
   * Static path for callers that already hold the three objects. Argument order matches the
   * presenter constructor.
   */
  public static AssistedPaymentSuccessfulPresenter newInstance(
      BuyReviewInteractor afterBuyInteractor, BusProvider eventBus, AfterBuyRouter router) {
    return new AssistedPaymentSuccessfulPresenter(afterBuyInteractor, eventBus, router);
  }
}
