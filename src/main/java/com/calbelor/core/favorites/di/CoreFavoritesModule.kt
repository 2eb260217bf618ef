/*
 * Binds the repository interface to its implementation, one instance per favorites component.
 */
package com.calbelor.core.favorites.di

import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.favorites.repo.FavoritesRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class CoreFavoritesModule {

    @Singleton
    @Binds
    abstract fun bindFavoritesRepository(impl: FavoritesRepositoryImpl): FavoritesRepository
}
