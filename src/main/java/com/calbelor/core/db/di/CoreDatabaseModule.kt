/*
 * This Dagger module builds one Room database for the app and hands its DAOs to the favorites and
 * destination-history storages. Both storages also receive the shared Rx schedulers. Each storage
 * provider depends on the database provider, so the database is created first and the same
 * singleton instance is reused for both.
 */
package com.calbelor.core.db.di

import android.app.Application
import androidx.room.Room
import com.calbelor.api.AccountApi
import com.calbelor.core.db.CalbelorDatabase
import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.db.api.storage.FavoritesStorage
import com.calbelor.core.db.storage.DestinationHistoryStorageImpl
import com.calbelor.core.db.storage.FavoritesStorageImpl
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.rx.RxSchedulers
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class CoreDatabaseModule {

    /**
     * If the stored schema version differs and no migration is registered, Room drops and
     * recreates the tables instead of crashing, so saved favorites and destination history are
     * lost.
     */
    @Singleton
    @Provides
    fun provideDatabase(application: Application): CalbelorDatabase =
        Room.databaseBuilder(application, CalbelorDatabase::class.java, CalbelorDatabase.NAME)
            .fallbackToDestructiveMigration()
            .build()

    /**
     * The account, profile and search are not needed by the storage itself: favorites are
     * synchronized with the account by the account data sync graph.
     */
    @Singleton
    @Provides
    fun provideFavoritesStorage(
        accountApi: AccountApi,
        database: CalbelorDatabase,
        profilePreferences: ProfilePreferences,
        rxSchedulers: RxSchedulers,
        searchRepository: SearchRepository
    ): FavoritesStorage = FavoritesStorageImpl(database.favoritesDao(), rxSchedulers)

    /**
     * Singleton scope keeps one history storage, wrapping a DAO from the single shared database.
     */
    @Singleton
    @Provides
    fun provideDestinationHistoryStorage(
        database: CalbelorDatabase,
        rxSchedulers: RxSchedulers
    ): DestinationHistoryStorage = DestinationHistoryStorageImpl(database.destinationHistoryDao(), rxSchedulers)
}
