/*
 * Builds AppInfoInteractor objects from an Application obtained through a Provider.
 */
package ru.cyvatix.screen.appinfo;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInfoInteractor_Factory implements Factory<AppInfoInteractor> {
  public final Provider<Application> applicationProvider;

  public AppInfoInteractor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppInfoInteractor get() {
    // The provider is asked on every call and each call yields a new interactor; no instance is
    // kept.
    return newInstance(applicationProvider.get());
  }

  public static AppInfoInteractor_Factory create(Provider<Application> applicationProvider) {
    return new AppInfoInteractor_Factory(applicationProvider);
  }

  public static AppInfoInteractor newInstance(Application application) {
    return new AppInfoInteractor(application);
  }
}
