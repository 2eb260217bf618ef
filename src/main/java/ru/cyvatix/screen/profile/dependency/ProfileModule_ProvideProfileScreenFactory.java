/*
 * Dagger factory that takes the router from a ProfileModule instance. get() and the static
 * provideProfileScreen both end in the module's method, with a null check.
 */
package ru.cyvatix.screen.profile.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.screen.profile.router.ProfileScreenRouter;

public final class ProfileModule_ProvideProfileScreenFactory implements Factory<ProfileScreenRouter> {
  public final ProfileModule module;

  public ProfileModule_ProvideProfileScreenFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileScreenRouter get() {
    return provideProfileScreen(module);
  }

  public static ProfileModule_ProvideProfileScreenFactory create(ProfileModule module) {
    return new ProfileModule_ProvideProfileScreenFactory(module);
  }

  public static ProfileScreenRouter provideProfileScreen(ProfileModule instance) {
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is not nullable.
    return Preconditions.checkNotNull(instance.provideProfileScreen(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
