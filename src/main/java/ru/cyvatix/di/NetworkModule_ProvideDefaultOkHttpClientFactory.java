/*
 * Builds the default OkHttpClient by passing the builder from
 * provideDefaultOkHttpClientBuilderProvider to NetworkModule.provideDefaultOkHttpClient. Several
 * service factories here take this client type, among them those for BestPricesService,
 * BlogService and PlanesService.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideDefaultOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * A builder is requested on each get; whether it is a fresh builder depends on that binding, not
   * on this class.
   */
  private final Provider<OkHttpClient.Builder> provideDefaultOkHttpClientBuilderProvider;

  public NetworkModule_ProvideDefaultOkHttpClientFactory(NetworkModule module, Provider<OkHttpClient.Builder> provideDefaultOkHttpClientBuilderProvider) {
    this.module = module;
    this.provideDefaultOkHttpClientBuilderProvider = provideDefaultOkHttpClientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideDefaultOkHttpClient(module, provideDefaultOkHttpClientBuilderProvider.get());
  }

  public static NetworkModule_ProvideDefaultOkHttpClientFactory create(NetworkModule module, Provider<OkHttpClient.Builder> provideDefaultOkHttpClientBuilderProvider) {
    return new NetworkModule_ProvideDefaultOkHttpClientFactory(module, provideDefaultOkHttpClientBuilderProvider);
  }

  public static OkHttpClient provideDefaultOkHttpClient(NetworkModule instance, OkHttpClient.Builder provideDefaultOkHttpClientBuilder) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideDefaultOkHttpClient(provideDefaultOkHttpClientBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
