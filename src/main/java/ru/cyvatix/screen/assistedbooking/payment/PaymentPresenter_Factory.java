/*
 * Builds a PaymentPresenter from interactor, statistics interactor, string and router providers:
 * get resolves all four and hands them to newInstance. Each get creates a new presenter; the
 * component caches one through DoubleCheck.
 */
package ru.cyvatix.screen.assistedbooking.payment;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  public final Provider<PaymentInteractor> interactorProvider;

  public final Provider<PaymentStatisticsInteractor> statisticsInteractorProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<PaymentRouter> routerProvider;

  public PaymentPresenter_Factory(Provider<PaymentInteractor> interactorProvider,
      Provider<PaymentStatisticsInteractor> statisticsInteractorProvider,
      Provider<StringProvider> stringProvider, Provider<PaymentRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.statisticsInteractorProvider = statisticsInteractorProvider;
    this.stringProvider = stringProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PaymentPresenter get() {
    // Resolving the interactor, statistics interactor and router here is what triggers their own
    // cached construction on the first getPresenter call.
    return newInstance(interactorProvider.get(), statisticsInteractorProvider.get(), stringProvider.get(), routerProvider.get());
  }

  public static PaymentPresenter_Factory create(
      Provider<PaymentInteractor> interactorProvider,
      Provider<PaymentStatisticsInteractor> statisticsInteractorProvider,
      Provider<StringProvider> stringProvider, Provider<PaymentRouter> routerProvider) {
    return new PaymentPresenter_Factory(interactorProvider, statisticsInteractorProvider, stringProvider, routerProvider);
  }

  public static PaymentPresenter newInstance(PaymentInteractor interactor,
      PaymentStatisticsInteractor statisticsInteractor, StringProvider stringProvider,
      PaymentRouter router) {
    return new PaymentPresenter(interactor, statisticsInteractor, stringProvider, router);
  }
}
