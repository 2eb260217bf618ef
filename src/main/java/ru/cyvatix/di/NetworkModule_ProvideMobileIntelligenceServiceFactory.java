/*
 * Creates MobileIntelligenceApi.Service by passing the default OkHttpClient to
 * NetworkModule.provideMobileIntelligenceService. Both get and the static
 * provideMobileIntelligenceService end in checkNotNull, so neither returns null.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceApi;

public final class NetworkModule_ProvideMobileIntelligenceServiceFactory implements Factory<MobileIntelligenceApi.Service> {
  private final NetworkModule module;

  /**
   * Holds only the Provider; the client is fetched when get runs.
   */
  private final Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

  public NetworkModule_ProvideMobileIntelligenceServiceFactory(NetworkModule module, Provider<OkHttpClient> provideDefaultOkHttpClientProvider) {
    this.module = module;
    this.provideDefaultOkHttpClientProvider = provideDefaultOkHttpClientProvider;
  }

  @Override
  public MobileIntelligenceApi.Service get() {
    // Fetches the client, then delegates to the static method, so the instance and static routes
    // behave the same.
    return provideMobileIntelligenceService(module, provideDefaultOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvideMobileIntelligenceServiceFactory create(NetworkModule module, Provider<OkHttpClient> provideDefaultOkHttpClientProvider) {
    return new NetworkModule_ProvideMobileIntelligenceServiceFactory(module, provideDefaultOkHttpClientProvider);
  }

  public static MobileIntelligenceApi.Service provideMobileIntelligenceService(NetworkModule instance, OkHttpClient provideDefaultOkHttpClient) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMobileIntelligenceService(provideDefaultOkHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
