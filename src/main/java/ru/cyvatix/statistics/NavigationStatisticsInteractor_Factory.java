/*
 * Dagger factory that builds NavigationStatisticsInteractor from AsAppStatistics and
 * AppPreferences. It resolves both providers in get() and creates a new interactor on each call.
 */
package ru.cyvatix.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.AppPreferences;

public final class NavigationStatisticsInteractor_Factory implements Factory<NavigationStatisticsInteractor> {
  public final Provider<AsAppStatistics> asAppStatisticsProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public NavigationStatisticsInteractor_Factory(Provider<AsAppStatistics> asAppStatisticsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.asAppStatisticsProvider = asAppStatisticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public NavigationStatisticsInteractor get() {
    // AsAppStatistics is resolved before AppPreferences, following Java's left-to-right argument
    // evaluation; an exception from either aborts construction.
    return newInstance(asAppStatisticsProvider.get(), appPreferencesProvider.get());
  }

  public static NavigationStatisticsInteractor_Factory create(
      Provider<AsAppStatistics> asAppStatisticsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new NavigationStatisticsInteractor_Factory(asAppStatisticsProvider, appPreferencesProvider);
  }

  /**
   * Direct construction path that skips the providers entirely.
   */
  public static NavigationStatisticsInteractor newInstance(AsAppStatistics asAppStatistics,
      AppPreferences appPreferences) {
    return new NavigationStatisticsInteractor(asAppStatistics, appPreferences);
  }
}
