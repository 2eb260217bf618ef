/*
 * Creates PriceMapService from the default OkHttpClient.Builder, as the Places factory does,
 * passing the builder rather than a built client to NetworkModule.providePriceMapService.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.cyvatix.api.price_map.PriceMapService;

public final class NetworkModule_ProvidePriceMapServiceFactory implements Factory<PriceMapService> {
  private final NetworkModule module;

  /**
   * A builder-typed Provider; whatever the module does to the builder affects the object this
   * Provider returns.
   */
  private final Provider<OkHttpClient.Builder> provideDefaultOkHttpClientBuilderProvider;

  public NetworkModule_ProvidePriceMapServiceFactory(NetworkModule module, Provider<OkHttpClient.Builder> provideDefaultOkHttpClientBuilderProvider) {
    this.module = module;
    this.provideDefaultOkHttpClientBuilderProvider = provideDefaultOkHttpClientBuilderProvider;
  }

  @Override
  public PriceMapService get() {
    // Resolves the builder on each call and hands it straight to the static method.
    return providePriceMapService(module, provideDefaultOkHttpClientBuilderProvider.get());
  }

  public static NetworkModule_ProvidePriceMapServiceFactory create(NetworkModule module, Provider<OkHttpClient.Builder> provideDefaultOkHttpClientBuilderProvider) {
    return new NetworkModule_ProvidePriceMapServiceFactory(module, provideDefaultOkHttpClientBuilderProvider);
  }

  public static PriceMapService providePriceMapService(NetworkModule instance, OkHttpClient.Builder provideDefaultOkHttpClientBuilder) {
    // Rejects a null service with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providePriceMapService(provideDefaultOkHttpClientBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
