/*
 * Supplies a Retrofit CallAdapter.Factory to a Dagger graph. get() asks its two providers for an
 * RxSchedulers and a NetworkErrorHandler, then passes them with the module to the static
 * provideCallAdapterFactory, which calls the module's method and rejects a null result.
 */
package com.calbelor.api.di;

import com.calbelor.api.error.NetworkErrorHandler;
import com.ixdelia.utils.rx.RxSchedulers;
import retrofit2.CallAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  public final NetworkModule module;

  public final Provider<RxSchedulers> schedulersProvider;

  public final Provider<NetworkErrorHandler> errorHandlerProvider;

  public NetworkModule_ProvideCallAdapterFactoryFactory(NetworkModule module, Provider<RxSchedulers> schedulersProvider, Provider<NetworkErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    // Both providers are asked again on every get(), so whether the same schedulers and handler
    // are reused depends on how those providers are scoped.
    return provideCallAdapterFactory(module, schedulersProvider.get(), errorHandlerProvider.get());
  }

  public static NetworkModule_ProvideCallAdapterFactoryFactory create(NetworkModule module, Provider<RxSchedulers> schedulersProvider, Provider<NetworkErrorHandler> errorHandlerProvider) {
    return new NetworkModule_ProvideCallAdapterFactoryFactory(module, schedulersProvider, errorHandlerProvider);
  }

  public static CallAdapter.Factory provideCallAdapterFactory(NetworkModule instance, RxSchedulers schedulers, NetworkErrorHandler errorHandler) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideCallAdapterFactory(schedulers, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
