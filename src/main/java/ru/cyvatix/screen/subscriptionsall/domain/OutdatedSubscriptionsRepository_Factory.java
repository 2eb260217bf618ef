/*
 * Creates OutdatedSubscriptionsRepository objects for Dagger from five providers. These are the
 * subscriptions database handler, the subscriptions service, device data, the flexible
 * subscriptions DAO and Rx schedulers. The providers are stored at construction, and each get()
 * resolves all five and hands them to newInstance(), which runs the repository constructor. The
 * factory stores no repository, so repeated get() calls produce separate repository objects.
 */
package ru.cyvatix.screen.subscriptionsall.domain;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.subscriptions.SubscriptionsService;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.subscriptions.FlexibleSubscriptionsDao;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OutdatedSubscriptionsRepository_Factory implements Factory<OutdatedSubscriptionsRepository> {
  // The five final provider fields are set once by the constructor and read only by get().
  public final Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  public final Provider<SubscriptionsService> subscriptionsServiceProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<FlexibleSubscriptionsDao> flexibleSubscriptionsDaoProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public OutdatedSubscriptionsRepository_Factory(
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<SubscriptionsService> subscriptionsServiceProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<FlexibleSubscriptionsDao> flexibleSubscriptionsDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.subscriptionsDBHandlerProvider = subscriptionsDBHandlerProvider;
    this.subscriptionsServiceProvider = subscriptionsServiceProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.flexibleSubscriptionsDaoProvider = flexibleSubscriptionsDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  // Resolves the five providers left to right in the order newInstance() expects, then builds one
  // new repository from the results.
  @Override
  public OutdatedSubscriptionsRepository get() {
    return newInstance(subscriptionsDBHandlerProvider.get(), subscriptionsServiceProvider.get(), deviceDataProvider.get(), flexibleSubscriptionsDaoProvider.get(), rxSchedulersProvider.get());
  }

  // Static equivalent of the constructor, storing the same five providers in the same order
  // without resolving them.
  public static OutdatedSubscriptionsRepository_Factory create(
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<SubscriptionsService> subscriptionsServiceProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<FlexibleSubscriptionsDao> flexibleSubscriptionsDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new OutdatedSubscriptionsRepository_Factory(subscriptionsDBHandlerProvider, subscriptionsServiceProvider, deviceDataProvider, flexibleSubscriptionsDaoProvider, rxSchedulersProvider);
  }

  // Constructs the repository directly from resolved dependencies, bypassing providers; argument
  // order must match the repository constructor's parameters.
  public static OutdatedSubscriptionsRepository newInstance(
      SubscriptionsDBHandler subscriptionsDBHandler, SubscriptionsService subscriptionsService,
      DeviceDataProvider deviceDataProvider, FlexibleSubscriptionsDao flexibleSubscriptionsDao,
      RxSchedulers rxSchedulers) {
    return new OutdatedSubscriptionsRepository(subscriptionsDBHandler, subscriptionsService, deviceDataProvider, flexibleSubscriptionsDao, rxSchedulers);
  }
}
