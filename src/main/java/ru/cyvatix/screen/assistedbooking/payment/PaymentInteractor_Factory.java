/*
 * Builds a PaymentInteractor from seven providers. create only stores them; get asks each one for
 * its value and passes the results to newInstance, which calls the constructor. Each get produces
 * a new interactor; DaggerPaymentComponent wraps this factory in DoubleCheck so only one is made
 * per component. The providers are read in the constructor's parameter order, so a provider that
 * throws stops construction before the later ones are queried.
 */
package ru.cyvatix.screen.assistedbooking.payment;

import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.model.AssistedBookingParams;
import cyvatix.flights.booking.assisted.repository.AssistedBookingRepository;
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.screen.assistedbooking.AssistedBookingDataStore;

public final class PaymentInteractor_Factory implements Factory<PaymentInteractor> {
  public final Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider;

  public final Provider<AssistedBookingParams> assistedBookingParamsProvider;

  public final Provider<AssistedBookingInitData> assistedBookingInitDataProvider;

  public final Provider<AssistedBookingRepository> assistedBookingRepositoryProvider;

  public final Provider<AssistedBookingDataStore> assistedBookingDataStoreProvider;

  public final Provider<DevSettings> devSettingsProvider;

  /**
   * Matches the strings parameter of newInstance; the component passes its getStringProvider field
   * here.
   */
  public final Provider<StringProvider> stringsProvider;

  public PaymentInteractor_Factory(
      Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider,
      Provider<AssistedBookingParams> assistedBookingParamsProvider,
      Provider<AssistedBookingInitData> assistedBookingInitDataProvider,
      Provider<AssistedBookingRepository> assistedBookingRepositoryProvider,
      Provider<AssistedBookingDataStore> assistedBookingDataStoreProvider,
      Provider<DevSettings> devSettingsProvider,
      Provider<StringProvider> stringsProvider) {
    this.assistedBookingInitParamsProvider = assistedBookingInitParamsProvider;
    this.assistedBookingParamsProvider = assistedBookingParamsProvider;
    this.assistedBookingInitDataProvider = assistedBookingInitDataProvider;
    this.assistedBookingRepositoryProvider = assistedBookingRepositoryProvider;
    this.assistedBookingDataStoreProvider = assistedBookingDataStoreProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public PaymentInteractor get() {
    // Each call invokes all seven provider gets. Fixed-instance providers return the same object
    // each time, while the Dependencies adapters query Dependencies again.
    return newInstance(assistedBookingInitParamsProvider.get(), assistedBookingParamsProvider.get(), assistedBookingInitDataProvider.get(), assistedBookingRepositoryProvider.get(), assistedBookingDataStoreProvider.get(), devSettingsProvider.get(), stringsProvider.get());
  }

  /**
   * Only stores the providers, so building the factory triggers no Dependencies calls.
   */
  public static PaymentInteractor_Factory create(
      Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider,
      Provider<AssistedBookingParams> assistedBookingParamsProvider,
      Provider<AssistedBookingInitData> assistedBookingInitDataProvider,
      Provider<AssistedBookingRepository> assistedBookingRepositoryProvider,
      Provider<AssistedBookingDataStore> assistedBookingDataStoreProvider,
      Provider<DevSettings> devSettingsProvider,
      Provider<StringProvider> stringsProvider) {
    return new PaymentInteractor_Factory(assistedBookingInitParamsProvider, assistedBookingParamsProvider, assistedBookingInitDataProvider, assistedBookingRepositoryProvider, assistedBookingDataStoreProvider, devSettingsProvider, stringsProvider);
  }

  /**
   * Takes plain values in the same order as the PaymentInteractor constructor, so callers already
   * holding the objects can build an interactor without Providers. This argument order must stay
   * in step with that constructor.
   */
  public static PaymentInteractor newInstance(
      AssistedBookingInitParams assistedBookingInitParams,
      AssistedBookingParams assistedBookingParams, AssistedBookingInitData assistedBookingInitData,
      AssistedBookingRepository assistedBookingRepository,
      AssistedBookingDataStore assistedBookingDataStore, DevSettings devSettings,
      StringProvider strings) {
    return new PaymentInteractor(assistedBookingInitParams, assistedBookingParams, assistedBookingInitData, assistedBookingRepository, assistedBookingDataStore, devSettings, strings);
  }
}
