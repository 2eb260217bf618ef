/*
 * Supplies MobileTrackingService from the authenticated OkHttpClient rather than the default one,
 * passing it to NetworkModule.provideMobileTrackingService. That client's type matches what
 * NetworkModule_ProvideAuthOkHttpClientFactory returns.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.cyvatix.api.mobiletracking.MobileTrackingService;

public final class NetworkModule_ProvideMobileTrackingServiceFactory implements Factory<MobileTrackingService> {
  private final NetworkModule module;

  /**
   * It has the same OkHttpClient type as the default client's Provider, so only the wiring decides
   * which client arrives here.
   */
  private final Provider<OkHttpClient> provideAuthOkHttpClientProvider;

  public NetworkModule_ProvideMobileTrackingServiceFactory(NetworkModule module, Provider<OkHttpClient> provideAuthOkHttpClientProvider) {
    this.module = module;
    this.provideAuthOkHttpClientProvider = provideAuthOkHttpClientProvider;
  }

  @Override
  public MobileTrackingService get() {
    // The client is requested on each call, and the factory stores no service.
    return provideMobileTrackingService(module, provideAuthOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvideMobileTrackingServiceFactory create(NetworkModule module, Provider<OkHttpClient> provideAuthOkHttpClientProvider) {
    return new NetworkModule_ProvideMobileTrackingServiceFactory(module, provideAuthOkHttpClientProvider);
  }

  public static MobileTrackingService provideMobileTrackingService(NetworkModule instance, OkHttpClient provideAuthOkHttpClient) {
    // Throws NullPointerException with this message on a null service.
    return Preconditions.checkNotNull(instance.provideMobileTrackingService(provideAuthOkHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
