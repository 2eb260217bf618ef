/*
 * Builds a new FiltersRouter on each get() by resolving an AppRouter and a StringProvider from
 * their providers and passing them to newInstance, which calls the router constructor.
 */
package com.calbelor.ui.screen.filters;

import cyvatix.common.navigation.AppRouter;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersRouter_Factory implements Factory<FiltersRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<StringProvider> stringProvider;

  public FiltersRouter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<StringProvider> stringProvider) {
    this.appRouterProvider = appRouterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public FiltersRouter get() {
    // AppRouter is resolved before StringProvider; if either provider throws, no router is built.
    return newInstance(appRouterProvider.get(), stringProvider.get());
  }

  public static FiltersRouter_Factory create(Provider<AppRouter> appRouterProvider,
      Provider<StringProvider> stringProvider) {
    return new FiltersRouter_Factory(appRouterProvider, stringProvider);
  }

  // Direct path that skips providers; the argument order matches the FiltersRouter constructor.
  public static FiltersRouter newInstance(AppRouter appRouter, StringProvider stringProvider) {
    return new FiltersRouter(appRouter, stringProvider);
  }
}
