/*
 * Supplies the default OkHttpClient to a Dagger graph. It takes an OkHttpClient.Builder from its
 * provider and passes it to the module's provideDefaultOkHttpClient through the static helper,
 * which rejects a null result.
 */
package com.calbelor.api.di;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideDefaultOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<OkHttpClient.Builder> builderProvider;

  public NetworkModule_ProvideDefaultOkHttpClientFactory(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder is fetched on each get(), so each call hands the module whatever builder the
    // provider returns at that moment.
    return provideDefaultOkHttpClient(module, builderProvider.get());
  }

  public static NetworkModule_ProvideDefaultOkHttpClientFactory create(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new NetworkModule_ProvideDefaultOkHttpClientFactory(module, builderProvider);
  }

  public static OkHttpClient provideDefaultOkHttpClient(NetworkModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(instance.provideDefaultOkHttpClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
