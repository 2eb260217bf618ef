/*
 * Supplies an OkHttpClient.Builder by passing three inputs to NetworkModule's
 * provideAuthOkHttpClientBuilder: a default builder, a JwtHeaderInterceptor and an Interceptor.
 * get() fetches all three from their providers and hands them, with the module, to the static
 * method. That method forwards them in the same order and rejects a null builder. What is done
 * with the inputs is decided in the module; this factory only fixes their order and the null
 * check.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import ru.cyvatix.api.JwtHeaderInterceptor;

public final class NetworkModule_ProvideAuthOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> provideDefaultOkHttpClientBuilderProvider;
  private final Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider;
  /**
   * Typed as the general Interceptor rather than a concrete class, so this slot accepts whatever
   * the graph binds under that provider.
   */
  private final Provider<Interceptor> provideUnauthorizedInterceptorProvider;

  public NetworkModule_ProvideAuthOkHttpClientBuilderFactory(NetworkModule module, Provider<OkHttpClient.Builder> provideDefaultOkHttpClientBuilderProvider, Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider, Provider<Interceptor> provideUnauthorizedInterceptorProvider) {
    this.module = module;
    this.provideDefaultOkHttpClientBuilderProvider = provideDefaultOkHttpClientBuilderProvider;
    this.jwtHeaderInterceptorProvider = jwtHeaderInterceptorProvider;
    this.provideUnauthorizedInterceptorProvider = provideUnauthorizedInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Providers are evaluated left to right: default builder, then JWT interceptor, then the
    // unauthorized interceptor. If an earlier one throws, the later ones are never asked.
    return provideAuthOkHttpClientBuilder(module, provideDefaultOkHttpClientBuilderProvider.get(), jwtHeaderInterceptorProvider.get(), provideUnauthorizedInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthOkHttpClientBuilderFactory create(NetworkModule module, Provider<OkHttpClient.Builder> provideDefaultOkHttpClientBuilderProvider, Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider, Provider<Interceptor> provideUnauthorizedInterceptorProvider) {
    return new NetworkModule_ProvideAuthOkHttpClientBuilderFactory(module, provideDefaultOkHttpClientBuilderProvider, jwtHeaderInterceptorProvider, provideUnauthorizedInterceptorProvider);
  }

  public static OkHttpClient.Builder provideAuthOkHttpClientBuilder(NetworkModule instance, OkHttpClient.Builder provideDefaultOkHttpClientBuilder, JwtHeaderInterceptor jwtHeaderInterceptor, Interceptor provideUnauthorizedInterceptor) {
    return Preconditions.checkNotNull(instance.provideAuthOkHttpClientBuilder(provideDefaultOkHttpClientBuilder, jwtHeaderInterceptor, provideUnauthorizedInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
