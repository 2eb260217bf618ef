/*
 * Supplies PlanesService by passing the default OkHttpClient to NetworkModule.providePlanesService
 * and refusing a null result.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.cyvatix.api.planes.PlanesService;

public final class NetworkModule_ProvidePlanesServiceFactory implements Factory<PlanesService> {
  private final NetworkModule module;

  /**
   * Queried only inside get, so wiring this factory does not create the client.
   */
  private final Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

  public NetworkModule_ProvidePlanesServiceFactory(NetworkModule module, Provider<OkHttpClient> provideDefaultOkHttpClientProvider) {
    this.module = module;
    this.provideDefaultOkHttpClientProvider = provideDefaultOkHttpClientProvider;
  }

  @Override
  public PlanesService get() {
    // Repeats the module call on every invocation; a single shared service can only come from
    // scoping outside this class.
    return providePlanesService(module, provideDefaultOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvidePlanesServiceFactory create(NetworkModule module, Provider<OkHttpClient> provideDefaultOkHttpClientProvider) {
    return new NetworkModule_ProvidePlanesServiceFactory(module, provideDefaultOkHttpClientProvider);
  }

  public static PlanesService providePlanesService(NetworkModule instance, OkHttpClient provideDefaultOkHttpClient) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePlanesService(provideDefaultOkHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
