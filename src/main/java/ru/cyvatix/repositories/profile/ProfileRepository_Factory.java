/*
 * Supplies ProfileRepository objects to Dagger: the stored ProfileService provider is resolved on
 * every get() and its value passed to newInstance, which constructs the repository; create is a
 * static equivalent of the constructor.
 */
package ru.cyvatix.repositories.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.profile.ProfileService;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  public final Provider<ProfileService> profileServiceProvider;

  public ProfileRepository_Factory(Provider<ProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override public ProfileRepository get() {
    // A new repository is built on each call.
    return newInstance(profileServiceProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<ProfileService> profileServiceProvider) {
    return new ProfileRepository_Factory(profileServiceProvider);
  }

  public static ProfileRepository newInstance(ProfileService profileService) {
    return new ProfileRepository(profileService);
  }
}
