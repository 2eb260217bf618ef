/*
 * Gathers eight inputs for the default OkHttpClient.Builder and passes them in one call to
 * NetworkModule.provideDefaultOkHttpClientBuilder: the build info, five Interceptors, an
 * AppsflyerHeaderInterceptor and an AsDns. This class only forwards them, so how and in what order
 * they are attached to the builder is decided inside that module method. Its result type is what
 * NetworkModule_ProvideDefaultOkHttpClientFactory, NetworkModule_ProvidePlacesServiceFactory and
 * NetworkModule_ProvidePriceMapServiceFactory take. AsDns is also the input of
 * NetworkModule_ProvideDnsBypassInterceptorFactory.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import ru.cyvatix.api.AppsflyerHeaderInterceptor;
import ru.cyvatix.api.AsDns;
import ru.cyvatix.utils.AppBuildInfo;

public final class NetworkModule_ProvideDefaultOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  /**
   * Five of these fields share the type Provider<Interceptor>, so only their position tells them
   * apart.
   */
  private final Provider<AppBuildInfo> buildInfoProvider;
  private final Provider<Interceptor> provideClientDeviceInfoHeaderInterceptorProvider;
  private final Provider<AppsflyerHeaderInterceptor> appsflyerHeaderInterceptorProvider;
  private final Provider<Interceptor> provideOkHttpErrorInterceptorProvider;
  private final Provider<Interceptor> provideLoggingInterceptorProvider;
  private final Provider<Interceptor> provideDnsBypassInterceptorProvider;
  private final Provider<Interceptor> provideStethoInterceptorProvider;
  private final Provider<AsDns> provideAsDnsProvider;

  /**
   * Five parameters have the same Provider<Interceptor> type, so swapping two of them here, in
   * create or in the static method still compiles and silently reroutes an interceptor. Keep all
   * three parameter lists in the same order.
   */
  public NetworkModule_ProvideDefaultOkHttpClientBuilderFactory(NetworkModule module, Provider<AppBuildInfo> buildInfoProvider, Provider<Interceptor> provideClientDeviceInfoHeaderInterceptorProvider, Provider<AppsflyerHeaderInterceptor> appsflyerHeaderInterceptorProvider, Provider<Interceptor> provideOkHttpErrorInterceptorProvider, Provider<Interceptor> provideLoggingInterceptorProvider, Provider<Interceptor> provideDnsBypassInterceptorProvider, Provider<Interceptor> provideStethoInterceptorProvider, Provider<AsDns> provideAsDnsProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.provideClientDeviceInfoHeaderInterceptorProvider = provideClientDeviceInfoHeaderInterceptorProvider;
    this.appsflyerHeaderInterceptorProvider = appsflyerHeaderInterceptorProvider;
    this.provideOkHttpErrorInterceptorProvider = provideOkHttpErrorInterceptorProvider;
    this.provideLoggingInterceptorProvider = provideLoggingInterceptorProvider;
    this.provideDnsBypassInterceptorProvider = provideDnsBypassInterceptorProvider;
    this.provideStethoInterceptorProvider = provideStethoInterceptorProvider;
    this.provideAsDnsProvider = provideAsDnsProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Arguments resolve left to right, build info first and AsDns last. All eight are fetched on
    // every call, because the factory keeps none of them.
    return provideDefaultOkHttpClientBuilder(module, buildInfoProvider.get(), provideClientDeviceInfoHeaderInterceptorProvider.get(), appsflyerHeaderInterceptorProvider.get(), provideOkHttpErrorInterceptorProvider.get(), provideLoggingInterceptorProvider.get(), provideDnsBypassInterceptorProvider.get(), provideStethoInterceptorProvider.get(), provideAsDnsProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and adds no checks of its own.
   */
  public static NetworkModule_ProvideDefaultOkHttpClientBuilderFactory create(NetworkModule module, Provider<AppBuildInfo> buildInfoProvider, Provider<Interceptor> provideClientDeviceInfoHeaderInterceptorProvider, Provider<AppsflyerHeaderInterceptor> appsflyerHeaderInterceptorProvider, Provider<Interceptor> provideOkHttpErrorInterceptorProvider, Provider<Interceptor> provideLoggingInterceptorProvider, Provider<Interceptor> provideDnsBypassInterceptorProvider, Provider<Interceptor> provideStethoInterceptorProvider, Provider<AsDns> provideAsDnsProvider) {
    return new NetworkModule_ProvideDefaultOkHttpClientBuilderFactory(module, buildInfoProvider, provideClientDeviceInfoHeaderInterceptorProvider, appsflyerHeaderInterceptorProvider, provideOkHttpErrorInterceptorProvider, provideLoggingInterceptorProvider, provideDnsBypassInterceptorProvider, provideStethoInterceptorProvider, provideAsDnsProvider);
  }

  public static OkHttpClient.Builder provideDefaultOkHttpClientBuilder(NetworkModule instance, AppBuildInfo buildInfo, Interceptor provideClientDeviceInfoHeaderInterceptor, AppsflyerHeaderInterceptor appsflyerHeaderInterceptor, Interceptor provideOkHttpErrorInterceptor, Interceptor provideLoggingInterceptor, Interceptor provideDnsBypassInterceptor, Interceptor provideStethoInterceptor, AsDns provideAsDns) {
    // A null builder from the module is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDefaultOkHttpClientBuilder(buildInfo, provideClientDeviceInfoHeaderInterceptor, appsflyerHeaderInterceptor, provideOkHttpErrorInterceptor, provideLoggingInterceptor, provideDnsBypassInterceptor, provideStethoInterceptor, provideAsDns), "Cannot return null from a non-@Nullable @Provides method");
  }
}
