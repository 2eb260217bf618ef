/*
 * Lists what the favorites module takes from outside: stored favorites, their synchronizer, Rx
 * schedulers and the search repository.
 */
package com.calbelor.core.favorites.di

import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.db.api.storage.FavoritesStorage
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.rx.RxSchedulers

interface CoreFavoritesDependencies {
    fun favoritesStorage(): FavoritesStorage
    fun favoritesSynchronizer(): FavoritesSynchronizer
    fun rxSchedulers(): RxSchedulers
    fun searchRepository(): SearchRepository
}
