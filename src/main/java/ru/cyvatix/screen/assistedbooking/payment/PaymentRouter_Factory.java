/*
 * Builds a PaymentRouter from an activity provider and an AppRouter. Both are fetched from their
 * providers on each get and passed to newInstance, so each get yields a new router.
 */
package ru.cyvatix.screen.assistedbooking.payment;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class PaymentRouter_Factory implements Factory<PaymentRouter> {
  public final Provider<BaseActivityProvider> activityProvider;

  public final Provider<AppRouter> appRouterProvider;

  public PaymentRouter_Factory(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider) {
    this.activityProvider = activityProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public PaymentRouter get() {
    // On the component's first use, the AppRouter adapter queries Dependencies here and throws
    // NullPointerException if that returns null.
    return newInstance(activityProvider.get(), appRouterProvider.get());
  }

  public static PaymentRouter_Factory create(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider) {
    return new PaymentRouter_Factory(activityProvider, appRouterProvider);
  }

  public static PaymentRouter newInstance(BaseActivityProvider activityProvider,
      AppRouter appRouter) {
    return new PaymentRouter(activityProvider, appRouter);
  }
}
