/*
 * Hands Dagger the Resources that AppModule.provideRes takes from the Application. Each get
 * fetches the Application and calls the static provideRes. The color, string and value provider
 * factories in this package each ask for a provider of this Resources type.
 */
package com.calbelor.app.di;

import android.app.Application;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideResFactory implements Factory<Resources> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public AppModule_ProvideResFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideRes(module, applicationProvider.get());
  }

  public static AppModule_ProvideResFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideResFactory(module, applicationProvider);
  }

  public static Resources provideRes(AppModule instance, Application application) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRes(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
