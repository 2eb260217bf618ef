/*
 * Hands Dagger the Integer that AppModule.appVersionCode builds from the Application. Each get
 * fetches the Application from its provider and passes it, with the module, to the static
 * appVersionCode, which can also be called directly.
 */
package com.calbelor.app.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_AppVersionCodeFactory implements Factory<Integer> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public AppModule_AppVersionCodeFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Integer get() {
    return appVersionCode(module, applicationProvider.get());
  }

  public static AppModule_AppVersionCodeFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_AppVersionCodeFactory(module, applicationProvider);
  }

  public static Integer appVersionCode(AppModule instance, Application application) {
    // A null from the module stops here with a NullPointerException carrying this message, so an
    // Integer consumer never receives null.
    return Preconditions.checkNotNull(instance.appVersionCode(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
