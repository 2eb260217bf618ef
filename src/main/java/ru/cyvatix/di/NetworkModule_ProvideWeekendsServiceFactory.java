/*
 * Supplies a WeekendsService to the Dagger graph through NetworkModule.provideWeekendsService.
 * create records the module and an OkHttpClient provider. Each get obtains a client from that
 * provider and hands it to the static provideWeekendsService, which guards against a null result.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.explore.weekends.WeekendsService;

public final class NetworkModule_ProvideWeekendsServiceFactory implements Factory<WeekendsService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideWeekendsServiceFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public WeekendsService get() {
    // Nothing is stored between calls, so each get repeats the provider lookup and the module
    // call.
    return provideWeekendsService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideWeekendsServiceFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideWeekendsServiceFactory(module, okHttpClientProvider);
  }

  public static WeekendsService provideWeekendsService(
      NetworkModule instance, OkHttpClient okHttpClient) {
    // checkNotNull throws a NullPointerException with this message if the module method yields
    // null.
    return Preconditions.checkNotNull(instance.provideWeekendsService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
