/*
 * Supplies an OkHttp Interceptor by passing AsAppStatistics, a DeviceDataProvider and an
 * AppAccessRepository to NetworkModule.provideOkHttpErrorInterceptor. The AppAccessRepository type
 * it needs is the one the access repository factory supplies, and the access delegate factory
 * consumes the same type. Providers are only stored at construction. Each get() resolves all three
 * in order and calls the module method again, keeping nothing between calls.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.cyvatix.api.AppAccessRepository;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;

public final class NetworkModule_ProvideOkHttpErrorInterceptorFactory implements Factory<Interceptor> {
  public final NetworkModule module;

  public final Provider<AsAppStatistics> asAppStatisticsProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<AppAccessRepository> appAccessRepositoryProvider;

  public NetworkModule_ProvideOkHttpErrorInterceptorFactory(NetworkModule module,
      Provider<AsAppStatistics> asAppStatisticsProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<AppAccessRepository> appAccessRepositoryProvider) {
    this.module = module;
    this.asAppStatisticsProvider = asAppStatisticsProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.appAccessRepositoryProvider = appAccessRepositoryProvider;
  }

  @Override
  public Interceptor get() {
    // Arguments are evaluated left to right: statistics, device data, access repository. If any
    // provider throws, the later ones and the module method are not reached.
    return provideOkHttpErrorInterceptor(module, asAppStatisticsProvider.get(), deviceDataProvider.get(), appAccessRepositoryProvider.get());
  }

  public static NetworkModule_ProvideOkHttpErrorInterceptorFactory create(NetworkModule module,
      Provider<AsAppStatistics> asAppStatisticsProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<AppAccessRepository> appAccessRepositoryProvider) {
    return new NetworkModule_ProvideOkHttpErrorInterceptorFactory(module, asAppStatisticsProvider, deviceDataProvider, appAccessRepositoryProvider);
  }

  public static Interceptor provideOkHttpErrorInterceptor(NetworkModule instance,
      AsAppStatistics asAppStatistics, DeviceDataProvider deviceDataProvider,
      AppAccessRepository appAccessRepository) {
    // A null interceptor from the module method becomes a NullPointerException with this message
    // here, before it could be added to any client.
    return Preconditions.checkNotNull(instance.provideOkHttpErrorInterceptor(asAppStatistics, deviceDataProvider, appAccessRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
