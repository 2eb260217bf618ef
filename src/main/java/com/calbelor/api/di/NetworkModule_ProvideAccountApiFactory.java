/*
 * Supplies AccountApi on demand. get() takes developer preferences, an OkHttp client builder, a
 * call adapter factory, the API interceptor and the JWT header interceptor from their providers,
 * in that order, and hands them to NetworkModule.provideAccountApi. The constructor and create()
 * only store the module and the providers, so nothing is resolved until get() is called. No
 * instance is kept here: each get() asks every provider again and calls the module again. If the
 * module returns null, the call fails with NullPointerException.
 */
package com.calbelor.api.di;

import com.calbelor.api.AccountApi;
import com.calbelor.api.interceptor.CalbelorApiInterceptor;
import com.calbelor.api.interceptor.JwtHeaderInterceptor;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideAccountApiFactory implements Factory<AccountApi> {
  public final NetworkModule module;

  public final Provider<DeveloperPreferences> developerPreferencesProvider;

  public final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public final Provider<CalbelorApiInterceptor> apiInterceptorProvider;

  public final Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider;

  /**
   * Only stores the providers without calling them, so constructing the factory does not touch any
   * dependency.
   */
  public NetworkModule_ProvideAccountApiFactory(NetworkModule module, Provider<DeveloperPreferences> developerPreferencesProvider, Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<CalbelorApiInterceptor> apiInterceptorProvider, Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider) {
    this.module = module;
    this.developerPreferencesProvider = developerPreferencesProvider;
    this.clientBuilderProvider = clientBuilderProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
    this.jwtHeaderInterceptorProvider = jwtHeaderInterceptorProvider;
  }

  @Override
  public AccountApi get() {
    // Providers are resolved in argument order, so if one throws, the providers after it are not
    // asked.
    return provideAccountApi(module, developerPreferencesProvider.get(), clientBuilderProvider.get(), callAdapterFactoryProvider.get(), apiInterceptorProvider.get(), jwtHeaderInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAccountApiFactory create(NetworkModule module, Provider<DeveloperPreferences> developerPreferencesProvider, Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<CalbelorApiInterceptor> apiInterceptorProvider, Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider) {
    return new NetworkModule_ProvideAccountApiFactory(module, developerPreferencesProvider, clientBuilderProvider, callAdapterFactoryProvider, apiInterceptorProvider, jwtHeaderInterceptorProvider);
  }

  public static AccountApi provideAccountApi(NetworkModule instance, DeveloperPreferences developerPreferences, OkHttpClient.Builder clientBuilder, CallAdapter.Factory callAdapterFactory, CalbelorApiInterceptor apiInterceptor, JwtHeaderInterceptor jwtHeaderInterceptor) {
    return Preconditions.checkNotNull(instance.provideAccountApi(developerPreferences, clientBuilder, callAdapterFactory, apiInterceptor, jwtHeaderInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
