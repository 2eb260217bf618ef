/*
 * Supplies the assisted-booking API client by passing an OkHttpClient and DevSettings to the
 * static AssistedBookingModule method. Since that method is static, the factory holds only the two
 * providers and no module instance.
 */
package ru.cyvatix.di;

import cyvatix.flights.booking.assisted.api.AeroflotApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.preferences.DevSettings;

public final class AssistedBookingModule_ProvideAeroflotApiFactory implements Factory<AeroflotApi> {
  public final Provider<OkHttpClient> clientProvider;

  /**
   * Developer settings passed along with the HTTP client; what the module reads from them is
   * decided in the module.
   */
  public final Provider<DevSettings> devSettingsProvider;

  public AssistedBookingModule_ProvideAeroflotApiFactory(Provider<OkHttpClient> clientProvider,
      Provider<DevSettings> devSettingsProvider) {
    this.clientProvider = clientProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  /**
   * The OkHttpClient is resolved before DevSettings, and a new client is requested from the module
   * on each call.
   */
  @Override
  public AeroflotApi get() {
    return provideAeroflotApi(clientProvider.get(), devSettingsProvider.get());
  }

  public static AssistedBookingModule_ProvideAeroflotApiFactory create(
      Provider<OkHttpClient> clientProvider, Provider<DevSettings> devSettingsProvider) {
    return new AssistedBookingModule_ProvideAeroflotApiFactory(clientProvider, devSettingsProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static AeroflotApi provideAeroflotApi(OkHttpClient client, DevSettings devSettings) {
    return Preconditions.checkNotNull(AssistedBookingModule.provideAeroflotApi(client, devSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
