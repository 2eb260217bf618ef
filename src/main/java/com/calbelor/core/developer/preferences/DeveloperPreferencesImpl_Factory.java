/*
 * Supplies DeveloperPreferencesImpl from an application provider. get reads the application and
 * constructs a new instance on every call. Sharing a single instance depends on the caller
 * wrapping this factory in DoubleCheck, as the developer component does.
 */
package com.calbelor.core.developer.preferences;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeveloperPreferencesImpl_Factory implements Factory<DeveloperPreferencesImpl> {
  public final Provider<Application> appProvider;

  public DeveloperPreferencesImpl_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public DeveloperPreferencesImpl get() {
    return newInstance(appProvider.get());
  }

  public static DeveloperPreferencesImpl_Factory create(Provider<Application> appProvider) {
    return new DeveloperPreferencesImpl_Factory(appProvider);
  }

  /**
   * Static path for callers that already have the Application and need no provider.
   */
  public static DeveloperPreferencesImpl newInstance(Application app) {
    return new DeveloperPreferencesImpl(app);
  }
}
