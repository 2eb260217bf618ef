/*
 * Produces SettingsStatsInteractor objects from two Providers, one for AsAppStatistics and one for
 * GtmManager. get() fetches both, AsAppStatistics first, and passes them through newInstance to
 * the constructor, so each call returns a new interactor.
 */
package ru.cyvatix.screen.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.analytics.GtmManager;
import ru.cyvatix.statistics.AsAppStatistics;

public final class SettingsStatsInteractor_Factory implements Factory<SettingsStatsInteractor> {
  public final Provider<AsAppStatistics> asAppStatisticsProvider;

  public final Provider<GtmManager> gtmManagerProvider;

  public SettingsStatsInteractor_Factory(Provider<AsAppStatistics> asAppStatisticsProvider,
      Provider<GtmManager> gtmManagerProvider) {
    this.asAppStatisticsProvider = asAppStatisticsProvider;
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public SettingsStatsInteractor get() {
    return newInstance(asAppStatisticsProvider.get(), gtmManagerProvider.get());
  }

  public static SettingsStatsInteractor_Factory create(
      Provider<AsAppStatistics> asAppStatisticsProvider, Provider<GtmManager> gtmManagerProvider) {
    return new SettingsStatsInteractor_Factory(asAppStatisticsProvider, gtmManagerProvider);
  }

  /**
   * Uses the same two-argument order as the constructor and as
   * DaggerSettingsComponent.getSettingsStatsInteractor.
   */
  public static SettingsStatsInteractor newInstance(AsAppStatistics asAppStatistics,
      GtmManager gtmManager) {
    return new SettingsStatsInteractor(asAppStatistics, gtmManager);
  }
}
