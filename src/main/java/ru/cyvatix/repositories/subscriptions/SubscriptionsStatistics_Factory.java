/*
 * Dagger factory for SubscriptionsStatistics, fed by providers of the event bus, the places
 * repository and the statistics tracker. get() takes one value from each provider and passes them,
 * in that order, to newInstance, which calls the constructor. create() only wraps the providers.
 */
package ru.cyvatix.repositories.subscriptions;

import cyvatix.common.statistics.api.StatisticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.BusProvider;
import ru.cyvatix.screen.common.repository.PlacesRepository;

public final class SubscriptionsStatistics_Factory implements Factory<SubscriptionsStatistics> {
  private final Provider<BusProvider> provideEventBusProvider;
  private final Provider<PlacesRepository> placesRepositoryProvider;
  private final Provider<StatisticsTracker> statisticsTrackerProvider;

  /**
   * Keeps the providers without calling them, so the bus, repository and tracker are resolved only
   * when get() runs.
   */
  public SubscriptionsStatistics_Factory(Provider<BusProvider> provideEventBusProvider, Provider<PlacesRepository> placesRepositoryProvider, Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.provideEventBusProvider = provideEventBusProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public SubscriptionsStatistics get() {
    return newInstance(provideEventBusProvider.get(), placesRepositoryProvider.get(), statisticsTrackerProvider.get());
  }

  public static SubscriptionsStatistics_Factory create(Provider<BusProvider> provideEventBusProvider, Provider<PlacesRepository> placesRepositoryProvider, Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new SubscriptionsStatistics_Factory(provideEventBusProvider, placesRepositoryProvider, statisticsTrackerProvider);
  }

  /**
   * Makes the object from values already at hand, with no providers; get() ends in this same
   * constructor call.
   */
  public static SubscriptionsStatistics newInstance(BusProvider provideEventBus, PlacesRepository placesRepository, StatisticsTracker statisticsTracker) {
    return new SubscriptionsStatistics(provideEventBus, placesRepository, statisticsTracker);
  }
}
