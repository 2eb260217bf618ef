/*
 * Supplies the api2 variant of AssistedBookingApi to a Dagger graph. get() pulls an OkHttpClient,
 * a HostsConfig and a SearchHostInterceptor from its providers and passes them to
 * AssistedBookingModule.provideAssistedBookingApi2. The static provideAssistedBookingApi2 takes
 * ready values instead and skips the providers. Nothing is cached in this class, so each get()
 * asks every provider again.
 */
package ru.cyvatix.di;

import cyvatix.flights.booking.assisted.api2.AssistedBookingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.HostsConfig;
import ru.cyvatix.api.SearchHostInterceptor;

public final class AssistedBookingModule_ProvideAssistedBookingApi2Factory implements Factory<AssistedBookingApi> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<HostsConfig> hostsConfigProvider;

  public final Provider<SearchHostInterceptor> hostInterceptorProvider;

  public AssistedBookingModule_ProvideAssistedBookingApi2Factory(
      Provider<OkHttpClient> clientProvider, Provider<HostsConfig> hostsConfigProvider,
      Provider<SearchHostInterceptor> hostInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.hostsConfigProvider = hostsConfigProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
  }

  @Override
  public AssistedBookingApi get() {
    // Java evaluates the three provider calls left to right, so the providers run in parameter
    // order, once each per call.
    return provideAssistedBookingApi2(clientProvider.get(), hostsConfigProvider.get(), hostInterceptorProvider.get());
  }

  public static AssistedBookingModule_ProvideAssistedBookingApi2Factory create(
      Provider<OkHttpClient> clientProvider, Provider<HostsConfig> hostsConfigProvider,
      Provider<SearchHostInterceptor> hostInterceptorProvider) {
    return new AssistedBookingModule_ProvideAssistedBookingApi2Factory(clientProvider, hostsConfigProvider, hostInterceptorProvider);
  }

  public static AssistedBookingApi provideAssistedBookingApi2(OkHttpClient client,
      HostsConfig hostsConfig, SearchHostInterceptor hostInterceptor) {
    // A null from the module method is not passed on; it becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(AssistedBookingModule.provideAssistedBookingApi2(client, hostsConfig, hostInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
