/*
 * Supplies a VsepokaService to the Dagger graph by calling NetworkModule.provideVsepokaService.
 * The factory keeps the module and an OkHttpClient provider. get pulls a client and routes it
 * through the static provideVsepokaService, which checks that the module returned something
 * non-null.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.explore.vsepoka.VsepokaService;

public final class NetworkModule_ProvideVsepokaServiceFactory implements Factory<VsepokaService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideVsepokaServiceFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public VsepokaService get() {
    // The provider and the module method run on every get, because this factory holds no result.
    return provideVsepokaService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideVsepokaServiceFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideVsepokaServiceFactory(module, okHttpClientProvider);
  }

  public static VsepokaService provideVsepokaService(
      NetworkModule instance, OkHttpClient okHttpClient) {
    // A null result throws a NullPointerException with the message below rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideVsepokaService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
