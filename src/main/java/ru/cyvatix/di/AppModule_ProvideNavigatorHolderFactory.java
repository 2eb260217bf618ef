/*
 * Supplies a NavigatorHolder from the held AppModule's provideNavigatorHolder method, which takes
 * no other inputs.
 */
package ru.cyvatix.di;

import cyvatix.common.navigation.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  public final AppModule module;

  public AppModule_ProvideNavigatorHolderFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, so whether one holder is shared between calls is decided by
   * AppModule, not here.
   */
  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static AppModule_ProvideNavigatorHolderFactory create(AppModule module) {
    return new AppModule_ProvideNavigatorHolderFactory(module);
  }

  /**
   * A null holder raises NullPointerException.
   */
  public static NavigatorHolder provideNavigatorHolder(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideNavigatorHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
