/*
 * Builds SearchAnalyticsPreferences objects from an Application for Dagger, either through a
 * stored Provider in get() or directly through newInstance.
 */
package com.calbelor.analytics.search;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAnalyticsPreferences_Factory implements Factory<SearchAnalyticsPreferences> {
  public final Provider<Application> appProvider;

  public SearchAnalyticsPreferences_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SearchAnalyticsPreferences get() {
    // Each call reads the provider again and returns a new instance; nothing is cached here.
    return newInstance(appProvider.get());
  }

  public static SearchAnalyticsPreferences_Factory create(Provider<Application> appProvider) {
    return new SearchAnalyticsPreferences_Factory(appProvider);
  }

  public static SearchAnalyticsPreferences newInstance(Application app) {
    return new SearchAnalyticsPreferences(app);
  }
}
