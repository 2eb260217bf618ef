/*
 * Supplies an AppRouter from the provideAppRouter method of a held AppModule, which takes no
 * dependencies.
 */
package ru.cyvatix.di;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppRouterFactory implements Factory<AppRouter> {
  public final AppModule module;

  public AppModule_ProvideAppRouterFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each call asks the module again.
   */
  @Override
  public AppRouter get() {
    return provideAppRouter(module);
  }

  public static AppModule_ProvideAppRouterFactory create(AppModule module) {
    return new AppModule_ProvideAppRouterFactory(module);
  }

  /**
   * A null router from the module causes NullPointerException.
   */
  public static AppRouter provideAppRouter(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
