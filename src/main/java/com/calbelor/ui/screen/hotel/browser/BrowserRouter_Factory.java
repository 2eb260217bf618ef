/*
 * Builds a BrowserRouter for Dagger from a BrowserComponent provider and an AppRouter provider,
 * resolving both on each get() and passing them to newInstance.
 */
package com.calbelor.ui.screen.hotel.browser;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserRouter_Factory implements Factory<BrowserRouter> {
  public final Provider<BrowserComponent> browserComponentProvider;

  public final Provider<AppRouter> appRouterProvider;

  public BrowserRouter_Factory(Provider<BrowserComponent> browserComponentProvider,
      Provider<AppRouter> appRouterProvider) {
    this.browserComponentProvider = browserComponentProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public BrowserRouter get() {
    // browserComponentProvider is resolved before appRouterProvider, and each call returns a new
    // BrowserRouter.
    return newInstance(browserComponentProvider.get(), appRouterProvider.get());
  }

  public static BrowserRouter_Factory create(Provider<BrowserComponent> browserComponentProvider,
      Provider<AppRouter> appRouterProvider) {
    return new BrowserRouter_Factory(browserComponentProvider, appRouterProvider);
  }

  /**
   * Direct construction with objects already in hand, the same path get() takes.
   */
  public static BrowserRouter newInstance(BrowserComponent browserComponent,
      AppRouter appRouter) {
    return new BrowserRouter(browserComponent, appRouter);
  }
}
