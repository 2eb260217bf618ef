/*
 * Supplies RegulaService by giving the default OkHttpClient to NetworkModule.provideRegulaService.
 * It resolves the client on each get and fails fast on null.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.cyvatix.api.regula.RegulaService;

public final class NetworkModule_ProvideRegulaServiceFactory implements Factory<RegulaService> {
  private final NetworkModule module;

  /**
   * Stored untouched until get runs; the constructor does no lookups.
   */
  private final Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

  public NetworkModule_ProvideRegulaServiceFactory(NetworkModule module, Provider<OkHttpClient> provideDefaultOkHttpClientProvider) {
    this.module = module;
    this.provideDefaultOkHttpClientProvider = provideDefaultOkHttpClientProvider;
  }

  @Override
  public RegulaService get() {
    // Gets the client first, then calls the module method through the same static path the
    // injector can call directly.
    return provideRegulaService(module, provideDefaultOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRegulaServiceFactory create(NetworkModule module, Provider<OkHttpClient> provideDefaultOkHttpClientProvider) {
    return new NetworkModule_ProvideRegulaServiceFactory(module, provideDefaultOkHttpClientProvider);
  }

  public static RegulaService provideRegulaService(NetworkModule instance, OkHttpClient provideDefaultOkHttpClient) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideRegulaService(provideDefaultOkHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
