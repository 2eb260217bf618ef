/*
 * Supplies AppRateSuggestionInteractor instances to the dependency graph from five collaborators:
 * app preferences, the stats preferences repository, the crash handler, app-rate statistics and
 * feature flags. The constructor or create keeps one Provider per collaborator. get asks each
 * provider for a value and hands the values to newInstance, which calls the interactor
 * constructor. Every get builds a new interactor, and any sharing of collaborators is left to the
 * providers passed in.
 */
package ru.cyvatix.screen.searching.suggestions.apprate;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.screen.information.rate.AppRateStatistics;
import ru.cyvatix.utils.AppCrashHandler;

public final class AppRateSuggestionInteractor_Factory implements Factory<AppRateSuggestionInteractor> {
  public final Provider<AppPreferences> prefsProvider;

  public final Provider<StatsPrefsRepository> statsRepositoryProvider;

  public final Provider<AppCrashHandler> appCrashHandlerProvider;

  public final Provider<AppRateStatistics> appRateStatisticsProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public AppRateSuggestionInteractor_Factory(Provider<AppPreferences> prefsProvider,
      Provider<StatsPrefsRepository> statsRepositoryProvider,
      Provider<AppCrashHandler> appCrashHandlerProvider,
      Provider<AppRateStatistics> appRateStatisticsProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    // Assignment only; no provider is invoked until get, so building the factory touches none of
    // the collaborators.
    this.prefsProvider = prefsProvider;
    this.statsRepositoryProvider = statsRepositoryProvider;
    this.appCrashHandlerProvider = appCrashHandlerProvider;
    this.appRateStatisticsProvider = appRateStatisticsProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public AppRateSuggestionInteractor get() {
    // Collaborators are fetched in parameter order on every call. A provider without a scope of
    // its own therefore yields a new collaborator for each interactor built.
    return newInstance(prefsProvider.get(), statsRepositoryProvider.get(), appCrashHandlerProvider.get(), appRateStatisticsProvider.get(), featureFlagsRepositoryProvider.get());
  }

  public static AppRateSuggestionInteractor_Factory create(
      Provider<AppPreferences> prefsProvider,
      Provider<StatsPrefsRepository> statsRepositoryProvider,
      Provider<AppCrashHandler> appCrashHandlerProvider,
      Provider<AppRateStatistics> appRateStatisticsProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new AppRateSuggestionInteractor_Factory(prefsProvider, statsRepositoryProvider, appCrashHandlerProvider, appRateStatisticsProvider, featureFlagsRepositoryProvider);
  }

  /**
   * Static entry point for code that already has the collaborators. No provider is consulted, and
   * the arguments go straight to the constructor unchanged and in the same order.
   */
  public static AppRateSuggestionInteractor newInstance(AppPreferences prefs,
      StatsPrefsRepository statsRepository, AppCrashHandler appCrashHandler,
      AppRateStatistics appRateStatistics, FeatureFlagsRepository featureFlagsRepository) {
    return new AppRateSuggestionInteractor(prefs, statsRepository, appCrashHandler, appRateStatistics, featureFlagsRepository);
  }
}
