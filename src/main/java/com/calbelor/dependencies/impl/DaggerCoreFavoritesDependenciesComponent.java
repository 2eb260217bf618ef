/*
 * Supplies the core favorites feature with favorites storage from the database parent, a favorites
 * synchronizer from the account data sync parent, Rx schedulers from the utils parent and a search
 * repository from the SDK parent. Construction goes through factory() and Factory.create, which
 * null-checks all four parents before the private constructor stores them. Each accessor calls its
 * parent on every call and turns a null result into a NullPointerException with a fixed message.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi;
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.db.api.CoreDatabaseApi;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerCoreFavoritesDependenciesComponent implements CoreFavoritesDependenciesComponent {
  public final CoreDatabaseApi coreDatabaseApi;

  public final CoreAccountDataSyncApi coreAccountDataSyncApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * The sync parent comes first in both this constructor and Factory.create, unlike the field
   * order; callers must pass arguments in this order.
   */
  private DaggerCoreFavoritesDependenciesComponent(CoreAccountDataSyncApi coreAccountDataSyncApi,
      CoreDatabaseApi coreDatabaseApi, CoreUtilsApi coreUtilsApi, CalbelorSdkApi calbelorSdkApi) {
    this.coreDatabaseApi = coreDatabaseApi;
    this.coreAccountDataSyncApi = coreAccountDataSyncApi;
    this.coreUtilsApi = coreUtilsApi;
    this.calbelorSdkApi = calbelorSdkApi;
  }

  public static CoreFavoritesDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public FavoritesStorage favoritesStorage() {
    // Reads the same CoreDatabaseApi.favoritesStorage() method that the account data sync
    // component uses, so both components see whatever the database parent they were given returns.
    return Preconditions.checkNotNull(coreDatabaseApi.favoritesStorage(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FavoritesSynchronizer favoritesSynchronizer() {
    // The synchronizer is the only value taken from the account data sync parent.
    return Preconditions.checkNotNull(coreAccountDataSyncApi.favoritesSynchronizer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements CoreFavoritesDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreFavoritesDependenciesComponent create(
        CoreAccountDataSyncApi coreAccountDataSyncApi, CoreDatabaseApi coreDatabaseApi,
        CoreUtilsApi coreUtilsApi, CalbelorSdkApi calbelorSdkApi) {
      // The checks follow argument order, and the first null parent throws before construction.
      Preconditions.checkNotNull(coreAccountDataSyncApi);
      Preconditions.checkNotNull(coreDatabaseApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerCoreFavoritesDependenciesComponent(coreAccountDataSyncApi, coreDatabaseApi, coreUtilsApi, calbelorSdkApi);
    }
  }
}
