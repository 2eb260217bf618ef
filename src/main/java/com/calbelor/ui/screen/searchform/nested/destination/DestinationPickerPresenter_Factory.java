/*
 * Supplies DestinationPickerPresenter instances through Dagger. The constructor or create stores
 * nine providers once. They cover analytics, build info, destination history, CalbelorApi,
 * nearest-location lookup, Rx schedulers, the search-form data interactor and router, and string
 * resources. Each get resolves all nine in field order and passes them to newInstance, which calls
 * the presenter constructor, so every call produces a separate presenter.
 */
package com.calbelor.ui.screen.searchform.nested.destination;

import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.api.CalbelorApi;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.location.NearestLocationsProvider;
import com.calbelor.ui.screen.searchform.nested.SearchFormRouter;
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DestinationPickerPresenter_Factory implements Factory<DestinationPickerPresenter> {
  /**
   * Fields are final and written only by the constructor, so the factory holds no mutable state
   * and get can be called repeatedly.
   */
  public final Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<DestinationHistoryStorage> destinationHistoryStorageProvider;

  public final Provider<CalbelorApi> calbelorApiProvider;

  /**
   * This field and stringProvider wrap provider-typed objects, so their get returns a
   * NearestLocationsProvider or a StringProvider, not locations or strings.
   */
  public final Provider<NearestLocationsProvider> nearestLocationsProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchFormDataInteractor> searchFormDataInteractorProvider;

  /**
   * The router comes from the graph, not from this class, so whether it is the instance the other
   * presenters get depends on its binding scope.
   */
  public final Provider<SearchFormRouter> searchFormRouterProvider;

  public final Provider<StringProvider> stringProvider;

  /**
   * Nothing is resolved while the factory is built; the providers are only stored.
   */
  public DestinationPickerPresenter_Factory(
      Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<DestinationHistoryStorage> destinationHistoryStorageProvider,
      Provider<CalbelorApi> calbelorApiProvider,
      Provider<NearestLocationsProvider> nearestLocationsProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchFormDataInteractor> searchFormDataInteractorProvider,
      Provider<SearchFormRouter> searchFormRouterProvider,
      Provider<StringProvider> stringProvider) {
    this.appAnalyticsInteractorProvider = appAnalyticsInteractorProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.destinationHistoryStorageProvider = destinationHistoryStorageProvider;
    this.calbelorApiProvider = calbelorApiProvider;
    this.nearestLocationsProvider = nearestLocationsProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchFormDataInteractorProvider = searchFormDataInteractorProvider;
    this.searchFormRouterProvider = searchFormRouterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DestinationPickerPresenter get() {
    // Resolves all nine providers on each call in newInstance's parameter order, so adding a
    // dependency means updating the fields, the constructor, create, this call and newInstance
    // together.
    return newInstance(appAnalyticsInteractorProvider.get(), buildInfoProvider.get(), destinationHistoryStorageProvider.get(), calbelorApiProvider.get(), nearestLocationsProvider.get(), rxSchedulersProvider.get(), searchFormDataInteractorProvider.get(), searchFormRouterProvider.get(), stringProvider.get());
  }

  public static DestinationPickerPresenter_Factory create(
      Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<DestinationHistoryStorage> destinationHistoryStorageProvider,
      Provider<CalbelorApi> calbelorApiProvider,
      Provider<NearestLocationsProvider> nearestLocationsProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchFormDataInteractor> searchFormDataInteractorProvider,
      Provider<SearchFormRouter> searchFormRouterProvider,
      Provider<StringProvider> stringProvider) {
    // Static counterpart of the constructor; the argument order must match it exactly.
    return new DestinationPickerPresenter_Factory(appAnalyticsInteractorProvider, buildInfoProvider, destinationHistoryStorageProvider, calbelorApiProvider, nearestLocationsProvider, rxSchedulersProvider, searchFormDataInteractorProvider, searchFormRouterProvider, stringProvider);
  }

  /**
   * Builds the presenter from resolved values. get delegates here, and callers that hold the
   * dependencies can use it directly.
   */
  public static DestinationPickerPresenter newInstance(
      AppAnalyticsInteractor appAnalyticsInteractor, BuildInfo buildInfo,
      DestinationHistoryStorage destinationHistoryStorage, CalbelorApi calbelorApi,
      NearestLocationsProvider nearestLocationsProvider, RxSchedulers rxSchedulers,
      SearchFormDataInteractor searchFormDataInteractor, SearchFormRouter searchFormRouter,
      StringProvider stringProvider) {
    return new DestinationPickerPresenter(appAnalyticsInteractor, buildInfo, destinationHistoryStorage, calbelorApi, nearestLocationsProvider, rxSchedulers, searchFormDataInteractor, searchFormRouter, stringProvider);
  }
}
