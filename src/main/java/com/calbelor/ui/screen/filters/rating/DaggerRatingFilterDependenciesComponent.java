/*
 * Adapts three upstream API objects into the filters repository, scheduler and search repository
 * services. Each accessor forwards to one API and throws NullPointerException if that API returns
 * null. create() requires all three APIs to be non-null and stores them. Nothing is looked up or
 * cached ahead of time, so every accessor call reaches its API again.
 */
package com.calbelor.ui.screen.filters.rating;

import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerRatingFilterDependenciesComponent implements RatingFilterDependenciesComponent {
  public final CoreFiltersApi coreFiltersApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * Parameters arrive in the order utils, filters, sdk, the same order create() uses. Because each
   * is assigned to its own field by name, the field declaration order does not matter.
   */
  private DaggerRatingFilterDependenciesComponent(CoreUtilsApi coreUtilsApi,
      CoreFiltersApi coreFiltersApi, CalbelorSdkApi calbelorSdkApi) {
    this.coreFiltersApi = coreFiltersApi;
    this.coreUtilsApi = coreUtilsApi;
    this.calbelorSdkApi = calbelorSdkApi;
  }

  public static RatingFilterDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public FiltersRepository filtersRepository() {
    // The filters repository comes from coreFiltersApi, the schedulers from coreUtilsApi and the
    // search repository from calbelorSdkApi; each method uses only its own API.
    return Preconditions.checkNotNull(coreFiltersApi.filtersRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements RatingFilterDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public RatingFilterDependenciesComponent create(CoreUtilsApi coreUtilsApi,
        CoreFiltersApi coreFiltersApi, CalbelorSdkApi calbelorSdkApi) {
      // The checks run in argument order, so if several arguments are null, the exception is
      // raised for coreUtilsApi first.
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerRatingFilterDependenciesComponent(coreUtilsApi, coreFiltersApi, calbelorSdkApi);
    }
  }
}
