/*
 * Supplies an AuthService from NetworkModule.provideAuthService, feeding it an ApiPathProvider and
 * an OkHttpClient.Builder. Unlike the bookings or history factories, it receives a builder rather
 * than a finished OkHttpClient. Each get() resolves both providers and calls the module method
 * again, with nothing cached here.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.ApiPathProvider;
import ru.cyvatix.api.authorization.AuthService;

public final class NetworkModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  public final NetworkModule module;

  public final Provider<ApiPathProvider> apiPathProvider;

  public final Provider<OkHttpClient.Builder> builderProvider;

  public NetworkModule_ProvideAuthServiceFactory(NetworkModule module,
      Provider<ApiPathProvider> apiPathProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.apiPathProvider = apiPathProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public AuthService get() {
    // A builder is fetched from builderProvider on every call; whether two AuthService instances
    // share one builder depends solely on that provider, since this factory keeps none.
    return provideAuthService(module, apiPathProvider.get(), builderProvider.get());
  }

  public static NetworkModule_ProvideAuthServiceFactory create(NetworkModule module,
      Provider<ApiPathProvider> apiPathProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new NetworkModule_ProvideAuthServiceFactory(module, apiPathProvider, builderProvider);
  }

  public static AuthService provideAuthService(NetworkModule instance,
      ApiPathProvider apiPathProvider, OkHttpClient.Builder builder) {
    // Null from the module method is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideAuthService(apiPathProvider, builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
