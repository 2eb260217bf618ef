/*
 * Produces AssistedBookingFirstStepRouter objects from three providers: one for a
 * BaseActivityProvider, one for the AppRouter and one for the AuthRouter. All three are resolved
 * on each get() and handed to the router constructor in that order.
 */
package ru.cyvatix.screen.assistedbooking.firststep;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class AssistedBookingFirstStepRouter_Factory implements Factory<AssistedBookingFirstStepRouter> {
  /**
   * Named activityProvider, but it holds a Provider<BaseActivityProvider>, so calling get() on it
   * returns the BaseActivityProvider itself.
   */
  public final Provider<BaseActivityProvider> activityProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<AuthRouter> authRouterProvider;

  public AssistedBookingFirstStepRouter_Factory(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider, Provider<AuthRouter> authRouterProvider) {
    this.activityProvider = activityProvider;
    this.appRouterProvider = appRouterProvider;
    this.authRouterProvider = authRouterProvider;
  }

  @Override
  public AssistedBookingFirstStepRouter get() {
    // Makes three get() calls per router, evaluated left to right. Nothing is cached, so a fresh
    // router is returned each time.
    return newInstance(activityProvider.get(), appRouterProvider.get(), authRouterProvider.get());
  }

  public static AssistedBookingFirstStepRouter_Factory create(
      Provider<BaseActivityProvider> activityProvider, Provider<AppRouter> appRouterProvider,
      Provider<AuthRouter> authRouterProvider) {
    return new AssistedBookingFirstStepRouter_Factory(activityProvider, appRouterProvider, authRouterProvider);
  }

  public static AssistedBookingFirstStepRouter newInstance(BaseActivityProvider activityProvider,
      AppRouter appRouter, AuthRouter authRouter) {
    return new AssistedBookingFirstStepRouter(activityProvider, appRouter, authRouter);
  }
}
