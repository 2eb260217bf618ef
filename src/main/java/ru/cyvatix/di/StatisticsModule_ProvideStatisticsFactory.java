/*
 * Supplies a LegacyStatistics to the Dagger graph by calling StatisticsModule.provideStatistics
 * with UserIdentificationPrefs and a StatisticsTracker. create records the module and both
 * providers. On each get the prefs are resolved first, then the tracker, and the static
 * provideStatistics hands them to the module and refuses a null result.
 */
package ru.cyvatix.di;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.statistics.LegacyStatistics;

/**
 * The bound type is LegacyStatistics, while the method it wraps is named provideStatistics.
 */
public final class StatisticsModule_ProvideStatisticsFactory implements Factory<LegacyStatistics> {
  public final StatisticsModule module;

  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public StatisticsModule_ProvideStatisticsFactory(
      StatisticsModule module,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.module = module;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public LegacyStatistics get() {
    // Arguments are evaluated left to right, so the prefs provider runs before the tracker
    // provider, and both run again on every get because nothing is cached.
    return provideStatistics(module, userIdentificationPrefsProvider.get(), statisticsTrackerProvider.get());
  }

  public static StatisticsModule_ProvideStatisticsFactory create(
      StatisticsModule module,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new StatisticsModule_ProvideStatisticsFactory(module, userIdentificationPrefsProvider, statisticsTrackerProvider);
  }

  public static LegacyStatistics provideStatistics(
      StatisticsModule instance,
      UserIdentificationPrefs userIdentificationPrefs,
      StatisticsTracker statisticsTracker) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideStatistics(userIdentificationPrefs, statisticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
