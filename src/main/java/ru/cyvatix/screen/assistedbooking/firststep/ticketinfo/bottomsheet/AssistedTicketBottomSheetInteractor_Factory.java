/*
 * Supplies AssistedTicketBottomSheetInteractor objects from four inputs: the planes repository,
 * the remote config repository, the assisted-booking init data and the init params. create stores
 * the four providers without calling them. get resolves all four and builds an interactor.
 * newInstance is the shared construction step that both get and direct callers use. The component
 * in this package wraps this factory in DoubleCheck, which makes the interactor a single instance
 * per component.
 */
package ru.cyvatix.screen.assistedbooking.firststep.ticketinfo.bottomsheet;

import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.plane.PlanesRepository;

public final class AssistedTicketBottomSheetInteractor_Factory implements Factory<AssistedTicketBottomSheetInteractor> {
  public final Provider<PlanesRepository> planesRepositoryProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<AssistedBookingInitData> assistedBookingInitDataProvider;

  public final Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider;

  public AssistedTicketBottomSheetInteractor_Factory(
      Provider<PlanesRepository> planesRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AssistedBookingInitData> assistedBookingInitDataProvider,
      Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider) {
    this.planesRepositoryProvider = planesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.assistedBookingInitDataProvider = assistedBookingInitDataProvider;
    this.assistedBookingInitParamsProvider = assistedBookingInitParamsProvider;
  }

  @Override
  public AssistedTicketBottomSheetInteractor get() {
    // Every call queries all four providers in parameter order and returns a new interactor.
    // Nothing is cached here, so if a provider throws, no interactor is built and the exception
    // reaches the caller.
    return newInstance(planesRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), assistedBookingInitDataProvider.get(), assistedBookingInitParamsProvider.get());
  }

  /**
   * No provider is invoked here, so dependencies are only resolved, and can only fail, once get is
   * called.
   */
  public static AssistedTicketBottomSheetInteractor_Factory create(
      Provider<PlanesRepository> planesRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AssistedBookingInitData> assistedBookingInitDataProvider,
      Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider) {
    return new AssistedTicketBottomSheetInteractor_Factory(planesRepositoryProvider, remoteConfigRepositoryProvider, assistedBookingInitDataProvider, assistedBookingInitParamsProvider);
  }

  /**
   * Arguments go to the interactor constructor in the same order as the parameters: planes, remote
   * config, init data, init params. Swapping the two init arguments would not compile because
   * their types differ.
   */
  public static AssistedTicketBottomSheetInteractor newInstance(PlanesRepository planesRepository,
      AsRemoteConfigRepository remoteConfigRepository,
      AssistedBookingInitData assistedBookingInitData,
      AssistedBookingInitParams assistedBookingInitParams) {
    return new AssistedTicketBottomSheetInteractor(planesRepository, remoteConfigRepository, assistedBookingInitData, assistedBookingInitParams);
  }
}
