/*
 * Builds RestoreFiltersPresenter for the Dagger graph from four providers: search repository,
 * filters analytics data, filters interactor and Rx schedulers. The factory only stores the
 * providers. Each get() reads all four, in constructor order, and passes the values to
 * newInstance, which calls the constructor, so every call returns a new presenter. create and
 * newInstance let callers build either the factory or the presenter directly.
 */
package com.calbelor.ui.screen.filters.restore;

import com.calbelor.analytics.filters.FiltersAnalyticsData;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestoreFiltersPresenter_Factory implements Factory<RestoreFiltersPresenter> {
  // Each provider is read only inside get(), never when the factory is made.
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider;

  private final Provider<FiltersInteractor> filtersInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public RestoreFiltersPresenter_Factory(Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider, Provider<FiltersInteractor> filtersInteractorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersAnalyticsDataProvider = filtersAnalyticsDataProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RestoreFiltersPresenter get() {
    // The order is search repository, analytics data, interactor, schedulers, matching the
    // constructor exactly.
    return newInstance(searchRepositoryProvider.get(), filtersAnalyticsDataProvider.get(), filtersInteractorProvider.get(), rxSchedulersProvider.get());
  }

  // Same as the constructor; it stores the four providers and reads none.
  public static RestoreFiltersPresenter_Factory create(Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider, Provider<FiltersInteractor> filtersInteractorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new RestoreFiltersPresenter_Factory(searchRepositoryProvider, filtersAnalyticsDataProvider, filtersInteractorProvider, rxSchedulersProvider);
  }

  // Builds the presenter from values already in hand; get() comes through here as well.
  public static RestoreFiltersPresenter newInstance(SearchRepository searchRepository, FiltersAnalyticsData filtersAnalyticsData, FiltersInteractor filtersInteractor, RxSchedulers rxSchedulers) {
    return new RestoreFiltersPresenter(searchRepository, filtersAnalyticsData, filtersInteractor, rxSchedulers);
  }
}
