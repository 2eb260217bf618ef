/*
 * Supplies CalbelorApi on demand. get() resolves eight inputs from their providers, in this order:
 * build info, an OkHttp client builder, a call adapter factory, developer preferences, the API and
 * force-AB interceptors, then the token and the host. It passes all of them to
 * NetworkModule.provideCalbelorApi. The constructor and create() only store the module and the
 * providers. Nothing is cached, so each get() resolves every provider again and calls the module
 * again. A null from the module becomes a NullPointerException with the "Cannot return null"
 * message.
 */
package com.calbelor.api.di;

import com.calbelor.api.CalbelorApi;
import com.calbelor.api.interceptor.CalbelorApiInterceptor;
import com.calbelor.api.interceptor.ForceABInterceptor;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.ixdelia.utils.BuildInfo;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideCalbelorApiFactory implements Factory<CalbelorApi> {
  public final NetworkModule module;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public final Provider<DeveloperPreferences> developerPreferencesProvider;

  public final Provider<CalbelorApiInterceptor> apiInterceptorProvider;

  public final Provider<ForceABInterceptor> forceABInterceptorProvider;

  /**
   * Token and host share the type Provider<String>, so only the constructor's argument order
   * decides which is which. Passing them to create() in swapped order would still compile.
   */
  public final Provider<String> tokenProvider;

  public final Provider<String> hostProvider;

  public NetworkModule_ProvideCalbelorApiFactory(NetworkModule module, Provider<BuildInfo> buildInfoProvider, Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<DeveloperPreferences> developerPreferencesProvider, Provider<CalbelorApiInterceptor> apiInterceptorProvider, Provider<ForceABInterceptor> forceABInterceptorProvider, Provider<String> tokenProvider, Provider<String> hostProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.clientBuilderProvider = clientBuilderProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.developerPreferencesProvider = developerPreferencesProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
    this.forceABInterceptorProvider = forceABInterceptorProvider;
    this.tokenProvider = tokenProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public CalbelorApi get() {
    // If a provider throws here, the later providers are not asked and no CalbelorApi is built.
    return provideCalbelorApi(module, buildInfoProvider.get(), clientBuilderProvider.get(), callAdapterFactoryProvider.get(), developerPreferencesProvider.get(), apiInterceptorProvider.get(), forceABInterceptorProvider.get(), tokenProvider.get(), hostProvider.get());
  }

  public static NetworkModule_ProvideCalbelorApiFactory create(NetworkModule module, Provider<BuildInfo> buildInfoProvider, Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<DeveloperPreferences> developerPreferencesProvider, Provider<CalbelorApiInterceptor> apiInterceptorProvider, Provider<ForceABInterceptor> forceABInterceptorProvider, Provider<String> tokenProvider, Provider<String> hostProvider) {
    return new NetworkModule_ProvideCalbelorApiFactory(module, buildInfoProvider, clientBuilderProvider, callAdapterFactoryProvider, developerPreferencesProvider, apiInterceptorProvider, forceABInterceptorProvider, tokenProvider, hostProvider);
  }

  /**
   * The token and host reach the module in this same order, token first and host second.
   */
  public static CalbelorApi provideCalbelorApi(NetworkModule instance, BuildInfo buildInfo, OkHttpClient.Builder clientBuilder, CallAdapter.Factory callAdapterFactory, DeveloperPreferences developerPreferences, CalbelorApiInterceptor apiInterceptor, ForceABInterceptor forceABInterceptor, String token, String host) {
    return Preconditions.checkNotNull(instance.provideCalbelorApi(buildInfo, clientBuilder, callAdapterFactory, developerPreferences, apiInterceptor, forceABInterceptor, token, host), "Cannot return null from a non-@Nullable @Provides method");
  }
}
