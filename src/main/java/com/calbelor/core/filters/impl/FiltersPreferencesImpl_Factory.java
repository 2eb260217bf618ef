/*
 * Builds a FiltersPreferencesImpl from an Application supplied by a provider. Each get() asks the
 * provider again and returns a new object, so sharing relies on the caller's wrapping, as the
 * component does with DoubleCheck.
 */
package com.calbelor.core.filters.impl;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersPreferencesImpl_Factory implements Factory<FiltersPreferencesImpl> {
  public final Provider<Application> appProvider;

  public FiltersPreferencesImpl_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FiltersPreferencesImpl get() {
    return newInstance(appProvider.get());
  }

  public static FiltersPreferencesImpl_Factory create(Provider<Application> appProvider) {
    return new FiltersPreferencesImpl_Factory(appProvider);
  }

  public static FiltersPreferencesImpl newInstance(Application app) {
    return new FiltersPreferencesImpl(app);
  }
}
