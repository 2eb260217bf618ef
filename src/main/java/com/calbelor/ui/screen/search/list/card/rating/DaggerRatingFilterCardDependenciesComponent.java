/*
 * Exposes the rating card's services, namely the search and filters repositories, schedulers and
 * three analytics objects. Each request is forwarded to one of five feature APIs stored in fields.
 * The nested Factory null-checks every argument before the private constructor stores it. Each
 * accessor reads its API again at call time and turns a null result into a NullPointerException
 * with a fixed message. This set has no formatters or preferences, so it needs fewer APIs than the
 * price card's set.
 */
package com.calbelor.ui.screen.search.list.card.rating;

import com.calbelor.analytics.filters.FiltersAnalytics;
import com.calbelor.analytics.filters.FiltersAnalyticsApi;
import com.calbelor.analytics.filters.FiltersAnalyticsData;
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.calbelor.analytics.search.SearchAnalyticsApi;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerRatingFilterCardDependenciesComponent implements RatingFilterCardDependenciesComponent {
  /**
   * Read only by searchAnalyticsData().
   */
  public final SearchAnalyticsApi searchAnalyticsApi;

  /**
   * Read only by filtersRepository().
   */
  public final CoreFiltersApi coreFiltersApi;

  /**
   * Backs filtersAnalytics(), filtersAnalyticsData() and filtersAnalyticsInteractor(), so
   * replacing this API changes all three.
   */
  public final FiltersAnalyticsApi filtersAnalyticsApi;

  /**
   * Read only by searchRepository().
   */
  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * Read only by rxSchedulers().
   */
  public final CoreUtilsApi coreUtilsApi;

  /**
   * Assignment only; the null checks happen in the Factory, and the assignments are independent,
   * so their order does not matter.
   */
  private DaggerRatingFilterCardDependenciesComponent(CoreUtilsApi coreUtilsApiParam,
      FiltersAnalyticsApi filtersAnalyticsApiParam, CoreFiltersApi coreFiltersApiParam,
      CalbelorSdkApi calbelorSdkApiParam, SearchAnalyticsApi searchAnalyticsApiParam) {
    this.filtersAnalyticsApi = filtersAnalyticsApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.searchAnalyticsApi = searchAnalyticsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  /**
   * The returned Factory holds no state.
   */
  public static RatingFilterCardDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public FiltersAnalytics filtersAnalytics() {
    return Preconditions.checkNotNull(filtersAnalyticsApi.filtersAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersAnalyticsData filtersAnalyticsData() {
    return Preconditions.checkNotNull(filtersAnalyticsApi.filtersAnalyticsData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersAnalyticsInteractor filtersAnalyticsInteractor() {
    return Preconditions.checkNotNull(filtersAnalyticsApi.filtersAnalyticsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersRepository filtersRepository() {
    return Preconditions.checkNotNull(coreFiltersApi.filtersRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchAnalyticsData searchAnalyticsData() {
    return Preconditions.checkNotNull(searchAnalyticsApi.searchAnaliticsData(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Nothing is stored here, so repeated calls return whatever calbelorSdkApi returns at that time.
   */
  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements RatingFilterCardDependenciesComponent.Factory {
    private Factory() {
    }

    /**
     * The first null argument, in parameter order, decides which check throws, and no component is
     * created.
     */
    @Override
    public RatingFilterCardDependenciesComponent create(CoreUtilsApi coreUtilsApi,
        FiltersAnalyticsApi filtersAnalyticsApi, CoreFiltersApi coreFiltersApi,
        CalbelorSdkApi calbelorSdkApi, SearchAnalyticsApi searchAnalyticsApi) {
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(filtersAnalyticsApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(searchAnalyticsApi);
      return new DaggerRatingFilterCardDependenciesComponent(coreUtilsApi, filtersAnalyticsApi, coreFiltersApi, calbelorSdkApi, searchAnalyticsApi);
    }
  }
}
