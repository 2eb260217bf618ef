/*
 * Builds TicketSubscriptionsRepository objects for Dagger's dependency graph. It holds one
 * javax.inject Provider per dependency, and on each get() call it pulls a value from every
 * provider and passes them to the repository constructor. The static create method wraps a set of
 * providers into a factory, while newInstance takes ready-made values and skips the providers
 * altogether. The only state is the final provider references fixed at construction.
 */
package ru.cyvatix.repositories.subscriptions;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.api.subscriptions.SubscriptionsService;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

public final class TicketSubscriptionsRepository_Factory implements Factory<TicketSubscriptionsRepository> {
  /**
   * Each provider field matches one constructor argument of TicketSubscriptionsRepository. The
   * factory only stores them, so no dependency is resolved until get() is called.
   */
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<BusProvider> eventBusProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsProvider;

  public final Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  /**
   * This field is a Provider of DeviceDataProvider, not the DeviceDataProvider itself; get()
   * unwraps it before passing it on.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  public final Provider<SubscriptionsService> subscriptionsServiceProvider;

  public final Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider;

  public final Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider;

  /**
   * Stores the providers without null checks, so a null provider is accepted here and only fails
   * with a NullPointerException when get() dereferences it.
   */
  public TicketSubscriptionsRepository_Factory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<BusProvider> eventBusProvider,
      Provider<FeatureFlagsRepository> featureFlagsProvider,
      Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<SubscriptionsService> subscriptionsServiceProvider,
      Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider,
      Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.commonSubscriptionsRepositoryProvider = commonSubscriptionsRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.subscriptionsDBHandlerProvider = subscriptionsDBHandlerProvider;
    this.subscriptionsServiceProvider = subscriptionsServiceProvider;
    this.subscriptionsStatisticsProvider = subscriptionsStatisticsProvider;
    this.subscriptionTasksRepositoryProvider = subscriptionTasksRepositoryProvider;
  }

  @Override
  public TicketSubscriptionsRepository get() {
    // Java evaluates these arguments left to right, so providers are queried in field order; if
    // one throws, the later ones are not called and no repository is built. Each call asks every
    // provider again, so whether two repositories share a dependency depends on how that provider
    // is scoped.
    return newInstance(appPreferencesProvider.get(), eventBusProvider.get(), featureFlagsProvider.get(), commonSubscriptionsRepositoryProvider.get(), deviceDataProvider.get(), searchDataRepositoryProvider.get(), subscriptionsDBHandlerProvider.get(), subscriptionsServiceProvider.get(), subscriptionsStatisticsProvider.get(), subscriptionTasksRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only wraps the ten providers and calls none of them.
   */
  public static TicketSubscriptionsRepository_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<BusProvider> eventBusProvider,
      Provider<FeatureFlagsRepository> featureFlagsProvider,
      Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<SubscriptionsService> subscriptionsServiceProvider,
      Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider,
      Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider) {
    return new TicketSubscriptionsRepository_Factory(appPreferencesProvider, eventBusProvider, featureFlagsProvider, commonSubscriptionsRepositoryProvider, deviceDataProvider, searchDataRepositoryProvider, subscriptionsDBHandlerProvider, subscriptionsServiceProvider, subscriptionsStatisticsProvider, subscriptionTasksRepositoryProvider);
  }

  /**
   * Arguments are matched to the repository constructor by position. Since all ten parameter types
   * differ, a reordering here fails to compile rather than silently mixing dependencies. Adding a
   * dependency means changing the field list, the factory constructor, create, get and this method
   * together.
   */
  public static TicketSubscriptionsRepository newInstance(AppPreferences appPreferences,
      BusProvider eventBus, FeatureFlagsRepository featureFlags,
      CommonSubscriptionsRepository commonSubscriptionsRepository,
      DeviceDataProvider deviceDataProvider, SearchDataRepository searchDataRepository,
      SubscriptionsDBHandler subscriptionsDBHandler, SubscriptionsService subscriptionsService,
      SubscriptionsStatistics subscriptionsStatistics,
      SubscriptionTasksRepository subscriptionTasksRepository) {
    return new TicketSubscriptionsRepository(appPreferences, eventBus, featureFlags, commonSubscriptionsRepository, deviceDataProvider, searchDataRepository, subscriptionsDBHandler, subscriptionsService, subscriptionsStatistics, subscriptionTasksRepository);
  }
}
