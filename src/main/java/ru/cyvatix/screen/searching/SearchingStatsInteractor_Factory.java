/*
 * Builds a SearchingStatsInteractor around a single AsAppStatistics, which is fetched from its
 * provider again on each get() and passed straight to the constructor.
 */
package ru.cyvatix.screen.searching;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.statistics.AsAppStatistics;

public final class SearchingStatsInteractor_Factory implements Factory<SearchingStatsInteractor> {
  public final Provider<AsAppStatistics> asAppStatisticsProvider;

  public SearchingStatsInteractor_Factory(Provider<AsAppStatistics> asAppStatisticsProvider) {
    this.asAppStatisticsProvider = asAppStatisticsProvider;
  }

  @Override
  public SearchingStatsInteractor get() {
    return newInstance(asAppStatisticsProvider.get());
  }

  public static SearchingStatsInteractor_Factory create(
      Provider<AsAppStatistics> asAppStatisticsProvider) {
    return new SearchingStatsInteractor_Factory(asAppStatisticsProvider);
  }

  /**
   * Lets callers that already hold an AsAppStatistics skip the provider; get() delegates here as
   * well.
   */
  public static SearchingStatsInteractor newInstance(AsAppStatistics asAppStatistics) {
    return new SearchingStatsInteractor(asAppStatistics);
  }
}
