/*
 * Dagger factory for SegmentFiltersRouter. get() takes an AppRouter and a BaseActivityProvider
 * from its providers and passes them to newInstance, which calls the router constructor with the
 * app router first.
 */
package ru.cyvatix.screen.filters.ui.segment.details;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class SegmentFiltersRouter_Factory implements Factory<SegmentFiltersRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<BaseActivityProvider> activityProvider;

  public SegmentFiltersRouter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<BaseActivityProvider> activityProvider) {
    this.appRouterProvider = appRouterProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SegmentFiltersRouter get() {
    // Each call builds a new router from whatever the providers return at that moment, and no
    // instance is kept.
    return newInstance(appRouterProvider.get(), activityProvider.get());
  }

  /**
   * create performs no resolution; it only stores the two providers.
   */
  public static SegmentFiltersRouter_Factory create(Provider<AppRouter> appRouterProvider,
      Provider<BaseActivityProvider> activityProvider) {
    return new SegmentFiltersRouter_Factory(appRouterProvider, activityProvider);
  }

  public static SegmentFiltersRouter newInstance(AppRouter appRouter,
      BaseActivityProvider activityProvider) {
    return new SegmentFiltersRouter(appRouter, activityProvider);
  }
}
