/*
 * Builds an Interceptor from a ProfileStorage through
 * NetworkModule.provideUnauthorizedInterceptor. What the interceptor does with the storage is
 * decided in that module method.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import ru.cyvatix.repositories.profile.ProfileStorage;

public final class NetworkModule_ProvideUnauthorizedInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  /**
   * The ProfileStorage is fetched only when get runs.
   */
  private final Provider<ProfileStorage> provideAuthStorageProvider;

  public NetworkModule_ProvideUnauthorizedInterceptorFactory(NetworkModule module, Provider<ProfileStorage> provideAuthStorageProvider) {
    this.module = module;
    this.provideAuthStorageProvider = provideAuthStorageProvider;
  }

  @Override
  public Interceptor get() {
    // Each call invokes the module method again; nothing is cached here.
    return provideUnauthorizedInterceptor(module, provideAuthStorageProvider.get());
  }

  public static NetworkModule_ProvideUnauthorizedInterceptorFactory create(NetworkModule module, Provider<ProfileStorage> provideAuthStorageProvider) {
    return new NetworkModule_ProvideUnauthorizedInterceptorFactory(module, provideAuthStorageProvider);
  }

  public static Interceptor provideUnauthorizedInterceptor(NetworkModule instance, ProfileStorage provideAuthStorage) {
    // checkNotNull throws NullPointerException with this message on a null interceptor.
    return Preconditions.checkNotNull(instance.provideUnauthorizedInterceptor(provideAuthStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
