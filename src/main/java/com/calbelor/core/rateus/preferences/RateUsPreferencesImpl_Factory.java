/*
 * Builds RateUsPreferencesImpl objects from a stored Application provider. Each get() fetches the
 * Application again and constructs a new instance, so any reuse comes from the DoubleCheck that
 * the rate-us component wraps around this factory.
 */
package com.calbelor.core.rateus.preferences;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateUsPreferencesImpl_Factory implements Factory<RateUsPreferencesImpl> {
  public final Provider<Application> appProvider;

  public RateUsPreferencesImpl_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public RateUsPreferencesImpl get() {
    return newInstance(appProvider.get());
  }

  public static RateUsPreferencesImpl_Factory create(Provider<Application> appProvider) {
    return new RateUsPreferencesImpl_Factory(appProvider);
  }

  public static RateUsPreferencesImpl newInstance(Application app) {
    return new RateUsPreferencesImpl(app);
  }
}
