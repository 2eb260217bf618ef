/*
 * Builds ResultsMapPresenter objects for Dagger from ten providers. These cover the map
 * interactor, the app, search and map routers, search parameters and preferences, scheduler, build
 * and device info, and the user-location interactor. create() packages the providers, get()
 * resolves each once per call, and newInstance() hands the values to the presenter constructor in
 * a fixed order. The map router comes through its own provider, which a ResultsMapRouter_Factory
 * can fill.
 */
package com.calbelor.ui.screen.search.map;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.ui.screen.map.UserLocationInteractor;
import com.calbelor.ui.screen.search.SearchRouter;
import com.calbelor.ui.screen.search.map.interactor.ResultsMapInteractor;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All ten fields are final and set only in the constructor. The factory keeps no other state, so
 * concurrent or repeated get() calls differ only in what the providers return.
 */
public final class ResultsMapPresenter_Factory implements Factory<ResultsMapPresenter> {
  public final Provider<ResultsMapInteractor> interactorProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchPreferences> searchPreferencesProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<SearchRouter> searchRouterProvider;

  /**
   * The presenter receives three separate router dependencies: AppRouter, SearchRouter and this
   * ResultsMapRouter. Each is resolved from its own provider.
   */
  public final Provider<ResultsMapRouter> mapRouterProvider;

  /**
   * SearchParams is read from its provider on every get(). A presenter created later sees whatever
   * SearchParams the binding supplies at that time.
   */
  public final Provider<SearchParams> searchParamsProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * The user-location interactor is a separate dependency from the map interactor above, and each
   * is resolved independently.
   */
  public final Provider<UserLocationInteractor> userLocationInteractorProvider;

  public ResultsMapPresenter_Factory(Provider<ResultsMapInteractor> interactorProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<AppRouter> appRouterProvider, Provider<SearchRouter> searchRouterProvider,
      Provider<ResultsMapRouter> mapRouterProvider, Provider<SearchParams> searchParamsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserLocationInteractor> userLocationInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.appRouterProvider = appRouterProvider;
    this.searchRouterProvider = searchRouterProvider;
    this.mapRouterProvider = mapRouterProvider;
    this.searchParamsProvider = searchParamsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.userLocationInteractorProvider = userLocationInteractorProvider;
  }

  @Override
  public ResultsMapPresenter get() {
    // The ten providers are queried in constructor order. An exception from any of them stops the
    // remaining calls, and no presenter is created.
    return newInstance(interactorProvider.get(), buildInfoProvider.get(), rxSchedulersProvider.get(), searchPreferencesProvider.get(), appRouterProvider.get(), searchRouterProvider.get(), mapRouterProvider.get(), searchParamsProvider.get(), deviceInfoProvider.get(), userLocationInteractorProvider.get());
  }

  /**
   * The parameter list mirrors the constructor one to one. create() only forwards the providers
   * and resolves nothing, so no dependency is requested until get() is called.
   */
  public static ResultsMapPresenter_Factory create(Provider<ResultsMapInteractor> interactorProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<AppRouter> appRouterProvider, Provider<SearchRouter> searchRouterProvider,
      Provider<ResultsMapRouter> mapRouterProvider, Provider<SearchParams> searchParamsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserLocationInteractor> userLocationInteractorProvider) {
    return new ResultsMapPresenter_Factory(interactorProvider, buildInfoProvider, rxSchedulersProvider, searchPreferencesProvider, appRouterProvider, searchRouterProvider, mapRouterProvider, searchParamsProvider, deviceInfoProvider, userLocationInteractorProvider);
  }

  /**
   * Arguments reach the ResultsMapPresenter constructor by position. Reordering its parameters
   * without updating this call would pass values to the wrong slots wherever the types still fit.
   */
  public static ResultsMapPresenter newInstance(ResultsMapInteractor interactor,
      BuildInfo buildInfo, RxSchedulers rxSchedulers, SearchPreferences searchPreferences,
      AppRouter appRouter, SearchRouter searchRouter, ResultsMapRouter mapRouter,
      SearchParams searchParams, DeviceInfo deviceInfo,
      UserLocationInteractor userLocationInteractor) {
    return new ResultsMapPresenter(interactor, buildInfo, rxSchedulers, searchPreferences, appRouter, searchRouter, mapRouter, searchParams, deviceInfo, userLocationInteractor);
  }
}
