/*
 * Supplies the HttpLoggingInterceptor to a Dagger graph. get() reads BuildInfo from its provider
 * and lets the module's provideHttpLoggingInterceptor build the interceptor, and the static helper
 * rejects a null result.
 */
package com.calbelor.api.di;

import com.ixdelia.utils.BuildInfo;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final NetworkModule module;

  public final Provider<BuildInfo> buildInfoProvider;

  public NetworkModule_ProvideHttpLoggingInterceptorFactory(NetworkModule module, Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Nothing is cached here: each get() fetches BuildInfo and asks the module for an interceptor
    // again.
    return provideHttpLoggingInterceptor(module, buildInfoProvider.get());
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create(NetworkModule module, Provider<BuildInfo> buildInfoProvider) {
    return new NetworkModule_ProvideHttpLoggingInterceptorFactory(module, buildInfoProvider);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(NetworkModule instance, BuildInfo buildInfo) {
    // A null from the module fails at once with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
