/*
 * Creates HistoryStatistics objects by reading AsAppStatistics from its Provider on each get and
 * passing it to newInstance, which calls the constructor; nothing is cached, so every get builds a
 * new object.
 */
package ru.cyvatix.screen.history.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.statistics.AsAppStatistics;

public final class HistoryStatistics_Factory implements Factory<HistoryStatistics> {
    public final Provider<AsAppStatistics> appStatisticsProvider;

    public HistoryStatistics_Factory(Provider<AsAppStatistics> appStatisticsProvider) {
        this.appStatisticsProvider = appStatisticsProvider;
    }

    @Override
    public HistoryStatistics get() {
        return newInstance(appStatisticsProvider.get());
    }

    public static HistoryStatistics_Factory create(Provider<AsAppStatistics> appStatisticsProvider) {
        return new HistoryStatistics_Factory(appStatisticsProvider);
    }

    /**
     * Can be called directly when an AsAppStatistics is already available.
     */
    public static HistoryStatistics newInstance(AsAppStatistics appStatistics) {
        return new HistoryStatistics(appStatistics);
    }
}
