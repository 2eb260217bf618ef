/*
 * Creates SubscriptionOptionsPresenter instances from five providers: the interactor,
 * RxSchedulers, device data, app statistics and the router. The constructor and create() only
 * store the providers. Each get() resolves all five and forwards them to newInstance(), which
 * calls the presenter constructor with the arguments in the same order.
 */
package ru.cyvatix.screen.subcriptionoptions.options;

import cyvatix.common.navigation.AppRouter;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;

public final class SubscriptionOptionsPresenter_Factory implements Factory<SubscriptionOptionsPresenter> {
  /**
   * Read again on each get(), so whether two presenters share an interactor depends on this
   * provider.
   */
  public final Provider<SubscriptionOptionsInteractor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<AsAppStatistics> appStatisticsProvider;

  public final Provider<AppRouter> appRouterProvider;

  public SubscriptionOptionsPresenter_Factory(
      Provider<SubscriptionOptionsInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<AsAppStatistics> appStatisticsProvider,
      Provider<AppRouter> appRouterProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.appStatisticsProvider = appStatisticsProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public SubscriptionOptionsPresenter get() {
    // The providers are resolved in parameter order, so the interactor comes first. Every call
    // returns a new presenter.
    return
        newInstance(
            interactorProvider.get(),
            rxSchedulersProvider.get(),
            deviceDataProvider.get(),
            appStatisticsProvider.get(),
            appRouterProvider.get());
  }

  public static SubscriptionOptionsPresenter_Factory create(
      Provider<SubscriptionOptionsInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<AsAppStatistics> appStatisticsProvider,
      Provider<AppRouter> appRouterProvider) {
    return new SubscriptionOptionsPresenter_Factory(
        interactorProvider,
        rxSchedulersProvider,
        deviceDataProvider,
        appStatisticsProvider,
        appRouterProvider);
  }

  /**
   * Applies no null checks. Each argument reaches the presenter constructor unchanged.
   */
  public static SubscriptionOptionsPresenter newInstance(
      SubscriptionOptionsInteractor interactor,
      RxSchedulers rxSchedulers,
      DeviceDataProvider deviceDataProvider,
      AsAppStatistics appStatistics,
      AppRouter appRouter) {
    return new SubscriptionOptionsPresenter(
        interactor,
        rxSchedulers,
        deviceDataProvider,
        appStatistics,
        appRouter);
  }
}
