/*
 * Supplies the androidx WorkManager by passing the Application from its provider to the held
 * AppModule's provideWorkManager method.
 */
package ru.cyvatix.di;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  public final AppModule module;

  public final Provider<Application> appProvider;

  public AppModule_ProvideWorkManagerFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * Resolves the Application and calls the module on every request; this class keeps no
   * WorkManager of its own.
   */
  @Override
  public WorkManager get() {
    return provideWorkManager(module, appProvider.get());
  }

  public static AppModule_ProvideWorkManagerFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideWorkManagerFactory(module, appProvider);
  }

  /**
   * A null WorkManager from the module raises NullPointerException.
   */
  public static WorkManager provideWorkManager(AppModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideWorkManager(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
