/*
 * Builds a search-oriented object whose five accessors each forward to one of four upstream APIs
 * and check the result for null on every call. Creation runs through the nested Factory: create
 * null-checks all four APIs in turn and only then calls the private constructor, so the stored
 * fields are never null. Nothing is cached, so each call reflects whatever the upstream API
 * returns at that moment.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

/**
 * Component for search dependencies. It draws on ApplicationApi for build info, CoreProfileApi for
 * preferences, CoreUtilsApi for schedulers and CalbelorSdkApi for search and currency
 * repositories.
 */
public final class DaggerCoreSearchDependenciesComponent implements CoreSearchDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final CoreProfileApi coreProfileApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  private DaggerCoreSearchDependenciesComponent(ApplicationApi applicationApi,
      CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, CalbelorSdkApi calbelorSdkApi) {
    // The assignment order differs from the parameter order; each field is written exactly once,
    // so the order has no effect.
    this.applicationApi = applicationApi;
    this.calbelorSdkApi = calbelorSdkApi;
    this.coreProfileApi = coreProfileApi;
    this.coreUtilsApi = coreUtilsApi;
  }

  /**
   * Returns a new Factory on each call; it has no fields, so any instance builds equivalent
   * components.
   */
  public static CoreSearchDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNull(applicationApi.buildInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNull(coreProfileApi.profilePreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    // calbelorSdkApi backs two accessors, this one and currencyRepository.
    return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CurrencyRepository currencyRepository() {
    return Preconditions.checkNotNull(calbelorSdkApi.currencyRepository(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements CoreSearchDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public CoreSearchDependenciesComponent create(ApplicationApi applicationApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, CalbelorSdkApi calbelorSdkApi) {
      // When several arguments are null, the first one reported follows this order: application,
      // profile, utils, sdk.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      // The argument order here must match the constructor's; since all four types differ, a swap
      // fails to compile.
      return new DaggerCoreSearchDependenciesComponent(applicationApi, coreProfileApi, coreUtilsApi, calbelorSdkApi);
    }
  }
}
