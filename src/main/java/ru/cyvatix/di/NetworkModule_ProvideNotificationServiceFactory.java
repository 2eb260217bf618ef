/*
 * Supplies a NotificationsService by passing an ApiPathProvider and a built OkHttpClient to
 * NetworkModule.provideNotificationService. The constructor or create only stores the providers.
 * Each get() queries them, path provider first, and calls the module method afresh with no
 * caching.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.ApiPathProvider;
import ru.cyvatix.api.notifications.NotificationsService;

public final class NetworkModule_ProvideNotificationServiceFactory implements Factory<NotificationsService> {
  public final NetworkModule module;

  public final Provider<ApiPathProvider> apiPathProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideNotificationServiceFactory(NetworkModule module,
      Provider<ApiPathProvider> apiPathProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiPathProvider = apiPathProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NotificationsService get() {
    // Java's left-to-right argument evaluation fixes the order: the path provider is resolved
    // first, then the client; an exception in either stops the module call.
    return provideNotificationService(module, apiPathProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideNotificationServiceFactory create(NetworkModule module,
      Provider<ApiPathProvider> apiPathProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideNotificationServiceFactory(module, apiPathProvider, okHttpClientProvider);
  }

  public static NotificationsService provideNotificationService(NetworkModule instance,
      ApiPathProvider apiPathProvider, OkHttpClient client) {
    // Static so callers holding both objects can obtain the service without providers; a null from
    // the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNotificationService(apiPathProvider, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
