/*
 * Supplies an AssetManager by passing the Application from its provider to
 * AppModule.provideAssets. The static method holds the call so that get() and other callers share
 * it.
 */
package ru.cyvatix.di;

import android.app.Application;
import android.content.res.AssetManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideAssetsFactory implements Factory<AssetManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAssetsFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call fetches the Application again and asks the module anew; no instance is kept here.
   */
  @Override
  public AssetManager get() {
    return provideAssets(module, applicationProvider.get());
  }

  public static AppModule_ProvideAssetsFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideAssetsFactory(module, applicationProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException carrying this message.
   */
  public static AssetManager provideAssets(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideAssets(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
