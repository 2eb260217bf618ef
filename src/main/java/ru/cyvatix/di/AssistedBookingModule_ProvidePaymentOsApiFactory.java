/*
 * Supplies PaymentsOsApi from a single OkHttpClient dependency. get() resolves the client and
 * calls AssistedBookingModule.providePaymentOsApi, throwing a NullPointerException if that returns
 * null.
 */
package ru.cyvatix.di;

import cyvatix.flights.booking.assisted.api.PaymentsOsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AssistedBookingModule_ProvidePaymentOsApiFactory implements Factory<PaymentsOsApi> {
  public final Provider<OkHttpClient> clientProvider;

  public AssistedBookingModule_ProvidePaymentOsApiFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public PaymentsOsApi get() {
    // Which OkHttpClient arrives here depends on how the graph binds that type.
    return providePaymentOsApi(clientProvider.get());
  }

  public static AssistedBookingModule_ProvidePaymentOsApiFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new AssistedBookingModule_ProvidePaymentOsApiFactory(clientProvider);
  }

  public static PaymentsOsApi providePaymentOsApi(OkHttpClient client) {
    // The static helper lets callers pass a client they already hold.
    return Preconditions.checkNotNull(AssistedBookingModule.providePaymentOsApi(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
