/*
 * Supplies Android Resources, which the module's provideResources takes from the Application.
 * get() reads the Application from its provider and delegates to the static method on every call.
 */
package ru.cyvatix.di;

import android.app.Application;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideResourcesFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, applicationProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideResourcesFactory(module, applicationProvider);
  }

  /**
   * Usable without a factory instance. If the module returns null Resources, this throws
   * NullPointerException with the shown message instead of returning null.
   */
  public static Resources provideResources(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideResources(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
