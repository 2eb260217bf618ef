/*
 * Builds AssistedStatistics instances from five injected dependencies. The constructor, or the
 * static create, stores one Provider per dependency. Each get call asks every provider for a value
 * and hands the results, in constructor order, to newInstance, which calls the AssistedStatistics
 * constructor directly. Whether repeated get calls share dependency objects depends only on what
 * each Provider returns, because the factory itself caches nothing.
 */
package ru.cyvatix.screen.assistedbooking.statistics;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.analytics.StatisticsMapper;
import ru.cyvatix.search.stats.SearchStatistics;
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;

public final class AssistedStatistics_Factory implements Factory<AssistedStatistics> {
    /**
     * The provider fields are final and kept for the factory's lifetime, and get reads each of
     * them once per call.
     */
    public final Provider<BuyStatisticsPersistentData> buyStatisticsPersistentDataProvider;

    public final Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider;

    public final Provider<SearchStatistics> searchStatisticsProvider;

    public final Provider<StatisticsMapper> statisticsMapperProvider;

    public final Provider<StatisticsTracker> statisticsTrackerProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get runs.
     */
    public AssistedStatistics_Factory(
            Provider<BuyStatisticsPersistentData> buyStatisticsPersistentDataProvider,
            Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider,
            Provider<SearchStatistics> searchStatisticsProvider,
            Provider<StatisticsMapper> statisticsMapperProvider,
            Provider<StatisticsTracker> statisticsTrackerProvider) {
        this.buyStatisticsPersistentDataProvider = buyStatisticsPersistentDataProvider;
        this.referringScreenRepositoryProvider = referringScreenRepositoryProvider;
        this.searchStatisticsProvider = searchStatisticsProvider;
        this.statisticsMapperProvider = statisticsMapperProvider;
        this.statisticsTrackerProvider = statisticsTrackerProvider;
    }

    @Override
    public AssistedStatistics get() {
        // The providers are called left to right in argument order, once per get, and their
        // results go straight into the constructor.
        return newInstance(
                buyStatisticsPersistentDataProvider.get(),
                referringScreenRepositoryProvider.get(),
                searchStatisticsProvider.get(),
                statisticsMapperProvider.get(),
                statisticsTrackerProvider.get());
    }

    /**
     * Static alternative to the constructor, with identical parameters and result.
     */
    public static AssistedStatistics_Factory create(
            Provider<BuyStatisticsPersistentData> buyStatisticsPersistentDataProvider,
            Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider,
            Provider<SearchStatistics> searchStatisticsProvider,
            Provider<StatisticsMapper> statisticsMapperProvider,
            Provider<StatisticsTracker> statisticsTrackerProvider) {
        return new AssistedStatistics_Factory(buyStatisticsPersistentDataProvider, referringScreenRepositoryProvider, searchStatisticsProvider, statisticsMapperProvider, statisticsTrackerProvider);
    }

    /**
     * Uses no providers, so callers that already hold the five objects can build an instance here;
     * get delegates to this method, so both paths use the same constructor call.
     */
    public static AssistedStatistics newInstance(BuyStatisticsPersistentData buyStatisticsPersistentData,
                                                 ReferringScreenRepositoryInterface referringScreenRepository, SearchStatistics searchStatistics,
                                                 StatisticsMapper statisticsMapper, StatisticsTracker statisticsTracker) {
        return new AssistedStatistics(buyStatisticsPersistentData, referringScreenRepository, searchStatistics, statisticsMapper, statisticsTracker);
    }
}
