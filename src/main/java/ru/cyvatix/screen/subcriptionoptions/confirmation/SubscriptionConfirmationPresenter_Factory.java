/*
 * Creates SubscriptionConfirmationPresenter instances from five providers: the interactor,
 * RxSchedulers, device data, app statistics and the router. The constructor and create() only
 * store the providers. get() pulls one value from each provider and passes them to newInstance(),
 * which calls the presenter constructor.
 */
package ru.cyvatix.screen.subcriptionoptions.confirmation;

import cyvatix.common.navigation.AppRouter;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;

public final class SubscriptionConfirmationPresenter_Factory implements Factory<SubscriptionConfirmationPresenter> {
  /**
   * Queried on every get(), so whether presenters share an interactor depends on what this
   * provider returns.
   */
  public final Provider<SubscriptionConfirmationInteractor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<AsAppStatistics> appStatisticsProvider;

  public final Provider<AppRouter> appRouterProvider;

  public SubscriptionConfirmationPresenter_Factory(
      Provider<SubscriptionConfirmationInteractor> interactorProvider,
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
  public SubscriptionConfirmationPresenter get() {
    // Every call yields a new presenter. The providers are read in parameter order, so the
    // interactor is resolved before schedulers, device data, statistics and the router.
    return
        newInstance(
            interactorProvider.get(),
            rxSchedulersProvider.get(),
            deviceDataProvider.get(),
            appStatisticsProvider.get(),
            appRouterProvider.get());
  }

  public static SubscriptionConfirmationPresenter_Factory create(
      Provider<SubscriptionConfirmationInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<AsAppStatistics> appStatisticsProvider,
      Provider<AppRouter> appRouterProvider) {
    return new SubscriptionConfirmationPresenter_Factory(
        interactorProvider,
        rxSchedulersProvider,
        deviceDataProvider,
        appStatisticsProvider,
        appRouterProvider);
  }

  /**
   * Passes the values through without checking them. A caller holding a null gets a presenter
   * built with that null.
   */
  public static SubscriptionConfirmationPresenter newInstance(
      SubscriptionConfirmationInteractor interactor,
      RxSchedulers rxSchedulers,
      DeviceDataProvider deviceDataProvider,
      AsAppStatistics appStatistics,
      AppRouter appRouter) {
    return new SubscriptionConfirmationPresenter(
        interactor,
        rxSchedulers,
        deviceDataProvider,
        appStatistics,
        appRouter);
  }
}
