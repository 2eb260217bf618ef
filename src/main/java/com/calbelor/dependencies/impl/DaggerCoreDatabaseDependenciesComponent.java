/*
 * Supplies the core database feature with five values, one from each of five parents: an
 * AccountApi from the network parent, the Application, profile preferences, Rx schedulers and a
 * search repository from the SDK parent. factory() leads to Factory.create, which null-checks
 * every parent before the private constructor stores them. Each accessor delegates to its parent
 * on every call and turns a null result into a NullPointerException with a fixed message.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.api.AccountApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerCoreDatabaseDependenciesComponent implements CoreDatabaseDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CoreProfileApi coreProfileApi;

  /**
   * Used only by searchRepository().
   */
  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * Used only by accountApi(); no other value from the network parent is exposed by this
   * component.
   */
  public final NetworkApi networkApi;

  /**
   * The parameters arrive in Factory.create's order, which differs from the assignment order
   * below; only the argument order at the call site has to match.
   */
  private DaggerCoreDatabaseDependenciesComponent(ApplicationApi applicationApi,
      CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, CalbelorSdkApi calbelorSdkApi,
      NetworkApi networkApi) {
    this.networkApi = networkApi;
    this.applicationApi = applicationApi;
    this.coreProfileApi = coreProfileApi;
    this.coreUtilsApi = coreUtilsApi;
    this.calbelorSdkApi = calbelorSdkApi;
  }

  public static CoreDatabaseDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AccountApi accountApi() {
    return Preconditions.checkNotNull(networkApi.accountApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(applicationApi.application(), "Cannot return null from a non-@Nullable component method");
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
  public SearchRepository searchRepository() {
    // The search repository comes from the SDK parent, not from the database or network parents.
    return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements CoreDatabaseDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreDatabaseDependenciesComponent create(ApplicationApi applicationApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, CalbelorSdkApi calbelorSdkApi,
        NetworkApi networkApi) {
      // Throws a NullPointerException on the first null parent in argument order, so no component
      // exists with a missing parent.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(networkApi);
      return new DaggerCoreDatabaseDependenciesComponent(applicationApi, coreProfileApi, coreUtilsApi, calbelorSdkApi, networkApi);
    }
  }
}
