/*
 * Builds PriceChartStatistics objects for dependency injection by taking a PriceChartParams and a
 * StatisticsTracker from two providers and passing them to the constructor. create wraps the
 * providers, get resolves them, and newInstance does the construction, so every get call yields a
 * new instance.
 */
package ru.cyvatix.screen.pricechart.statistic;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.pricechart.model.PriceChartParams;

public final class PriceChartStatistics_Factory implements Factory<PriceChartStatistics> {
  public final Provider<PriceChartParams> paramsProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public PriceChartStatistics_Factory(Provider<PriceChartParams> paramsProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.paramsProvider = paramsProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public PriceChartStatistics get() {
    // Both providers are queried again on every call, so each new instance gets whatever params
    // and tracker they return at that moment.
    return newInstance(paramsProvider.get(), statisticsTrackerProvider.get());
  }

  public static PriceChartStatistics_Factory create(Provider<PriceChartParams> paramsProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new PriceChartStatistics_Factory(paramsProvider, statisticsTrackerProvider);
  }

  public static PriceChartStatistics newInstance(PriceChartParams params, StatisticsTracker tracker) {
    return new PriceChartStatistics(params, tracker);
  }
}
