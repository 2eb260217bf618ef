/*
 * Supplies AgenciesStatistics objects for dependency injection from a BrowserStatisticsInteractor
 * and a StatisticsTracker. The static create method wraps the two providers in a factory, and
 * get() resolves both and passes the results through newInstance. Callers that already hold both
 * dependencies can call newInstance directly and skip the providers.
 */
package ru.cyvatix.screen.agencies.statistics;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor;

public final class AgenciesStatistics_Factory implements Factory<AgenciesStatistics> {
  public final Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public AgenciesStatistics_Factory(
      Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.browserStatisticsInteractorProvider = browserStatisticsInteractorProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public AgenciesStatistics get() {
    // Providers are resolved in constructor argument order, interactor before tracker, and a new
    // AgenciesStatistics is built on every call.
    return newInstance(browserStatisticsInteractorProvider.get(), statisticsTrackerProvider.get());
  }

  public static AgenciesStatistics_Factory create(
      Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new AgenciesStatistics_Factory(browserStatisticsInteractorProvider, statisticsTrackerProvider);
  }

  public static AgenciesStatistics newInstance(BrowserStatisticsInteractor browserStatisticsInteractor,
      StatisticsTracker statisticsTracker) {
    return new AgenciesStatistics(browserStatisticsInteractor, statisticsTracker);
  }
}
