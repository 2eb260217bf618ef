/*
 * Creates FavoritesRepositoryImpl objects from four providers. get() pulls one value from each
 * provider and hands them to newInstance, which calls the constructor with them unchanged. This
 * class keeps no cache, so a caller that wants one shared repository must wrap it, as the
 * favorites component does with DoubleCheck.
 */
package com.calbelor.core.favorites.repo;

import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesRepositoryImpl_Factory implements Factory<FavoritesRepositoryImpl> {
  /**
   * The providers are stored as given and not checked for null; a null provider fails only when
   * get() is called.
   */
  public final Provider<FavoritesStorage> favoritesStorageProvider;

  public final Provider<FavoritesSynchronizer> favoritesSynchronizerProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public FavoritesRepositoryImpl_Factory(
      Provider<FavoritesStorage> favoritesStorageProvider,
      Provider<FavoritesSynchronizer> favoritesSynchronizerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.favoritesStorageProvider = favoritesStorageProvider;
    this.favoritesSynchronizerProvider = favoritesSynchronizerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public FavoritesRepositoryImpl get() {
    // The providers are read in constructor order (storage, synchronizer, schedulers, search), and
    // each call yields a new repository built from freshly fetched values.
    return newInstance(favoritesStorageProvider.get(), favoritesSynchronizerProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Only wraps the constructor; no provider is called here, so creating the factory has no side
   * effects on the dependencies.
   */
  public static FavoritesRepositoryImpl_Factory create(
      Provider<FavoritesStorage> favoritesStorageProvider,
      Provider<FavoritesSynchronizer> favoritesSynchronizerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new FavoritesRepositoryImpl_Factory(favoritesStorageProvider, favoritesSynchronizerProvider, rxSchedulersProvider, searchRepositoryProvider);
  }

  /**
   * Lets a caller build the repository from ready values without providers; get() routes through
   * it so both paths construct the object the same way.
   */
  public static FavoritesRepositoryImpl newInstance(FavoritesStorage favoritesStorage,
      FavoritesSynchronizer favoritesSynchronizer, RxSchedulers rxSchedulers,
      SearchRepository searchRepository) {
    return new FavoritesRepositoryImpl(favoritesStorage, favoritesSynchronizer, rxSchedulers, searchRepository);
  }
}
