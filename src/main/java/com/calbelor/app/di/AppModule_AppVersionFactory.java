/*
 * Hands Dagger the String that AppModule.appVersion builds from the Application. Each get fetches
 * the Application from its provider and passes it, with the module, to the static appVersion.
 */
package com.calbelor.app.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_AppVersionFactory implements Factory<String> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public AppModule_AppVersionFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // Nothing is cached, so every get calls the module again.
    return appVersion(module, applicationProvider.get());
  }

  public static AppModule_AppVersionFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_AppVersionFactory(module, applicationProvider);
  }

  public static String appVersion(AppModule instance, Application application) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.appVersion(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
