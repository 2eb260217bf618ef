/*
 * Creates UnauthorizedInterceptor instances for Dagger from a ProfileStorage resolved through the
 * stored provider.
 */
package ru.cyvatix.api.authorization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.profile.ProfileStorage;

public final class UnauthorizedInterceptor_Factory implements Factory<UnauthorizedInterceptor> {
  public final Provider<ProfileStorage> profileStorageProvider;

  public UnauthorizedInterceptor_Factory(Provider<ProfileStorage> profileStorageProvider) {
    this.profileStorageProvider = profileStorageProvider;
  }

  @Override
  public UnauthorizedInterceptor get() {
    // The provider is only called here, not in the constructor, so building the factory does not
    // require ProfileStorage to exist yet.
    return newInstance(profileStorageProvider.get());
  }

  public static UnauthorizedInterceptor_Factory create(Provider<ProfileStorage> profileStorageProvider) {
    return new UnauthorizedInterceptor_Factory(profileStorageProvider);
  }

  /**
   * Builds the interceptor from an already obtained storage without touching any provider.
   */
  public static UnauthorizedInterceptor newInstance(ProfileStorage profileStorage) {
    return new UnauthorizedInterceptor(profileStorage);
  }
}
