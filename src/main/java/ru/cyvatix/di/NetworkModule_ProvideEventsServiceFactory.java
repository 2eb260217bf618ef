/*
 * Supplies an EventsService by passing one OkHttpClient to NetworkModule.provideEventsService.
 * Each get() fetches the client and calls the module anew, with no caching in this factory.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.explore.events.EventsService;

public final class NetworkModule_ProvideEventsServiceFactory implements Factory<EventsService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideEventsServiceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EventsService get() {
    // The client is taken from okHttpClientProvider at call time, not at construction, so building
    // the factory does not build a client.
    return provideEventsService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideEventsServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideEventsServiceFactory(module, okHttpClientProvider);
  }

  public static EventsService provideEventsService(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // A null return from the module raises NullPointerException with this message rather than
    // reaching consumers.
    return Preconditions.checkNotNull(instance.provideEventsService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
