/*
 * Supplies the authenticated OkHttpClient by taking an OkHttpClient.Builder from its Provider and
 * passing it to NetworkModule.provideAuthOkHttpClient. A caller can hold an instance made by
 * create and call get, or call the static provideAuthOkHttpClient with a builder it already has.
 * Both routes end in the same null check.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Asked again on each get call, because this class stores neither the builder nor the client it
   * produced.
   */
  private final Provider<OkHttpClient.Builder> provideAuthOkHttpClientBuilderProvider;

  public NetworkModule_ProvideAuthOkHttpClientFactory(NetworkModule module, Provider<OkHttpClient.Builder> provideAuthOkHttpClientBuilderProvider) {
    this.module = module;
    this.provideAuthOkHttpClientBuilderProvider = provideAuthOkHttpClientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAuthOkHttpClient(module, provideAuthOkHttpClientBuilderProvider.get());
  }

  public static NetworkModule_ProvideAuthOkHttpClientFactory create(NetworkModule module, Provider<OkHttpClient.Builder> provideAuthOkHttpClientBuilderProvider) {
    return new NetworkModule_ProvideAuthOkHttpClientFactory(module, provideAuthOkHttpClientBuilderProvider);
  }

  public static OkHttpClient provideAuthOkHttpClient(NetworkModule instance, OkHttpClient.Builder provideAuthOkHttpClientBuilder) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideAuthOkHttpClient(provideAuthOkHttpClientBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
