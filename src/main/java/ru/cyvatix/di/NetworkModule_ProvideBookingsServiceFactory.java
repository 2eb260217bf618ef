/*
 * Supplies a BookingsService by passing an ApiPathProvider and an already-built OkHttpClient to
 * NetworkModule.provideBookingsService. Both providers are stored at construction and queried only
 * inside get(), path provider first. Every get() call reaches the module method again, since this
 * factory holds no result.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.ApiPathProvider;
import ru.cyvatix.api.bookings.BookingsService;

public final class NetworkModule_ProvideBookingsServiceFactory implements Factory<BookingsService> {
  public final NetworkModule module;

  public final Provider<ApiPathProvider> apiPathProvider;

  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideBookingsServiceFactory(NetworkModule module,
      Provider<ApiPathProvider> apiPathProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.apiPathProvider = apiPathProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public BookingsService get() {
    // The client comes from clientProvider on each call; any sharing of one client across services
    // is decided by that provider, not here.
    return provideBookingsService(module, apiPathProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideBookingsServiceFactory create(NetworkModule module,
      Provider<ApiPathProvider> apiPathProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideBookingsServiceFactory(module, apiPathProvider, clientProvider);
  }

  public static BookingsService provideBookingsService(NetworkModule instance,
      ApiPathProvider apiPathProvider, OkHttpClient client) {
    // Static entry point for callers holding both objects directly; a null result raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBookingsService(apiPathProvider, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
