/*
 * Creates BrowserStatistics instances from four Providers: buy statistics persistent data, search
 * statistics, a statistics mapper and a statistics tracker. The constructor and create only store
 * the providers. get() resolves all four on each call and passes them to newInstance, which calls
 * the BrowserStatistics constructor. Because this class is a dagger Factory, it can itself act as
 * the BrowserStatistics provider taken by the interactor factory in this package.
 */
package ru.cyvatix.screen.purchase_browser.statistics;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.analytics.StatisticsMapper;
import ru.cyvatix.search.stats.SearchStatistics;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;

public final class BrowserStatistics_Factory implements Factory<BrowserStatistics> {
    public final Provider<BuyStatisticsPersistentData> buyStatisticsPersistentDataProvider;

    public final Provider<SearchStatistics> searchStatisticsProvider;

    public final Provider<StatisticsMapper> statisticsMapperProvider;

    public final Provider<StatisticsTracker> statisticsTrackerProvider;

    /**
     * Keeps the four providers unresolved until get().
     */
    public BrowserStatistics_Factory(Provider<BuyStatisticsPersistentData> buyStatisticsPersistentDataProvider,
                                     Provider<SearchStatistics> searchStatisticsProvider,
                                     Provider<StatisticsMapper> statisticsMapperProvider,
                                     Provider<StatisticsTracker> statisticsTrackerProvider) {
        this.buyStatisticsPersistentDataProvider = buyStatisticsPersistentDataProvider;
        this.searchStatisticsProvider = searchStatisticsProvider;
        this.statisticsMapperProvider = statisticsMapperProvider;
        this.statisticsTrackerProvider = statisticsTrackerProvider;
    }

    @Override
    public BrowserStatistics get() {
        // Each call resolves all four providers again and builds a new BrowserStatistics; no
        // instance is kept here between calls.
        return newInstance(buyStatisticsPersistentDataProvider.get(), searchStatisticsProvider.get(), statisticsMapperProvider.get(), statisticsTrackerProvider.get());
    }

    /**
     * Static form of the constructor, taking the same providers in the same order.
     */
    public static BrowserStatistics_Factory create(
            Provider<BuyStatisticsPersistentData> buyStatisticsPersistentDataProvider,
            Provider<SearchStatistics> searchStatisticsProvider,
            Provider<StatisticsMapper> statisticsMapperProvider,
            Provider<StatisticsTracker> statisticsTrackerProvider) {
        return new BrowserStatistics_Factory(buyStatisticsPersistentDataProvider, searchStatisticsProvider, statisticsMapperProvider, statisticsTrackerProvider);
    }

    /**
     * Direct construction from resolved values with no null checks, with arguments forwarded in
     * the order data, search statistics, mapper, tracker.
     */
    public static BrowserStatistics newInstance(BuyStatisticsPersistentData buyStatisticsPersistentData,
                                                SearchStatistics searchStatistics, StatisticsMapper statisticsMapper,
                                                StatisticsTracker statisticsTracker) {
        return new BrowserStatistics(buyStatisticsPersistentData, searchStatistics, statisticsMapper, statisticsTracker);
    }
}
