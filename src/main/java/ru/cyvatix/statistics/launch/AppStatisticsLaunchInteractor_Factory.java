/*
 * Builds AppStatisticsLaunchInteractor objects for Dagger from nine providers kept as fields.
 * Either the constructor or the static create() stores the providers without calling them, so no
 * dependency is produced until get() runs. get() then asks every provider for a value and passes
 * the results, in the order of the interactor's constructor, to newInstance(), which calls that
 * constructor directly. The providers are queried again on every get() call, so whether the
 * interactor receives shared or fresh dependencies is decided by how each provider was bound, not
 * by this factory.
 */
package ru.cyvatix.statistics.launch;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.locale.RegionProvider;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.network.AmplitudeTracker;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;
import ru.cyvatix.utils.AppBuildInfo;

public final class AppStatisticsLaunchInteractor_Factory implements Factory<AppStatisticsLaunchInteractor> {
  public final Provider<AmplitudeTracker> amplitudeTrackerProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<RegionProvider> regionProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public final Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  /**
   * The parameter order here is the order create() passes and the fields keep. Every provider has
   * a distinct type, so a swapped order fails to compile instead of wiring the wrong dependency.
   */
  public AppStatisticsLaunchInteractor_Factory(
      Provider<AmplitudeTracker> amplitudeTrackerProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<RegionProvider> regionProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider) {
    this.amplitudeTrackerProvider = amplitudeTrackerProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.regionProvider = regionProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.subscriptionsDBHandlerProvider = subscriptionsDBHandlerProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
  }

  /**
   * Resolves all nine providers anew on each call and returns a new interactor. If any provider
   * throws, no interactor is built.
   */
  @Override
  public AppStatisticsLaunchInteractor get() {
    return newInstance(amplitudeTrackerProvider.get(), appBuildInfoProvider.get(), appPreferencesProvider.get(), deviceDataProvider.get(), profileStorageProvider.get(), regionProvider.get(), statisticsTrackerProvider.get(), subscriptionsDBHandlerProvider.get(), userIdentificationPrefsProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike a parameterless factory that can hand out one
   * cached instance, because each caller may supply different providers.
   */
  public static AppStatisticsLaunchInteractor_Factory create(
      Provider<AmplitudeTracker> amplitudeTrackerProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<RegionProvider> regionProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider) {
    return new AppStatisticsLaunchInteractor_Factory(amplitudeTrackerProvider, appBuildInfoProvider, appPreferencesProvider, deviceDataProvider, profileStorageProvider, regionProvider, statisticsTrackerProvider, subscriptionsDBHandlerProvider, userIdentificationPrefsProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller that holds the objects can build the
   * interactor without wrapping them in providers.
   */
  public static AppStatisticsLaunchInteractor newInstance(AmplitudeTracker amplitudeTracker,
      AppBuildInfo appBuildInfo, AppPreferences appPreferences, DeviceDataProvider deviceDataProvider,
      ProfileStorage profileStorage, RegionProvider regionProvider,
      StatisticsTracker statisticsTracker, SubscriptionsDBHandler subscriptionsDBHandler,
      UserIdentificationPrefs userIdentificationPrefs) {
    return new AppStatisticsLaunchInteractor(amplitudeTracker, appBuildInfo, appPreferences, deviceDataProvider, profileStorage, regionProvider, statisticsTracker, subscriptionsDBHandler, userIdentificationPrefs);
  }
}
