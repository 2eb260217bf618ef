/*
 * Creates TicketHintsRepository instances for Dagger by resolving five providers and handing the
 * values to the repository constructor. The providers cover the MobileIntelligenceApi service, app
 * preferences, device data, the mobile intelligence repository and baggage info. get() performs
 * the resolution each time it is called, create() builds the factory from providers, and
 * newInstance() constructs the repository from values already resolved.
 */
package ru.cyvatix.repositories.ticket;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceApi;
import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceRepository;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.source.DeviceDataProvider;

public final class TicketHintsRepository_Factory implements Factory<TicketHintsRepository> {
  /**
   * The providers are stored as given and only read inside get(), so constructing this factory
   * does not touch any dependency.
   */
  public final Provider<MobileIntelligenceApi.Service> apiServiceProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<MobileIntelligenceRepository> mobileIntelligenceRepositoryProvider;

  public final Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;

  public TicketHintsRepository_Factory(Provider<MobileIntelligenceApi.Service> apiServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<MobileIntelligenceRepository> mobileIntelligenceRepositoryProvider,
      Provider<BaggageInfoRepository> baggageInfoRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.mobileIntelligenceRepositoryProvider = mobileIntelligenceRepositoryProvider;
    this.baggageInfoRepositoryProvider = baggageInfoRepositoryProvider;
  }

  @Override
  public TicketHintsRepository get() {
    // Providers are called in the order written, left to right, so an exception from an earlier
    // one, such as the API service provider, keeps the later ones from being queried.
    return newInstance(apiServiceProvider.get(), appPreferencesProvider.get(), deviceDataProvider.get(), mobileIntelligenceRepositoryProvider.get(), baggageInfoRepositoryProvider.get());
  }

  public static TicketHintsRepository_Factory create(
      Provider<MobileIntelligenceApi.Service> apiServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<MobileIntelligenceRepository> mobileIntelligenceRepositoryProvider,
      Provider<BaggageInfoRepository> baggageInfoRepositoryProvider) {
    return new TicketHintsRepository_Factory(apiServiceProvider, appPreferencesProvider, deviceDataProvider, mobileIntelligenceRepositoryProvider, baggageInfoRepositoryProvider);
  }

  /**
   * Parameter order must match the TicketHintsRepository constructor position by position; the
   * five types are distinct, so a mismatch is a compile error.
   */
  public static TicketHintsRepository newInstance(MobileIntelligenceApi.Service apiService,
      AppPreferences appPreferences, DeviceDataProvider deviceDataProvider,
      MobileIntelligenceRepository mobileIntelligenceRepository,
      BaggageInfoRepository baggageInfoRepository) {
    return new TicketHintsRepository(apiService, appPreferences, deviceDataProvider, mobileIntelligenceRepository, baggageInfoRepository);
  }
}
