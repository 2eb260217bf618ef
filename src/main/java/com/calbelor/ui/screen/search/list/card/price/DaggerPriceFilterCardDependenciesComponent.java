/*
 * Exposes formatters, repositories, preferences, schedulers and analytics objects by forwarding
 * each request to one of seven feature APIs held in fields. The nested Factory null-checks all
 * eight arguments before calling the private constructor, so a component built through it holds no
 * null API. Each accessor reads its API at call time and wraps the result in a null check, so a
 * provider that returns null fails at the request instead of later inside a consumer. The class
 * keeps no other state, and no call order is needed between accessors.
 */
package com.calbelor.ui.screen.search.list.card.price;

import com.calbelor.analytics.filters.FiltersAnalytics;
import com.calbelor.analytics.filters.FiltersAnalyticsApi;
import com.calbelor.analytics.filters.FiltersAnalyticsData;
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.calbelor.analytics.search.SearchAnalyticsApi;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.CoreSearchApi;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerPriceFilterCardDependenciesComponent implements PriceFilterCardDependenciesComponent {
  /**
   * Read only by searchAnalyticsData().
   */
  public final SearchAnalyticsApi searchAnalyticsApi;

  /**
   * Read only by filtersRepository().
   */
  public final CoreFiltersApi coreFiltersApi;

  /**
   * Read only by profilePreferences().
   */
  public final CoreProfileApi coreProfileApi;

  /**
   * Backs both formatter accessors, currencySignFormatter() and priceFormatter(), so replacing
   * this API changes both.
   */
  public final CoreSearchApi coreSearchApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * Read only by rxSchedulers().
   */
  public final CoreUtilsApi coreUtilsApi;

  /**
   * Backs three accessors: filtersAnalytics(), filtersAnalyticsData() and
   * filtersAnalyticsInteractor().
   */
  public final FiltersAnalyticsApi filtersAnalyticsApi;

  /**
   * Assignment only; the Factory has already run the null checks. The assignments are independent,
   * so their order does not matter.
   */
  private DaggerPriceFilterCardDependenciesComponent(ApplicationApi applicationApiParam,
      CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam,
      FiltersAnalyticsApi filtersAnalyticsApiParam, CoreFiltersApi coreFiltersApiParam,
      CalbelorSdkApi calbelorSdkApiParam, SearchAnalyticsApi searchAnalyticsApiParam,
      CoreSearchApi coreSearchApiParam) {
    this.coreSearchApi = coreSearchApiParam;
    this.filtersAnalyticsApi = filtersAnalyticsApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.searchAnalyticsApi = searchAnalyticsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  /**
   * The returned Factory holds no state, so separate calls give interchangeable factories.
   */
  public static PriceFilterCardDependenciesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Nothing is stored here, so whether repeated calls return the same formatter depends entirely
   * on coreSearchApi.
   */
  @Override
  public CurrencySignFormatter currencySignFormatter() {
    return Preconditions.checkNotNull(coreSearchApi.currencySignFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersAnalytics filtersAnalytics() {
    return Preconditions.checkNotNull(filtersAnalyticsApi.filtersAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersAnalyticsData filtersAnalyticsData() {
    return Preconditions.checkNotNull(filtersAnalyticsApi.filtersAnalyticsData(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same delegation as the two accessors above, but the result is the interactor rather than the
   * raw analytics objects.
   */
  @Override
  public FiltersAnalyticsInteractor filtersAnalyticsInteractor() {
    return Preconditions.checkNotNull(filtersAnalyticsApi.filtersAnalyticsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersRepository filtersRepository() {
    return Preconditions.checkNotNull(coreFiltersApi.filtersRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PriceFormatter priceFormatter() {
    return Preconditions.checkNotNull(coreSearchApi.priceFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNull(coreProfileApi.profilePreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchAnalyticsData searchAnalyticsData() {
    // A null from searchAnalyticsApi throws NullPointerException carrying the fixed message rather
    // than returning null.
    return Preconditions.checkNotNull(searchAnalyticsApi.searchAnaliticsData(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * searchPreferences() and searchRepository() both come from CalbelorSdkApi, so replacing that
   * one API changes both.
   */
  @Override
  public SearchPreferences searchPreferences() {
    return Preconditions.checkNotNull(calbelorSdkApi.searchPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements PriceFilterCardDependenciesComponent.Factory {
    private Factory() {
    }

    /**
     * Arguments are checked in parameter order, so the first null argument decides which check
     * throws. No check is deferred to first use of an accessor.
     */
    @Override
    public PriceFilterCardDependenciesComponent create(ApplicationApi applicationApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi,
        FiltersAnalyticsApi filtersAnalyticsApi, CoreFiltersApi coreFiltersApi,
        CalbelorSdkApi calbelorSdkApi, SearchAnalyticsApi searchAnalyticsApi,
        CoreSearchApi coreSearchApi) {
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(filtersAnalyticsApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(searchAnalyticsApi);
      Preconditions.checkNotNull(coreSearchApi);
      return new DaggerPriceFilterCardDependenciesComponent(applicationApi, coreProfileApi, coreUtilsApi, filtersAnalyticsApi, coreFiltersApi, calbelorSdkApi, searchAnalyticsApi, coreSearchApi);
    }
  }
}
