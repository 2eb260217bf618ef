/*
 * Builds SubscriptionsLaunchRouter for Dagger from four providers. create only stores the
 * providers. Each get call resolves all four in constructor order and hands the values to
 * newInstance, which calls the router's constructor directly. The factory holds no other state, so
 * every get yields a separately constructed router, and any reuse of the dependencies is left to
 * the providers.
 */
package ru.cyvatix.ui.launch;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

public final class SubscriptionsLaunchRouter_Factory implements Factory<SubscriptionsLaunchRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  public final Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  public SubscriptionsLaunchRouter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider) {
    this.appRouterProvider = appRouterProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.subscriptionsDBHandlerProvider = subscriptionsDBHandlerProvider;
    this.commonSubscriptionsRepositoryProvider = commonSubscriptionsRepositoryProvider;
  }

  /**
   * Resolves every provider once per call; a provider that throws aborts the build before the
   * router exists.
   */
  @Override
  public SubscriptionsLaunchRouter get() {
    return newInstance(
        appRouterProvider.get(),
        deviceDataProvider.get(),
        subscriptionsDBHandlerProvider.get(),
        commonSubscriptionsRepositoryProvider.get());
  }

  /**
   * Stores the providers without resolving them; nothing is fetched until get runs.
   */
  public static SubscriptionsLaunchRouter_Factory create(
      Provider<AppRouter> appRouterProvider, Provider<DeviceDataProvider> deviceDataProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider) {
    return new SubscriptionsLaunchRouter_Factory(appRouterProvider, deviceDataProvider, subscriptionsDBHandlerProvider, commonSubscriptionsRepositoryProvider);
  }

  /**
   * For callers that already hold the values, this skips the providers; the argument order must
   * match SubscriptionsLaunchRouter's constructor.
   */
  public static SubscriptionsLaunchRouter newInstance(AppRouter appRouter,
      DeviceDataProvider deviceDataProvider, SubscriptionsDBHandler subscriptionsDBHandler,
      CommonSubscriptionsRepository commonSubscriptionsRepository) {
    return new SubscriptionsLaunchRouter(appRouter, deviceDataProvider, subscriptionsDBHandler, commonSubscriptionsRepository);
  }
}
