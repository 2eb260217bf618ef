/*
 * Supplies a PromoService to the Dagger graph through NetworkModule.providePromoService. Its only
 * input besides the module is an OkHttpClient provider. get resolves that provider and passes the
 * client to the static providePromoService, which null-checks the module's result.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.explore.promo.PromoService;

public final class NetworkModule_ProvidePromoServiceFactory implements Factory<PromoService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidePromoServiceFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PromoService get() {
    // The client provider is asked again on every get, and the module method runs again each time.
    return providePromoService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidePromoServiceFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidePromoServiceFactory(module, okHttpClientProvider);
  }

  public static PromoService providePromoService(NetworkModule instance, OkHttpClient okHttpClient) {
    // checkNotNull turns a null return into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePromoService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
