/*
 * Supplies a ProfileService to the Dagger graph by delegating to
 * NetworkModule.provideProfileService. The graph builds this factory through create, passing the
 * module plus providers for an ApiPathProvider and an OkHttpClient. Each get call resolves both
 * providers and hands them to the static provideProfileService, which rejects a null result.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.ApiPathProvider;
import ru.cyvatix.api.profile.ProfileService;

public final class NetworkModule_ProvideProfileServiceFactory implements Factory<ProfileService> {
  public final NetworkModule module;

  public final Provider<ApiPathProvider> apiPathProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideProfileServiceFactory(
      NetworkModule module,
      Provider<ApiPathProvider> apiPathProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiPathProvider = apiPathProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ProfileService get() {
    // Nothing is cached here, so every get resolves both providers and runs the module method
    // again.
    return provideProfileService(module, apiPathProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideProfileServiceFactory create(
      NetworkModule module,
      Provider<ApiPathProvider> apiPathProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideProfileServiceFactory(module, apiPathProvider, okHttpClientProvider);
  }

  public static ProfileService provideProfileService(
      NetworkModule instance, ApiPathProvider apiPathProvider, OkHttpClient okHttpClient) {
    // A null from the module method makes checkNotNull throw a NullPointerException carrying this
    // message, so null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideProfileService(apiPathProvider, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
