/*
 * Supplies an AssistedBookingRepository by passing an Application, four API clients, DevSettings
 * and init params to AssistedBookingModule.INSTANCE. Each dependency comes from its own Provider
 * and is resolved again on every get call. The module method's result is checked so that a null
 * repository never reaches callers.
 */
package ru.cyvatix.screen.assistedbooking.di;

import android.app.Application;

import cyvatix.flights.booking.assisted.api.AeroflotApi;
import cyvatix.flights.booking.assisted.api.AssistedBookingApi;
import cyvatix.flights.booking.assisted.api.PaymentsOsApi;
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.AssistedBookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.preferences.DevSettings;

public final class AssistedBookingModule_ProvideAssistedBookingRepositoryFactory implements Factory<AssistedBookingRepository> {
  public final Provider<Application> applicationProvider;

  public final Provider<AeroflotApi> aeroflotApiProvider;

  public final Provider<PaymentsOsApi> paymentsOsApiProvider;

  public final Provider<AssistedBookingApi> assistedBookingApiProvider;

  /**
   * This AssistedBookingApi comes from the api2 package; the full name keeps it apart from the
   * imported type in the field above.
   */
  public final Provider<cyvatix.flights.booking.assisted.api2.AssistedBookingApi> assistedBookingApi2Provider;

  public final Provider<DevSettings> devSettingsProvider;

  public final Provider<AssistedBookingInitParams> initParamsProvider;

  public AssistedBookingModule_ProvideAssistedBookingRepositoryFactory(
      Provider<Application> applicationProvider, Provider<AeroflotApi> aeroflotApiProvider,
      Provider<PaymentsOsApi> paymentsOsApiProvider,
      Provider<AssistedBookingApi> assistedBookingApiProvider,
      Provider<cyvatix.flights.booking.assisted.api2.AssistedBookingApi> assistedBookingApi2Provider,
      Provider<DevSettings> devSettingsProvider,
      Provider<AssistedBookingInitParams> initParamsProvider) {
    this.applicationProvider = applicationProvider;
    this.aeroflotApiProvider = aeroflotApiProvider;
    this.paymentsOsApiProvider = paymentsOsApiProvider;
    this.assistedBookingApiProvider = assistedBookingApiProvider;
    this.assistedBookingApi2Provider = assistedBookingApi2Provider;
    this.devSettingsProvider = devSettingsProvider;
    this.initParamsProvider = initParamsProvider;
  }

  @Override
  public AssistedBookingRepository get() {
    // All seven providers are queried on every call, in parameter order, before the module method
    // runs.
    return provideAssistedBookingRepository(applicationProvider.get(), aeroflotApiProvider.get(), paymentsOsApiProvider.get(), assistedBookingApiProvider.get(), assistedBookingApi2Provider.get(), devSettingsProvider.get(), initParamsProvider.get());
  }

  public static AssistedBookingModule_ProvideAssistedBookingRepositoryFactory create(
      Provider<Application> applicationProvider, Provider<AeroflotApi> aeroflotApiProvider,
      Provider<PaymentsOsApi> paymentsOsApiProvider,
      Provider<AssistedBookingApi> assistedBookingApiProvider,
      Provider<cyvatix.flights.booking.assisted.api2.AssistedBookingApi> assistedBookingApi2Provider,
      Provider<DevSettings> devSettingsProvider,
      Provider<AssistedBookingInitParams> initParamsProvider) {
    return new AssistedBookingModule_ProvideAssistedBookingRepositoryFactory(applicationProvider, aeroflotApiProvider, paymentsOsApiProvider, assistedBookingApiProvider, assistedBookingApi2Provider, devSettingsProvider, initParamsProvider);
  }

  /**
   * Static entry point for callers that already hold all seven dependencies; the two
   * AssistedBookingApi parameters are different types.
   */
  public static AssistedBookingRepository provideAssistedBookingRepository(Application application,
      AeroflotApi aeroflotApi, PaymentsOsApi paymentsOsApi, AssistedBookingApi assistedBookingApi,
      cyvatix.flights.booking.assisted.api2.AssistedBookingApi assistedBookingApi2,
      DevSettings devSettings, AssistedBookingInitParams initParams) {
    // Throws a NullPointerException with this message if the module method returns null, rather
    // than passing null to the code that asked for the repository.
    return Preconditions.checkNotNull(AssistedBookingModule.INSTANCE.provideAssistedBookingRepository(application, aeroflotApi, paymentsOsApi, assistedBookingApi, assistedBookingApi2, devSettings, initParams), "Cannot return null from a non-@Nullable @Provides method");
  }
}
