/*
 * Supplies an OkHttp Interceptor by passing AppBuildInfo and DevSettings to
 * NetworkModule.provideLoggingInterceptor. It is one of two Interceptor factories shown here; the
 * other is the error interceptor factory. Each get() resolves both providers and calls the module
 * method again.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.utils.AppBuildInfo;

public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
  public final NetworkModule module;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<DevSettings> devSettingsProvider;

  public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module,
      Provider<AppBuildInfo> buildInfoProvider, Provider<DevSettings> devSettingsProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public Interceptor get() {
    // Build info and dev settings are read at each get(), so the values passed are those current
    // when the interceptor is requested, not when the factory was made.
    return provideLoggingInterceptor(module, buildInfoProvider.get(), devSettingsProvider.get());
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module,
      Provider<AppBuildInfo> buildInfoProvider, Provider<DevSettings> devSettingsProvider) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module, buildInfoProvider, devSettingsProvider);
  }

  public static Interceptor provideLoggingInterceptor(NetworkModule instance,
      AppBuildInfo buildInfo, DevSettings devSettings) {
    // A null from the module raises NullPointerException with this message, so no null interceptor
    // enters a client.
    return Preconditions.checkNotNull(instance.provideLoggingInterceptor(buildInfo, devSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
