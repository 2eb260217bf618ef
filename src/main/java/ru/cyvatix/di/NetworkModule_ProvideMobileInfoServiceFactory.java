/*
 * Produces MobileInfoApi.Service from the default OkHttpClient through
 * NetworkModule.provideMobileInfoService. It resolves the client on each get call and rejects a
 * null result.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.cyvatix.api.mobileinfo.MobileInfoApi;

public final class NetworkModule_ProvideMobileInfoServiceFactory implements Factory<MobileInfoApi.Service> {
  private final NetworkModule module;

  /**
   * The built client, not the builder, is what reaches the module method.
   */
  private final Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

  public NetworkModule_ProvideMobileInfoServiceFactory(NetworkModule module, Provider<OkHttpClient> provideDefaultOkHttpClientProvider) {
    this.module = module;
    this.provideDefaultOkHttpClientProvider = provideDefaultOkHttpClientProvider;
  }

  @Override
  public MobileInfoApi.Service get() {
    // The Provider is called before the module method, so a failure while obtaining the client
    // surfaces here before any service is made.
    return provideMobileInfoService(module, provideDefaultOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvideMobileInfoServiceFactory create(NetworkModule module, Provider<OkHttpClient> provideDefaultOkHttpClientProvider) {
    return new NetworkModule_ProvideMobileInfoServiceFactory(module, provideDefaultOkHttpClientProvider);
  }

  public static MobileInfoApi.Service provideMobileInfoService(NetworkModule instance, OkHttpClient provideDefaultOkHttpClient) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMobileInfoService(provideDefaultOkHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
