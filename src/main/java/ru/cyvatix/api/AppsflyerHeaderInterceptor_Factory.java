/*
 * Supplies AppsflyerHeaderInterceptor objects to Dagger, resolving the Application and AppsFlyer
 * dependencies from two providers each time get() is called.
 */
package ru.cyvatix.api;

import android.app.Application;

import cyvatix.common.statistics.appsflyer.AppsFlyer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsflyerHeaderInterceptor_Factory implements Factory<AppsflyerHeaderInterceptor> {
  public final Provider<Application> appProvider;

  public final Provider<AppsFlyer> appsFlyerProvider;

  public AppsflyerHeaderInterceptor_Factory(Provider<Application> appProvider,
      Provider<AppsFlyer> appsFlyerProvider) {
    this.appProvider = appProvider;
    this.appsFlyerProvider = appsFlyerProvider;
  }

  @Override
  public AppsflyerHeaderInterceptor get() {
    // The application provider is queried before the AppsFlyer provider, and both results go
    // straight into the constructor, so every call returns a new interceptor.
    return newInstance(appProvider.get(), appsFlyerProvider.get());
  }

  public static AppsflyerHeaderInterceptor_Factory create(Provider<Application> appProvider,
      Provider<AppsFlyer> appsFlyerProvider) {
    return new AppsflyerHeaderInterceptor_Factory(appProvider, appsFlyerProvider);
  }

  /**
   * Builds the interceptor from values the caller already holds, skipping the providers entirely.
   */
  public static AppsflyerHeaderInterceptor newInstance(Application app, AppsFlyer appsFlyer) {
    return new AppsflyerHeaderInterceptor(app, appsFlyer);
  }
}
