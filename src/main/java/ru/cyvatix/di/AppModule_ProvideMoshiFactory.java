/*
 * Supplies a Moshi instance from the held AppModule's provideMoshi method, which takes no inputs.
 */
package ru.cyvatix.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMoshiFactory implements Factory<Moshi> {
  public final AppModule module;

  public AppModule_ProvideMoshiFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call; nothing is cached in this factory.
   */
  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static AppModule_ProvideMoshiFactory create(AppModule module) {
    return new AppModule_ProvideMoshiFactory(module);
  }

  /**
   * A null result is rejected with NullPointerException.
   */
  public static Moshi provideMoshi(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
