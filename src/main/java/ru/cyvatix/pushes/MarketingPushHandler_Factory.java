/*
 * Dagger factory for MarketingPushHandler. Each get call pulls an ExploreStatistics from the
 * stored provider and passes it to newInstance, which builds a new handler, so repeated get calls
 * return distinct objects.
 */
package ru.cyvatix.pushes;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.statistics.ExploreStatistics;

public final class MarketingPushHandler_Factory implements Factory<MarketingPushHandler> {
  public final Provider<ExploreStatistics> exploreStatisticsProvider;

  public MarketingPushHandler_Factory(Provider<ExploreStatistics> exploreStatisticsProvider) {
    this.exploreStatisticsProvider = exploreStatisticsProvider;
  }

  @Override
  public MarketingPushHandler get() {
    return newInstance(exploreStatisticsProvider.get());
  }

  public static MarketingPushHandler_Factory create(
      Provider<ExploreStatistics> exploreStatisticsProvider) {
    return new MarketingPushHandler_Factory(exploreStatisticsProvider);
  }

  /**
   * Usable without a provider; it passes the argument straight to the constructor with no null
   * check.
   */
  public static MarketingPushHandler newInstance(ExploreStatistics exploreStatistics) {
    return new MarketingPushHandler(exploreStatistics);
  }
}
