/*
 * Creates FlexibleSubscriptionsRepository objects for Dagger from seven providers covering device
 * data, the subscriptions and min-prices services, the flexible subscriptions DAO, places, Rx
 * schedulers and statistics. create() or the constructor only stores the providers; nothing is
 * resolved until get() is called. Each get() resolves all seven providers and delegates to
 * newInstance(), which runs the repository constructor. Because the factory caches nothing,
 * repeated get() calls yield separate repository objects, and any sharing of the underlying
 * services comes only from how the supplied providers behave.
 */
package ru.cyvatix.screen.subscriptions.repository;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.min_prices.MinPricesService;
import ru.cyvatix.api.subscriptions.SubscriptionsService;
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.subscriptions.FlexibleSubscriptionsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlexibleSubscriptionsRepository_Factory implements Factory<FlexibleSubscriptionsRepository> {
  // Field names mirror the repository constructor's parameter names; deviceDataProvider holds a
  // Provider of DeviceDataProvider, not the DeviceDataProvider itself.
  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<SubscriptionsService> subscriptionsServiceProvider;

  public final Provider<FlexibleSubscriptionsDao> flexibleSubscriptionsDaoProvider;

  public final Provider<MinPricesService> minPricesServiceProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SubscriptionsStatistics> statisticsProvider;

  // Only stores references; a null provider is not rejected here and would fail only later, when
  // get() calls it.
  public FlexibleSubscriptionsRepository_Factory(Provider<DeviceDataProvider> deviceDataProvider,
      Provider<SubscriptionsService> subscriptionsServiceProvider,
      Provider<FlexibleSubscriptionsDao> flexibleSubscriptionsDaoProvider,
      Provider<MinPricesService> minPricesServiceProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SubscriptionsStatistics> statisticsProvider) {
    this.deviceDataProvider = deviceDataProvider;
    this.subscriptionsServiceProvider = subscriptionsServiceProvider;
    this.flexibleSubscriptionsDaoProvider = flexibleSubscriptionsDaoProvider;
    this.minPricesServiceProvider = minPricesServiceProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.statisticsProvider = statisticsProvider;
  }

  // Resolves the seven providers left to right in the same order as newInstance() expects them,
  // then builds one new repository from the results.
  @Override
  public FlexibleSubscriptionsRepository get() {
    return newInstance(deviceDataProvider.get(), subscriptionsServiceProvider.get(), flexibleSubscriptionsDaoProvider.get(), minPricesServiceProvider.get(), placesRepositoryProvider.get(), rxSchedulersProvider.get(), statisticsProvider.get());
  }

  // Static entry point equal to calling the constructor with the seven providers in the same
  // order.
  public static FlexibleSubscriptionsRepository_Factory create(
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<SubscriptionsService> subscriptionsServiceProvider,
      Provider<FlexibleSubscriptionsDao> flexibleSubscriptionsDaoProvider,
      Provider<MinPricesService> minPricesServiceProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SubscriptionsStatistics> statisticsProvider) {
    return new FlexibleSubscriptionsRepository_Factory(deviceDataProvider, subscriptionsServiceProvider, flexibleSubscriptionsDaoProvider, minPricesServiceProvider, placesRepositoryProvider, rxSchedulersProvider, statisticsProvider);
  }

  // Lets callers that already hold the seven dependencies construct the repository without
  // providers; get() routes through here as well, so both paths create the repository the same
  // way.
  public static FlexibleSubscriptionsRepository newInstance(DeviceDataProvider deviceDataProvider,
      SubscriptionsService subscriptionsService,
      FlexibleSubscriptionsDao flexibleSubscriptionsDao, MinPricesService minPricesService,
      PlacesRepository placesRepository, RxSchedulers rxSchedulers,
      SubscriptionsStatistics statistics) {
    return new FlexibleSubscriptionsRepository(deviceDataProvider, subscriptionsService, flexibleSubscriptionsDao, minPricesService, placesRepository, rxSchedulers, statistics);
  }
}
