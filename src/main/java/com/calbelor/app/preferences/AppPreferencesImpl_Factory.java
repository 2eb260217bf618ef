/*
 * Dagger factory that builds AppPreferencesImpl from the Application supplied by a Provider;
 * create() and the constructor are two equivalent ways to obtain it.
 */
package com.calbelor.app.preferences;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesImpl_Factory implements Factory<AppPreferencesImpl> {
  public final Provider<Application> appProvider;

  public AppPreferencesImpl_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppPreferencesImpl get() {
    // Calls appProvider.get() and constructs a new object on every call, and nothing is cached
    // here.
    return newInstance(appProvider.get());
  }

  public static AppPreferencesImpl_Factory create(Provider<Application> appProvider) {
    return new AppPreferencesImpl_Factory(appProvider);
  }

  public static AppPreferencesImpl newInstance(Application app) {
    return new AppPreferencesImpl(app);
  }
}
