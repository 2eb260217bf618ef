/*
 * Builds a RateInteractor from four javax.inject providers, one for each constructor argument. The
 * providers are stored when the factory is made and asked for values only when get() runs, so each
 * get() resolves all four again and passes them to a new RateInteractor.
 */
package ru.cyvatix.screen.searching;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.utils.AppBuildInfo;
import ru.cyvatix.utils.AppCrashHandler;

public final class RateInteractor_Factory implements Factory<RateInteractor> {
  public final Provider<StatsPrefsRepository> prefsProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<AppCrashHandler> appCrashHandlerProvider;

  public final Provider<SearchingStatsInteractor> statsInteractorProvider;

  /**
   * Only stores the providers and resolves nothing yet, so a null provider fails with a
   * NullPointerException later, at get(), not here.
   */
  public RateInteractor_Factory(Provider<StatsPrefsRepository> prefsProvider, Provider<AppBuildInfo> appBuildInfoProvider, Provider<AppCrashHandler> appCrashHandlerProvider, Provider<SearchingStatsInteractor> statsInteractorProvider) {
    this.prefsProvider = prefsProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.appCrashHandlerProvider = appCrashHandlerProvider;
    this.statsInteractorProvider = statsInteractorProvider;
  }

  @Override
  public RateInteractor get() {
    // Calls the providers left to right in constructor order (prefs, build info, crash handler,
    // stats interactor); if any of them throws, no RateInteractor is created.
    return newInstance(prefsProvider.get(), appBuildInfoProvider.get(), appCrashHandlerProvider.get(), statsInteractorProvider.get());
  }

  public static RateInteractor_Factory create(Provider<StatsPrefsRepository> prefsProvider, Provider<AppBuildInfo> appBuildInfoProvider, Provider<AppCrashHandler> appCrashHandlerProvider, Provider<SearchingStatsInteractor> statsInteractorProvider) {
    return new RateInteractor_Factory(prefsProvider, appBuildInfoProvider, appCrashHandlerProvider, statsInteractorProvider);
  }

  /**
   * Takes ready objects instead of providers, for callers that already hold the dependencies;
   * get() goes through here as well.
   */
  public static RateInteractor newInstance(StatsPrefsRepository prefs, AppBuildInfo appBuildInfo, AppCrashHandler appCrashHandler, SearchingStatsInteractor statsInteractor) {
    return new RateInteractor(prefs, appBuildInfo, appCrashHandler, statsInteractor);
  }
}
