/*
 * Supplies an ExploreContentService by passing one OkHttpClient to
 * NetworkModule.provideExploreContentService. The provider is stored at construction and queried
 * only in get(). Each call reaches the module method again, since nothing is cached.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.explore.content.ExploreContentService;

public final class NetworkModule_ProvideExploreContentServiceFactory implements Factory<ExploreContentService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideExploreContentServiceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ExploreContentService get() {
    // Resolves the client per call; whether services share a client is up to okHttpClientProvider.
    return provideExploreContentService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideExploreContentServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideExploreContentServiceFactory(module, okHttpClientProvider);
  }

  public static ExploreContentService provideExploreContentService(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // Static path for callers already holding a client; a null result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideExploreContentService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
