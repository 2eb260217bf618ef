/*
 * Supplies BaseActivityProvider by calling FragmentModule.provideMainActivityProvider. The module
 * already holds its fragment, so the factory needs no other input, and get() forwards to the
 * static method.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class FragmentModule_ProvideMainActivityProviderFactory implements Factory<BaseActivityProvider> {
  public final FragmentModule module;

  public FragmentModule_ProvideMainActivityProviderFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public BaseActivityProvider get() {
    return provideMainActivityProvider(module);
  }

  public static FragmentModule_ProvideMainActivityProviderFactory create(FragmentModule module) {
    return new FragmentModule_ProvideMainActivityProviderFactory(module);
  }

  /**
   * The module method has a non-null Kotlin return type, but the check here still throws
   * NullPointerException if null comes back.
   */
  public static BaseActivityProvider provideMainActivityProvider(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideMainActivityProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
