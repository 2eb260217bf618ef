/*
 * Builds AgenciesViewModelComposer instances for the Dagger graph from five typed providers.
 * create only stores the providers. Each get() resolves all five and passes them to newInstance,
 * which calls the composer constructor directly. No null check is needed, because a constructor
 * call cannot yield null, unlike the module factory next to it.
 */
package ru.cyvatix.screen.agencies.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.autofill.AutofillRepository;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

@SuppressWarnings("unchecked")
public final class AgenciesViewModelComposer_Factory implements Factory<AgenciesViewModelComposer> {
  /**
   * The five providers keep the constructor's parameter order; each is resolved lazily, only when
   * get() runs.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<AutofillRepository> autofillRepositoryProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider;

  public AgenciesViewModelComposer_Factory(
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<AutofillRepository> autofillRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider) {
    this.deviceDataProvider = deviceDataProvider;
    this.autofillRepositoryProvider = autofillRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.assistedBookingTypeProvider = assistedBookingTypeProvider;
  }

  /**
   * Resolves every provider on every call and caches nothing, so each call constructs a separate
   * composer unless an outer wrapper adds scoping.
   */
  @Override
  public AgenciesViewModelComposer get() {
    return newInstance(
        deviceDataProvider.get(),
        autofillRepositoryProvider.get(),
        remoteConfigRepositoryProvider.get(),
        appBuildInfoProvider.get(),
        assistedBookingTypeProvider.get());
  }

  /**
   * The argument order mirrors the constructor. All five Provider types are distinct, so a mix-up
   * is caught at compile time.
   */
  public static AgenciesViewModelComposer_Factory create(
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<AutofillRepository> autofillRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider) {
    return new AgenciesViewModelComposer_Factory(
        deviceDataProvider,
        autofillRepositoryProvider,
        remoteConfigRepositoryProvider,
        appBuildInfoProvider,
        assistedBookingTypeProvider);
  }

  /**
   * Lets code that already holds the dependencies build a composer directly, bypassing the
   * providers.
   */
  public static AgenciesViewModelComposer newInstance(
      DeviceDataProvider deviceDataProvider,
      AutofillRepository autofillRepository,
      AsRemoteConfigRepository remoteConfigRepository,
      AppBuildInfo appBuildInfo,
      AssistedBookingTypeProvider assistedBookingTypeProvider) {
    return new AgenciesViewModelComposer(
        deviceDataProvider,
        autofillRepository,
        remoteConfigRepository,
        appBuildInfo,
        assistedBookingTypeProvider);
  }
}
