/*
 * Dagger factory that builds AppInstallTracker from nine injected dependencies. The constructor
 * stores one Provider per dependency. get() asks every Provider for its value at call time and
 * passes the results to newInstance, which calls the tracker's constructor. create() is the static
 * entry point used to wire the factory. newInstance() lets callers build a tracker directly from
 * ready values, with no providers involved.
 */
package ru.cyvatix.api.mobiletracking;

import android.app.Application;

import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.common.statistics.appsflyer.AppsFlyer;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.mobiletracking.stats.AppInstallStatsInteractor;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

public final class AppInstallTracker_Factory implements Factory<AppInstallTracker> {
  /**
   * Each Provider is kept so that get() fetches a current value on every call, rather than a value
   * fixed when the factory was created.
   */
  public final Provider<AppsFlyer> appsFlyerProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  public final Provider<MobileTrackingService> mobileTrackingServiceProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<AppInstallStatsInteractor> statsInteractorProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public AppInstallTracker_Factory(Provider<AppsFlyer> appsFlyerProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<MobileTrackingService> mobileTrackingServiceProvider,
      Provider<Application> applicationProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AppInstallStatsInteractor> statsInteractorProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.appsFlyerProvider = appsFlyerProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.statsPrefsRepositoryProvider = statsPrefsRepositoryProvider;
    this.mobileTrackingServiceProvider = mobileTrackingServiceProvider;
    this.applicationProvider = applicationProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.statsInteractorProvider = statsInteractorProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  /**
   * Resolves all nine providers on each call, in constructor-parameter order, and always
   * constructs a fresh tracker; whether its dependencies are shared depends on what each Provider
   * returns. If any provider throws, no tracker is built.
   */
  @Override
  public AppInstallTracker get() {
    return newInstance(appsFlyerProvider.get(), appBuildInfoProvider.get(), deviceDataProvider.get(), statsPrefsRepositoryProvider.get(), mobileTrackingServiceProvider.get(), applicationProvider.get(), rxSchedulersProvider.get(), statsInteractorProvider.get(), statisticsTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it resolves nothing, so the providers are queried only
   * later, when get() runs.
   */
  public static AppInstallTracker_Factory create(Provider<AppsFlyer> appsFlyerProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<MobileTrackingService> mobileTrackingServiceProvider,
      Provider<Application> applicationProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AppInstallStatsInteractor> statsInteractorProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new AppInstallTracker_Factory(appsFlyerProvider, appBuildInfoProvider, deviceDataProvider, statsPrefsRepositoryProvider, mobileTrackingServiceProvider, applicationProvider, rxSchedulersProvider, statsInteractorProvider, statisticsTrackerProvider);
  }

  /**
   * Arguments go positionally and unchanged to AppInstallTracker's constructor, so any change to
   * that constructor's parameters means changing this signature, get() and create() together.
   */
  public static AppInstallTracker newInstance(AppsFlyer appsFlyer, AppBuildInfo appBuildInfo,
      DeviceDataProvider deviceDataProvider, StatsPrefsRepository statsPrefsRepository,
      MobileTrackingService mobileTrackingService, Application application,
      RxSchedulers rxSchedulers, AppInstallStatsInteractor statsInteractor,
      StatisticsTracker statisticsTracker) {
    return new AppInstallTracker(appsFlyer, appBuildInfo, deviceDataProvider, statsPrefsRepository, mobileTrackingService, application, rxSchedulers, statsInteractor, statisticsTracker);
  }
}
