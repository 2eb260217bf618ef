/*
 * Produces AssistedBookingFirstStepStatisticsInteractor objects, the same type the interactor
 * factory above takes through its statisticsInteractorProvider. Each get() resolves an
 * AssistedStatistics provider and a BuyStatisticsPersistentData provider and passes both values to
 * the constructor.
 */
package ru.cyvatix.screen.assistedbooking.firststep;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.assistedbooking.statistics.AssistedStatistics;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;

public final class AssistedBookingFirstStepStatisticsInteractor_Factory implements Factory<AssistedBookingFirstStepStatisticsInteractor> {
  public final Provider<AssistedStatistics> assistedStatisticsProvider;

  public final Provider<BuyStatisticsPersistentData> buyStatsPersistentDataProvider;

  public AssistedBookingFirstStepStatisticsInteractor_Factory(
      Provider<AssistedStatistics> assistedStatisticsProvider,
      Provider<BuyStatisticsPersistentData> buyStatsPersistentDataProvider) {
    this.assistedStatisticsProvider = assistedStatisticsProvider;
    this.buyStatsPersistentDataProvider = buyStatsPersistentDataProvider;
  }

  @Override
  public AssistedBookingFirstStepStatisticsInteractor get() {
    // Resolves the assisted statistics first and then the persistent buy data, and builds a new
    // statistics interactor from both. No instance is kept between calls.
    return newInstance(assistedStatisticsProvider.get(), buyStatsPersistentDataProvider.get());
  }

  public static AssistedBookingFirstStepStatisticsInteractor_Factory create(
      Provider<AssistedStatistics> assistedStatisticsProvider,
      Provider<BuyStatisticsPersistentData> buyStatsPersistentDataProvider) {
    return new AssistedBookingFirstStepStatisticsInteractor_Factory(assistedStatisticsProvider, buyStatsPersistentDataProvider);
  }

  /**
   * Lets a caller build the statistics interactor from values already at hand, using the same
   * parameter order as the constructor.
   */
  public static AssistedBookingFirstStepStatisticsInteractor newInstance(
      AssistedStatistics assistedStatistics, BuyStatisticsPersistentData buyStatsPersistentData) {
    return new AssistedBookingFirstStepStatisticsInteractor(assistedStatistics, buyStatsPersistentData);
  }
}
