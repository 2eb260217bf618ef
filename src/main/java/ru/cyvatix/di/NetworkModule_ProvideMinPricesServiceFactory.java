/*
 * Supplies MinPricesService by giving the default OkHttpClient to
 * NetworkModule.provideMinPricesService. The instance get and the static method share that path
 * and its null check.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.cyvatix.api.min_prices.MinPricesService;

public final class NetworkModule_ProvideMinPricesServiceFactory implements Factory<MinPricesService> {
  private final NetworkModule module;

  /**
   * Read only in get, so constructing the factory does not touch the client binding.
   */
  private final Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

  public NetworkModule_ProvideMinPricesServiceFactory(NetworkModule module, Provider<OkHttpClient> provideDefaultOkHttpClientProvider) {
    this.module = module;
    this.provideDefaultOkHttpClientProvider = provideDefaultOkHttpClientProvider;
  }

  @Override
  public MinPricesService get() {
    // Each call runs the module method anew, and no result is stored in this class.
    return provideMinPricesService(module, provideDefaultOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvideMinPricesServiceFactory create(NetworkModule module, Provider<OkHttpClient> provideDefaultOkHttpClientProvider) {
    return new NetworkModule_ProvideMinPricesServiceFactory(module, provideDefaultOkHttpClientProvider);
  }

  public static MinPricesService provideMinPricesService(NetworkModule instance, OkHttpClient provideDefaultOkHttpClient) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMinPricesService(provideDefaultOkHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
