/*
 * Supplies the UrlShortener to a Dagger graph from BuildInfo and the OkHttpClient of the provider
 * named for the default client. get() fetches both and lets the module's provideUrlShortener
 * create the shortener, and the static helper fails on a null result.
 */
package com.calbelor.api.di;

import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.utils.BuildInfo;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideUrlShortenerFactory implements Factory<UrlShortener> {
  public final NetworkModule module;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<OkHttpClient> defaultOkHttpClientProvider;

  public NetworkModule_ProvideUrlShortenerFactory(NetworkModule module, Provider<BuildInfo> buildInfoProvider, Provider<OkHttpClient> defaultOkHttpClientProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.defaultOkHttpClientProvider = defaultOkHttpClientProvider;
  }

  @Override
  public UrlShortener get() {
    // The client is fetched on each get(), so two shorteners share one client only if that
    // client's binding returns a single instance.
    return provideUrlShortener(module, buildInfoProvider.get(), defaultOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvideUrlShortenerFactory create(NetworkModule module, Provider<BuildInfo> buildInfoProvider, Provider<OkHttpClient> defaultOkHttpClientProvider) {
    return new NetworkModule_ProvideUrlShortenerFactory(module, buildInfoProvider, defaultOkHttpClientProvider);
  }

  public static UrlShortener provideUrlShortener(NetworkModule instance, BuildInfo buildInfo, OkHttpClient defaultOkHttpClient) {
    return Preconditions.checkNotNull(instance.provideUrlShortener(buildInfo, defaultOkHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
