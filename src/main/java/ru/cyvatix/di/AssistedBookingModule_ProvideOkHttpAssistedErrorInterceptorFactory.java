/*
 * Creates the OkHttp Interceptor that the assisted-booking client uses for error handling. get()
 * obtains an AsAppStatistics and a DeviceDataProvider and passes them to
 * AssistedBookingModule.provideOkHttpAssistedErrorInterceptor. Its result is bound as a plain
 * Interceptor, so nothing in this type separates it from the other Interceptor bindings.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;

public final class AssistedBookingModule_ProvideOkHttpAssistedErrorInterceptorFactory implements Factory<Interceptor> {
  public final Provider<AsAppStatistics> asAppStatisticsProvider;

  /**
   * The field name drops the usual Provider suffix, yet it still holds a
   * Provider<DeviceDataProvider>, not the data provider itself.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  public AssistedBookingModule_ProvideOkHttpAssistedErrorInterceptorFactory(
      Provider<AsAppStatistics> asAppStatisticsProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    this.asAppStatisticsProvider = asAppStatisticsProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public Interceptor get() {
    // Statistics are resolved before device data, matching the parameter order of the static
    // method.
    return provideOkHttpAssistedErrorInterceptor(asAppStatisticsProvider.get(), deviceDataProvider.get());
  }

  public static AssistedBookingModule_ProvideOkHttpAssistedErrorInterceptorFactory create(
      Provider<AsAppStatistics> asAppStatisticsProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    return new AssistedBookingModule_ProvideOkHttpAssistedErrorInterceptorFactory(asAppStatisticsProvider, deviceDataProvider);
  }

  public static Interceptor provideOkHttpAssistedErrorInterceptor(AsAppStatistics appStatistics,
      DeviceDataProvider deviceDataProvider) {
    // A null interceptor is refused here with a NullPointerException.
    return Preconditions.checkNotNull(AssistedBookingModule.provideOkHttpAssistedErrorInterceptor(appStatistics, deviceDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
