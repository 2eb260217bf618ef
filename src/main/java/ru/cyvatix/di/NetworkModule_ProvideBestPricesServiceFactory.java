/*
 * Supplies BestPricesService by handing the OkHttpClient from provideDefaultOkHttpClientProvider
 * to NetworkModule.provideBestPricesService, then rejecting a null result.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.cyvatix.api.bestprices.BestPricesService;

public final class NetworkModule_ProvideBestPricesServiceFactory implements Factory<BestPricesService> {
  private final NetworkModule module;

  /**
   * Typed as a built client, so the module method receives whatever instance that binding yields
   * rather than a builder.
   */
  private final Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

  public NetworkModule_ProvideBestPricesServiceFactory(NetworkModule module, Provider<OkHttpClient> provideDefaultOkHttpClientProvider) {
    this.module = module;
    this.provideDefaultOkHttpClientProvider = provideDefaultOkHttpClientProvider;
  }

  @Override
  public BestPricesService get() {
    // Each call resolves the client and invokes the module method again; whether one service
    // instance is shared depends on how the component scopes this binding.
    return provideBestPricesService(module, provideDefaultOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvideBestPricesServiceFactory create(NetworkModule module, Provider<OkHttpClient> provideDefaultOkHttpClientProvider) {
    return new NetworkModule_ProvideBestPricesServiceFactory(module, provideDefaultOkHttpClientProvider);
  }

  public static BestPricesService provideBestPricesService(NetworkModule instance, OkHttpClient provideDefaultOkHttpClient) {
    // Throws NullPointerException with this message if provideBestPricesService returns null.
    return Preconditions.checkNotNull(instance.provideBestPricesService(provideDefaultOkHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
