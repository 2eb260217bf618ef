/*
 * Supplies an OkHttpClient.Builder to a Dagger graph, built by the module from BuildInfo, an HTTP
 * Cache and an HttpLoggingInterceptor, which are the types that the cache and logging factories of
 * this package produce. This builder is the input of the default OkHttpClient factory. Resolving a
 * client therefore runs the cache and logging interceptor first, then this builder, then the
 * client.
 */
package com.calbelor.api.di;

import com.ixdelia.utils.BuildInfo;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final NetworkModule module;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<Cache> cacheProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientBuilderFactory(NetworkModule module, Provider<BuildInfo> buildInfoProvider, Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Java evaluates the arguments left to right, so the three providers are asked in this order
    // on each get(), and each call asks the module for a builder again.
    return provideOkHttpClientBuilder(module, buildInfoProvider.get(), cacheProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientBuilderFactory create(NetworkModule module, Provider<BuildInfo> buildInfoProvider, Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientBuilderFactory(module, buildInfoProvider, cacheProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(NetworkModule instance, BuildInfo buildInfo, Cache cache, HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClientBuilder(buildInfo, cache, httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
