/*
 * Supplies a MailingService by passing one OkHttpClient to NetworkModule.provideMailingService.
 * Each get() fetches the client and invokes the module method anew; nothing is cached here.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.mailing.MailingService;

public final class NetworkModule_ProvideMailingServiceFactory implements Factory<MailingService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideMailingServiceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MailingService get() {
    // The client is resolved per call from okHttpClientProvider; construction alone fetches
    // nothing.
    return provideMailingService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideMailingServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideMailingServiceFactory(module, okHttpClientProvider);
  }

  public static MailingService provideMailingService(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // A null from provideMailingService becomes a NullPointerException with this message instead
    // of a null service.
    return Preconditions.checkNotNull(instance.provideMailingService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
