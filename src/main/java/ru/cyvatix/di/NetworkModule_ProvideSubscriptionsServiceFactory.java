/*
 * Supplies SubscriptionsService by passing the authenticated OkHttpClient to
 * NetworkModule.provideSubscriptionsService. The MobileTrackingService factory receives the same
 * client type.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.cyvatix.api.subscriptions.SubscriptionsService;

public final class NetworkModule_ProvideSubscriptionsServiceFactory implements Factory<SubscriptionsService> {
  private final NetworkModule module;

  /**
   * The field is a plain OkHttpClient type, so whether this is the authenticated client rests on
   * how the component wires it.
   */
  private final Provider<OkHttpClient> provideAuthOkHttpClientProvider;

  public NetworkModule_ProvideSubscriptionsServiceFactory(NetworkModule module, Provider<OkHttpClient> provideAuthOkHttpClientProvider) {
    this.module = module;
    this.provideAuthOkHttpClientProvider = provideAuthOkHttpClientProvider;
  }

  @Override
  public SubscriptionsService get() {
    // Resolves the client on every call; no service is cached in this class.
    return provideSubscriptionsService(module, provideAuthOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvideSubscriptionsServiceFactory create(NetworkModule module, Provider<OkHttpClient> provideAuthOkHttpClientProvider) {
    return new NetworkModule_ProvideSubscriptionsServiceFactory(module, provideAuthOkHttpClientProvider);
  }

  public static SubscriptionsService provideSubscriptionsService(NetworkModule instance, OkHttpClient provideAuthOkHttpClient) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSubscriptionsService(provideAuthOkHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
