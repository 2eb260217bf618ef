/*
 * Supplies AppForegroundStateProvider instances to the Dagger graph, taking the Application from
 * its provider at each get.
 */
package com.calbelor.utils;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppForegroundStateProvider_Factory implements Factory<AppForegroundStateProvider> {
  public final Provider<Application> applicationProvider;

  public AppForegroundStateProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppForegroundStateProvider get() {
    // Builds a new instance on every call, and each instance registers its own lifecycle
    // callbacks. Nothing is cached here.
    return newInstance(applicationProvider.get());
  }

  public static AppForegroundStateProvider_Factory create(Provider<Application> applicationProvider) {
    return new AppForegroundStateProvider_Factory(applicationProvider);
  }

  public static AppForegroundStateProvider newInstance(Application application) {
    return new AppForegroundStateProvider(application);
  }
}
