/*
 * Supplies CalendarPickerRouter instances through Dagger's Factory interface. Each get() pulls an
 * activity provider, an app router and the search parameter storage from its providers and hands
 * them to the router constructor through newInstance.
 */
package ru.cyvatix.screen.calendar.router;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class CalendarPickerRouter_Factory implements Factory<CalendarPickerRouter> {
  public final Provider<BaseActivityProvider> activityProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<SearchParamsStorage> searchParamsStorageProvider;

  public CalendarPickerRouter_Factory(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider) {
    this.activityProvider = activityProvider;
    this.appRouterProvider = appRouterProvider;
    this.searchParamsStorageProvider = searchParamsStorageProvider;
  }

  @Override
  public CalendarPickerRouter get() {
    // Each call resolves all three providers again and constructs a new router.
    return newInstance(activityProvider.get(), appRouterProvider.get(), searchParamsStorageProvider.get());
  }

  public static CalendarPickerRouter_Factory create(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider) {
    return new CalendarPickerRouter_Factory(activityProvider, appRouterProvider, searchParamsStorageProvider);
  }

  /**
   * Static entry point that builds a router from values already resolved, without going through
   * the providers.
   */
  public static CalendarPickerRouter newInstance(BaseActivityProvider activityProvider,
      AppRouter appRouter, SearchParamsStorage searchParamsStorage) {
    return new CalendarPickerRouter(activityProvider, appRouter, searchParamsStorage);
  }
}
