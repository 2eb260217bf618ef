/*
 * Supplies the JwtHeaderInterceptor to a Dagger graph from an AuthJwtProvider, through the
 * module's provideJwtHeaderInterceptor and the static helper that throws on null.
 * JwtHeaderInterceptor asks its AuthJwtProvider for the token on every request. A sign-in or
 * sign-out after the interceptor is created still changes the Authorization header, and with no
 * token or an empty one requests go unsigned.
 */
package com.calbelor.api.di;

import com.calbelor.api.di.provider.AuthJwtProvider;
import com.calbelor.api.interceptor.JwtHeaderInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideJwtHeaderInterceptorFactory implements Factory<JwtHeaderInterceptor> {
  public final NetworkModule module;

  public final Provider<AuthJwtProvider> authJwtProviderProvider;

  public NetworkModule_ProvideJwtHeaderInterceptorFactory(NetworkModule module, Provider<AuthJwtProvider> authJwtProviderProvider) {
    this.module = module;
    this.authJwtProviderProvider = authJwtProviderProvider;
  }

  @Override
  public JwtHeaderInterceptor get() {
    // The provider is resolved once per get(), not once per request.
    return provideJwtHeaderInterceptor(module, authJwtProviderProvider.get());
  }

  public static NetworkModule_ProvideJwtHeaderInterceptorFactory create(NetworkModule module, Provider<AuthJwtProvider> authJwtProviderProvider) {
    return new NetworkModule_ProvideJwtHeaderInterceptorFactory(module, authJwtProviderProvider);
  }

  public static JwtHeaderInterceptor provideJwtHeaderInterceptor(NetworkModule instance, AuthJwtProvider authJwtProvider) {
    return Preconditions.checkNotNull(instance.provideJwtHeaderInterceptor(authJwtProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
