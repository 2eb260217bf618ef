/*
 * Builds FavoritesStorageImpl from a DAO provider and a schedulers provider. get resolves both on
 * every call and passes them to newInstance, so each get returns a new storage unless a caller
 * wraps this factory in a caching provider.
 */
package com.calbelor.core.db.storage;

import com.calbelor.core.db.dao.FavoritesDao;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesStorageImpl_Factory implements Factory<FavoritesStorageImpl> {
  public final Provider<FavoritesDao> daoProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public FavoritesStorageImpl_Factory(Provider<FavoritesDao> daoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.daoProvider = daoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public FavoritesStorageImpl get() {
    return newInstance(daoProvider.get(), rxSchedulersProvider.get());
  }

  public static FavoritesStorageImpl_Factory create(Provider<FavoritesDao> daoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new FavoritesStorageImpl_Factory(daoProvider, rxSchedulersProvider);
  }

  /**
   * Static, so code that already holds a DAO and schedulers can construct the storage without any
   * providers.
   */
  public static FavoritesStorageImpl newInstance(FavoritesDao dao, RxSchedulers rxSchedulers) {
    return new FavoritesStorageImpl(dao, rxSchedulers);
  }
}
