/*
 * Supplies BaseActivityProvider for ViewModule. get() and the static method call
 * provideMainActivityProvider on the held module and reject null.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class ViewModule_ProvideMainActivityProviderFactory implements Factory<BaseActivityProvider> {
  public final ViewModule module;

  public ViewModule_ProvideMainActivityProviderFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public BaseActivityProvider get() {
    return provideMainActivityProvider(module);
  }

  public static ViewModule_ProvideMainActivityProviderFactory create(ViewModule module) {
    return new ViewModule_ProvideMainActivityProviderFactory(module);
  }

  /**
   * Nothing is cached here. Every get() returns whatever the module builds, which for ViewModule
   * is a fresh provider around the same view.
   */
  public static BaseActivityProvider provideMainActivityProvider(ViewModule instance) {
    return Preconditions.checkNotNull(instance.provideMainActivityProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
