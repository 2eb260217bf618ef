/*
 * Builds the AssistedBookingApi from the api package, not the api2 one. Callers must pick the
 * factory whose import matches the type they inject, because the two types share a simple name.
 * get() takes the same three dependencies as the api2 factory: an OkHttpClient, a HostsConfig and
 * a SearchHostInterceptor. It forwards them to AssistedBookingModule.provideAssistedBookingApi and
 * rejects a null result. create() and the constructor only store the providers; no dependency is
 * resolved until get() runs.
 */
package ru.cyvatix.di;

import cyvatix.flights.booking.assisted.api.AssistedBookingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.HostsConfig;
import ru.cyvatix.api.SearchHostInterceptor;

public final class AssistedBookingModule_ProvideAssistedBookingApiFactory implements Factory<AssistedBookingApi> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<HostsConfig> hostsConfigProvider;

  public final Provider<SearchHostInterceptor> hostInterceptorProvider;

  public AssistedBookingModule_ProvideAssistedBookingApiFactory(
      Provider<OkHttpClient> clientProvider, Provider<HostsConfig> hostsConfigProvider,
      Provider<SearchHostInterceptor> hostInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.hostsConfigProvider = hostsConfigProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
  }

  @Override
  public AssistedBookingApi get() {
    // Each call resolves every provider afresh and calls the module again, so any reuse of the
    // result depends on the providers and scope outside this class.
    return provideAssistedBookingApi(clientProvider.get(), hostsConfigProvider.get(), hostInterceptorProvider.get());
  }

  public static AssistedBookingModule_ProvideAssistedBookingApiFactory create(
      Provider<OkHttpClient> clientProvider, Provider<HostsConfig> hostsConfigProvider,
      Provider<SearchHostInterceptor> hostInterceptorProvider) {
    return new AssistedBookingModule_ProvideAssistedBookingApiFactory(clientProvider, hostsConfigProvider, hostInterceptorProvider);
  }

  public static AssistedBookingApi provideAssistedBookingApi(OkHttpClient client,
      HostsConfig hostsConfig, SearchHostInterceptor hostInterceptor) {
    return Preconditions.checkNotNull(AssistedBookingModule.provideAssistedBookingApi(client, hostsConfig, hostInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
