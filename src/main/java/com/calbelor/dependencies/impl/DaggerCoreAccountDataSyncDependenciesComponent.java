/*
 * Exposes five values for account data sync, each read from its parent on every call and
 * null-checked, so a null result becomes a NullPointerException with a fixed message. Construction
 * goes through factory() and Factory.create, which throws on the first null parent before the
 * private constructor stores the parents in final fields.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.api.AccountApi;
import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.core.db.api.CoreDatabaseApi;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

/**
 * Forwards account, favorites, profile and scheduler dependencies from four parents. accountApi
 * and calbelorApi both come from the same networkApi.
 */
public final class DaggerCoreAccountDataSyncDependenciesComponent implements CoreAccountDataSyncDependenciesComponent {
  /**
   * The only parent read by more than one accessor; each of the other three fields backs exactly
   * one accessor.
   */
  public final NetworkApi networkApi;

  public final CoreDatabaseApi coreDatabaseApi;

  public final CoreProfileApi coreProfileApi;

  public final CoreUtilsApi coreUtilsApi;

  /**
   * The parameter order (database, profile, utils, network) matches Factory.create. The assignment
   * order differs, which has no effect because the constructor only stores references.
   */
  private DaggerCoreAccountDataSyncDependenciesComponent(CoreDatabaseApi coreDatabaseApi,
      CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, NetworkApi networkApi) {
    this.networkApi = networkApi;
    this.coreDatabaseApi = coreDatabaseApi;
    this.coreProfileApi = coreProfileApi;
    this.coreUtilsApi = coreUtilsApi;
  }

  public static CoreAccountDataSyncDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AccountApi accountApi() {
    // Asks networkApi again on each call; a null result becomes a NullPointerException instead of
    // a null AccountApi.
    return Preconditions.checkNotNull(networkApi.accountApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FavoritesStorage favoritesStorage() {
    return Preconditions.checkNotNull(coreDatabaseApi.favoritesStorage(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalbelorApi calbelorApi() {
    return Preconditions.checkNotNull(networkApi.calbelorApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNull(coreProfileApi.profilePreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements CoreAccountDataSyncDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreAccountDataSyncDependenciesComponent create(CoreDatabaseApi coreDatabaseApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, NetworkApi networkApi) {
      // Parents are checked in parameter order, and the first null one throws before anything is
      // constructed.
      Preconditions.checkNotNull(coreDatabaseApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(networkApi);
      return new DaggerCoreAccountDataSyncDependenciesComponent(coreDatabaseApi, coreProfileApi, coreUtilsApi, networkApi);
    }
  }
}
