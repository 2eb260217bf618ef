/*
 * Creates AboutUsPresenter instances from an AppRouter provider: get asks the provider for a
 * router and passes it to newInstance.
 */
package com.calbelor.feature.profile.aboutus;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public AboutUsPresenter_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // Nothing is cached at this level, so each call looks up the router again and returns a new
    // presenter.
    return newInstance(appRouterProvider.get());
  }

  public static AboutUsPresenter_Factory create(Provider<AppRouter> appRouterProvider) {
    return new AboutUsPresenter_Factory(appRouterProvider);
  }

  public static AboutUsPresenter newInstance(AppRouter appRouter) {
    return new AboutUsPresenter(appRouter);
  }
}
