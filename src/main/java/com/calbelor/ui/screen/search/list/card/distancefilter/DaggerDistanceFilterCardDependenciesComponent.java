/*
 * Answers requests for the objects the distance filter card needs by forwarding each request to
 * one of the feature APIs it holds. Factory.create null-checks all six arguments and then calls
 * the private constructor, which stores the APIs in fields. Each accessor calls its API again on
 * every request without caching and turns a null result into a NullPointerException. Whether two
 * calls return the same object therefore depends on the API that backs the accessor.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter;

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
import com.calbelor.utils.DistanceFormatter;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerDistanceFilterCardDependenciesComponent implements DistanceFilterCardDependenciesComponent {
  /**
   * Backs three accessors: distanceFormatter, stringProvider and rxSchedulers.
   */
  public final CoreUtilsApi coreUtilsApi;

  /**
   * Backs three accessors: filtersAnalyticsInteractor, filtersAnalyticsData and filtersAnalytics.
   */
  public final FiltersAnalyticsApi filtersAnalyticsApi;

  public final CoreFiltersApi coreFiltersApi;

  public final CoreProfileApi coreProfileApi;

  public final SearchAnalyticsApi searchAnalyticsApi;

  /**
   * This constructor is reached only through Factory.create, after every argument has been
   * null-checked, so the stored fields are non-null.
   */
  private DaggerDistanceFilterCardDependenciesComponent(ApplicationApi applicationApiParam,
      CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam,
      FiltersAnalyticsApi filtersAnalyticsApiParam, CoreFiltersApi coreFiltersApiParam,
      SearchAnalyticsApi searchAnalyticsApiParam) {
    this.coreUtilsApi = coreUtilsApiParam;
    this.filtersAnalyticsApi = filtersAnalyticsApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.searchAnalyticsApi = searchAnalyticsApiParam;

  }

  public static DistanceFilterCardDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public FiltersRepository filtersRepository() {
    // The call to coreFiltersApi happens on each request. If the card component's adapter calls
    // this twice, the API is queried twice.
    return Preconditions.checkNotNull(coreFiltersApi.filtersRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    return Preconditions.checkNotNull(coreUtilsApi.distanceFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNull(coreProfileApi.profilePreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNull(coreUtilsApi.stringProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersAnalyticsInteractor filtersAnalyticsInteractor() {
    return Preconditions.checkNotNull(filtersAnalyticsApi.filtersAnalyticsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchAnalyticsData searchAnalyticsData() {
    // Forwards to searchAnalyticsApi under that API's own method name; a null result fails here
    // rather than at the caller.
    return Preconditions.checkNotNull(searchAnalyticsApi.searchAnaliticsData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersAnalyticsData filtersAnalyticsData() {
    return Preconditions.checkNotNull(filtersAnalyticsApi.filtersAnalyticsData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersAnalytics filtersAnalytics() {
    return Preconditions.checkNotNull(filtersAnalyticsApi.filtersAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements DistanceFilterCardDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public DistanceFilterCardDependenciesComponent create(ApplicationApi applicationApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi,
        FiltersAnalyticsApi filtersAnalyticsApi, CoreFiltersApi coreFiltersApi,
        SearchAnalyticsApi searchAnalyticsApi) {
      // The checks run in argument order, so the first null argument throws a NullPointerException
      // before any component is built.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(filtersAnalyticsApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(searchAnalyticsApi);
      return new DaggerDistanceFilterCardDependenciesComponent(applicationApi, coreProfileApi, coreUtilsApi, filtersAnalyticsApi, coreFiltersApi, searchAnalyticsApi);
    }
  }
}
