/*
 * Produces PlacesService by handing NetworkModule.providePlacesService the default
 * OkHttpClient.Builder itself, not a finished client. Building a client from it is left to the
 * module method.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.cyvatix.api.places.PlacesService;

public final class NetworkModule_ProvidePlacesServiceFactory implements Factory<PlacesService> {
  private final NetworkModule module;

  /**
   * A Provider of the builder type that NetworkModule_ProvideDefaultOkHttpClientBuilderFactory
   * returns. Any change the module makes lands on whatever object this Provider yields.
   */
  private final Provider<OkHttpClient.Builder> provideDefaultOkHttpClientBuilderProvider;

  public NetworkModule_ProvidePlacesServiceFactory(NetworkModule module, Provider<OkHttpClient.Builder> provideDefaultOkHttpClientBuilderProvider) {
    this.module = module;
    this.provideDefaultOkHttpClientBuilderProvider = provideDefaultOkHttpClientBuilderProvider;
  }

  @Override
  public PlacesService get() {
    // The builder is fetched on each call before the module method runs.
    return providePlacesService(module, provideDefaultOkHttpClientBuilderProvider.get());
  }

  public static NetworkModule_ProvidePlacesServiceFactory create(NetworkModule module, Provider<OkHttpClient.Builder> provideDefaultOkHttpClientBuilderProvider) {
    return new NetworkModule_ProvidePlacesServiceFactory(module, provideDefaultOkHttpClientBuilderProvider);
  }

  public static PlacesService providePlacesService(NetworkModule instance, OkHttpClient.Builder provideDefaultOkHttpClientBuilder) {
    // A null from providePlacesService becomes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePlacesService(provideDefaultOkHttpClientBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
