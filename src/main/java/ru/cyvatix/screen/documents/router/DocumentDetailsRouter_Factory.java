/*
 * Builds DocumentDetailsRouter objects from a BaseActivityProvider provider and an AppRouter
 * provider. Both are resolved only when get runs, and the results are passed to newInstance, which
 * calls the router constructor.
 */
package ru.cyvatix.screen.documents.router;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class DocumentDetailsRouter_Factory implements Factory<DocumentDetailsRouter> {
  public final Provider<BaseActivityProvider> activityProvider;

  public final Provider<AppRouter> appRouterProvider;

  public DocumentDetailsRouter_Factory(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider) {
    this.activityProvider = activityProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public DocumentDetailsRouter get() {
    // Both providers are queried on every call, the activity provider first, so each router is
    // built with whatever those providers return at that moment.
    return newInstance(activityProvider.get(), appRouterProvider.get());
  }

  public static DocumentDetailsRouter_Factory create(
      Provider<BaseActivityProvider> activityProvider, Provider<AppRouter> appRouterProvider) {
    return new DocumentDetailsRouter_Factory(activityProvider, appRouterProvider);
  }

  public static DocumentDetailsRouter newInstance(BaseActivityProvider activityProvider,
      AppRouter appRouter) {
    return new DocumentDetailsRouter(activityProvider, appRouter);
  }
}
