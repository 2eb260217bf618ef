/*
 * Creates JwtHeaderInterceptor instances for Dagger from a ProfileStorage obtained through the
 * stored provider.
 */
package ru.cyvatix.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.profile.ProfileStorage;

public final class JwtHeaderInterceptor_Factory implements Factory<JwtHeaderInterceptor> {
  public final Provider<ProfileStorage> profileStorageProvider;

  public JwtHeaderInterceptor_Factory(Provider<ProfileStorage> profileStorageProvider) {
    this.profileStorageProvider = profileStorageProvider;
  }

  @Override
  public JwtHeaderInterceptor get() {
    // ProfileStorage is resolved at call time rather than when the factory is built, so the
    // provider's own scope decides whether interceptors share one storage.
    return newInstance(profileStorageProvider.get());
  }

  /**
   * Static counterpart of the constructor; both only store the provider without calling it.
   */
  public static JwtHeaderInterceptor_Factory create(Provider<ProfileStorage> profileStorageProvider) {
    return new JwtHeaderInterceptor_Factory(profileStorageProvider);
  }

  public static JwtHeaderInterceptor newInstance(ProfileStorage profileStorage) {
    return new JwtHeaderInterceptor(profileStorage);
  }
}
