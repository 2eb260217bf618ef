/*
 * Supplies SocialNetworksLocator from the module's no-argument provideSocialNetworksLocator. Since
 * nothing else is needed, the factory holds only the module, and get() forwards to the static
 * method.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.screen.auth.SocialNetworksLocator;

public final class AppModule_ProvideSocialNetworksLocatorFactory implements Factory<SocialNetworksLocator> {
  private final AppModule module;


  public AppModule_ProvideSocialNetworksLocatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SocialNetworksLocator get() {
    return provideSocialNetworksLocator(module);
  }

  public static AppModule_ProvideSocialNetworksLocatorFactory create(AppModule module) {
    return new AppModule_ProvideSocialNetworksLocatorFactory(module);
  }

  /**
   * A null locator becomes a NullPointerException with the shown message.
   */
  public static SocialNetworksLocator provideSocialNetworksLocator(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideSocialNetworksLocator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
