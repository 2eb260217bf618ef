/*
 * Supplies a HistoryService by passing an ApiPathProvider and a built OkHttpClient to
 * NetworkModule.provideHistoryService. Both providers are stored at construction and queried only
 * when get() runs, path provider first. Every call reaches the module method again, since this
 * factory keeps no instance.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.ApiPathProvider;
import ru.cyvatix.api.history.HistoryService;

public final class NetworkModule_ProvideHistoryServiceFactory implements Factory<HistoryService> {
  public final NetworkModule module;

  public final Provider<ApiPathProvider> apiPathProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideHistoryServiceFactory(NetworkModule module,
      Provider<ApiPathProvider> apiPathProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiPathProvider = apiPathProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HistoryService get() {
    // Argument order fixes query order: the ApiPathProvider is resolved before the client, and a
    // failure in the first stops the second.
    return provideHistoryService(module, apiPathProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideHistoryServiceFactory create(NetworkModule module,
      Provider<ApiPathProvider> apiPathProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideHistoryServiceFactory(module, apiPathProvider, okHttpClientProvider);
  }

  public static HistoryService provideHistoryService(NetworkModule instance,
      ApiPathProvider apiPathProvider, OkHttpClient client) {
    // A null from the module method is turned into a NullPointerException with this message at
    // supply time.
    return Preconditions.checkNotNull(instance.provideHistoryService(apiPathProvider, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
