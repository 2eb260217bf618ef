/*
 * Supplies AssistedBookingLoadingStatisticsInteractor objects from the assisted statistics object
 * and the buy statistics persistent data. get resolves both providers and passes the values to
 * newInstance. This factory can feed the loadingStatisticsInteractor provider used by the loading
 * interactor factory.
 */
package ru.cyvatix.screen.assistedbooking.loading;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.assistedbooking.statistics.AssistedStatistics;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;

public final class AssistedBookingLoadingStatisticsInteractor_Factory implements Factory<AssistedBookingLoadingStatisticsInteractor> {
  public final Provider<AssistedStatistics> assistedStatisticsProvider;

  public final Provider<BuyStatisticsPersistentData> buyStatsPersistentDataProvider;

  public AssistedBookingLoadingStatisticsInteractor_Factory(
      Provider<AssistedStatistics> assistedStatisticsProvider,
      Provider<BuyStatisticsPersistentData> buyStatsPersistentDataProvider) {
    this.assistedStatisticsProvider = assistedStatisticsProvider;
    this.buyStatsPersistentDataProvider = buyStatsPersistentDataProvider;
  }

  @Override
  public AssistedBookingLoadingStatisticsInteractor get() {
    // The assisted statistics provider is queried before the persistent data provider, and a new
    // interactor is returned each call.
    return newInstance(assistedStatisticsProvider.get(), buyStatsPersistentDataProvider.get());
  }

  public static AssistedBookingLoadingStatisticsInteractor_Factory create(
      Provider<AssistedStatistics> assistedStatisticsProvider,
      Provider<BuyStatisticsPersistentData> buyStatsPersistentDataProvider) {
    return new AssistedBookingLoadingStatisticsInteractor_Factory(assistedStatisticsProvider, buyStatsPersistentDataProvider);
  }

  /**
   * Direct construction for callers that already hold both values, with no provider lookups.
   */
  public static AssistedBookingLoadingStatisticsInteractor newInstance(
      AssistedStatistics assistedStatistics, BuyStatisticsPersistentData buyStatsPersistentData) {
    return new AssistedBookingLoadingStatisticsInteractor(assistedStatistics, buyStatsPersistentData);
  }
}
