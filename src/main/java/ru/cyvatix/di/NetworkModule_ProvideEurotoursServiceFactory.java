/*
 * Supplies an EurotoursService by passing a single OkHttpClient to
 * NetworkModule.provideEurotoursService. Unlike the history or notification factories, it takes no
 * ApiPathProvider. Each get() fetches a client and calls the module method again.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.explore.eurotours.EurotoursService;

public final class NetworkModule_ProvideEurotoursServiceFactory implements Factory<EurotoursService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideEurotoursServiceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EurotoursService get() {
    // The client is resolved on every call; this factory stores no client or service between
    // calls.
    return provideEurotoursService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideEurotoursServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideEurotoursServiceFactory(module, okHttpClientProvider);
  }

  public static EurotoursService provideEurotoursService(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // A null from the module method is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideEurotoursService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
