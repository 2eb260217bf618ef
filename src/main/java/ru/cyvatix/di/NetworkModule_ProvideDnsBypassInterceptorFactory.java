/*
 * Makes the DNS bypass Interceptor by handing an AsDns to
 * NetworkModule.provideDnsBypassInterceptor. The same AsDns type is also an input of
 * NetworkModule_ProvideDefaultOkHttpClientBuilderFactory.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import ru.cyvatix.api.AsDns;

public final class NetworkModule_ProvideDnsBypassInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<AsDns> provideAsDnsProvider;

  public NetworkModule_ProvideDnsBypassInterceptorFactory(NetworkModule module, Provider<AsDns> provideAsDnsProvider) {
    this.module = module;
    this.provideAsDnsProvider = provideAsDnsProvider;
  }

  @Override
  public Interceptor get() {
    // AsDns is resolved when get is called, not at construction.
    return provideDnsBypassInterceptor(module, provideAsDnsProvider.get());
  }

  public static NetworkModule_ProvideDnsBypassInterceptorFactory create(NetworkModule module, Provider<AsDns> provideAsDnsProvider) {
    return new NetworkModule_ProvideDnsBypassInterceptorFactory(module, provideAsDnsProvider);
  }

  public static Interceptor provideDnsBypassInterceptor(NetworkModule instance, AsDns provideAsDns) {
    // A null interceptor raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDnsBypassInterceptor(provideAsDns), "Cannot return null from a non-@Nullable @Provides method");
  }
}
