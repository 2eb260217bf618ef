/*
 * Supplies SearchPresenter objects to Dagger from thirteen injected providers covering analytics,
 * build and device info, filters, progress, rate-us tracking, remote config, schedulers, search
 * data and routing. The constructor and create store the providers unchanged. get reads each
 * provider and passes the values to newInstance, which forwards them by position to the
 * SearchPresenter constructor. Code that already holds resolved values can call newInstance
 * directly and skip every provider lookup.
 */
package com.calbelor.ui.screen.search;

import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.calbelor.analytics.search.SearchAnalyticsInteractor;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.core.search.progress.SearchProgressBarInteractor;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.model.SearchInitialData;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  public final Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<FiltersAnalyticsInteractor> filtersAnalyticsInteractorProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<SearchProgressBarInteractor> progressBarInteractorProvider;

  public final Provider<RateUsConditionsTracker> rateConditionsTrackerProvider;

  public final Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider;

  /**
   * This provider is read at each get, so a presenter built later receives whatever
   * SearchInitialData the provider returns at that moment, not a value fixed when the factory was
   * made.
   */
  public final Provider<SearchInitialData> searchInitialDataProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * SearchRouter_Factory in this package can build the SearchRouter objects this provider hands
   * out.
   */
  public final Provider<SearchRouter> searchRouterProvider;

  /**
   * Parameters follow the alphabetical order of the provider names, and create, get and
   * newInstance keep that same order. A new dependency has to be inserted at the matching position
   * in all four signatures and in both call lists, or the arguments shift against the
   * SearchPresenter constructor.
   */
  public SearchPresenter_Factory(Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<FiltersAnalyticsInteractor> filtersAnalyticsInteractorProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchProgressBarInteractor> progressBarInteractorProvider,
      Provider<RateUsConditionsTracker> rateConditionsTrackerProvider,
      Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider,
      Provider<SearchInitialData> searchInitialDataProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchRouter> searchRouterProvider) {
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.filtersAnalyticsInteractorProvider = filtersAnalyticsInteractorProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.progressBarInteractorProvider = progressBarInteractorProvider;
    this.rateConditionsTrackerProvider = rateConditionsTrackerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchAnalyticsInteractorProvider = searchAnalyticsInteractorProvider;
    this.searchInitialDataProvider = searchInitialDataProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchRouterProvider = searchRouterProvider;
  }

  @Override
  public SearchPresenter get() {
    // Each call makes thirteen provider lookups in parameter order and returns a new presenter.
    // For example, building two presenters takes 26 get calls, and each provider's scope decides
    // whether the two presenters share, say, the same SearchRepository. If any lookup throws, no
    // presenter is returned.
    return newInstance(appAnalyticsDataProvider.get(), buildInfoProvider.get(), deviceInfoProvider.get(), filtersAnalyticsInteractorProvider.get(), filtersRepositoryProvider.get(), progressBarInteractorProvider.get(), rateConditionsTrackerProvider.get(), remoteConfigRepositoryProvider.get(), rxSchedulersProvider.get(), searchAnalyticsInteractorProvider.get(), searchInitialDataProvider.get(), searchRepositoryProvider.get(), searchRouterProvider.get());
  }

  /**
   * create only delegates to the constructor, so no dependency is resolved at this point. A
   * provider that cannot supply its value first fails when get is called.
   */
  public static SearchPresenter_Factory create(
      Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<FiltersAnalyticsInteractor> filtersAnalyticsInteractorProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchProgressBarInteractor> progressBarInteractorProvider,
      Provider<RateUsConditionsTracker> rateConditionsTrackerProvider,
      Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider,
      Provider<SearchInitialData> searchInitialDataProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchRouter> searchRouterProvider) {
    return new SearchPresenter_Factory(appAnalyticsDataProvider, buildInfoProvider, deviceInfoProvider, filtersAnalyticsInteractorProvider, filtersRepositoryProvider, progressBarInteractorProvider, rateConditionsTrackerProvider, remoteConfigRepositoryProvider, rxSchedulersProvider, searchAnalyticsInteractorProvider, searchInitialDataProvider, searchRepositoryProvider, searchRouterProvider);
  }

  /**
   * newInstance adds no checks of its own; each argument, null or not, goes straight to the
   * SearchPresenter constructor at the same position it has here.
   */
  public static SearchPresenter newInstance(AppAnalyticsData appAnalyticsData,
      BuildInfo buildInfo, DeviceInfo deviceInfo,
      FiltersAnalyticsInteractor filtersAnalyticsInteractor, FiltersRepository filtersRepository,
      SearchProgressBarInteractor progressBarInteractor,
      RateUsConditionsTracker rateConditionsTracker,
      HlRemoteConfigRepository remoteConfigRepository, RxSchedulers rxSchedulers,
      SearchAnalyticsInteractor searchAnalyticsInteractor,
      SearchInitialData searchInitialData, SearchRepository searchRepository,
      SearchRouter searchRouter) {
    return new SearchPresenter(appAnalyticsData, buildInfo, deviceInfo, filtersAnalyticsInteractor, filtersRepository, progressBarInteractor, rateConditionsTracker, remoteConfigRepository, rxSchedulers, searchAnalyticsInteractor, searchInitialData, searchRepository, searchRouter);
  }
}
