/*
 * Produces the OkHttpClient used for assisted booking. get() gathers build info, four interceptors
 * and an AsDns resolver from separate providers and passes them to
 * AssistedBookingModule.provideAssistedOkHttpClient. A null result is rejected with a
 * NullPointerException. The static method accepts the same six values directly, so tests or other
 * factories can build the client without providers.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.cyvatix.api.AsDns;
import ru.cyvatix.utils.AppBuildInfo;

public final class AssistedBookingModule_ProvideAssistedOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<AppBuildInfo> buildInfoProvider;

  /**
   * Four fields share the type Provider<Interceptor> and differ only by position. Swapping two
   * arguments in the constructor or create() still compiles but feeds the wrong interceptor to the
   * wrong parameter.
   */
  public final Provider<Interceptor> loggingInterceptorProvider;

  public final Provider<Interceptor> dnsBypassInterceptorProvider;

  public final Provider<Interceptor> stethoInterceptorProvider;

  public final Provider<Interceptor> errorInterceptorProvider;

  public final Provider<AsDns> dnsProvider;

  public AssistedBookingModule_ProvideAssistedOkHttpClientFactory(
      Provider<AppBuildInfo> buildInfoProvider, Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> dnsBypassInterceptorProvider,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> errorInterceptorProvider, Provider<AsDns> dnsProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.dnsBypassInterceptorProvider = dnsBypassInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.dnsProvider = dnsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The argument order here must match the parameter order of provideAssistedOkHttpClient
    // exactly. For example, the second value fills loggingInterceptor and the fifth fills
    // errorInterceptor.
    return provideAssistedOkHttpClient(buildInfoProvider.get(), loggingInterceptorProvider.get(), dnsBypassInterceptorProvider.get(), stethoInterceptorProvider.get(), errorInterceptorProvider.get(), dnsProvider.get());
  }

  public static AssistedBookingModule_ProvideAssistedOkHttpClientFactory create(
      Provider<AppBuildInfo> buildInfoProvider, Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> dnsBypassInterceptorProvider,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> errorInterceptorProvider, Provider<AsDns> dnsProvider) {
    return new AssistedBookingModule_ProvideAssistedOkHttpClientFactory(buildInfoProvider, loggingInterceptorProvider, dnsBypassInterceptorProvider, stethoInterceptorProvider, errorInterceptorProvider, dnsProvider);
  }

  public static OkHttpClient provideAssistedOkHttpClient(AppBuildInfo buildInfo,
      Interceptor loggingInterceptor, Interceptor dnsBypassInterceptor,
      Interceptor stethoInterceptor, Interceptor errorInterceptor, AsDns dns) {
    // How the interceptors are chained, and in what order, is decided inside the module method,
    // not here.
    return Preconditions.checkNotNull(AssistedBookingModule.provideAssistedOkHttpClient(buildInfo, loggingInterceptor, dnsBypassInterceptor, stethoInterceptor, errorInterceptor, dns), "Cannot return null from a non-@Nullable @Provides method");
  }
}
