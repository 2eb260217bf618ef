/*
 * Declares the Room database over three tables and registers Converters for all of them, so every
 * DAO it hands out can read and write the JSON and enum columns.
 */
package com.calbelor.core.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.calbelor.core.db.dao.DestinationHistoryDao
import com.calbelor.core.db.dao.FavoritesDao
import com.calbelor.core.db.entity.DestinationDataEntity
import com.calbelor.core.db.entity.FavoriteHotelEntity
import com.calbelor.core.db.entity.SearchParamsEntity

@Database(
    entities = [DestinationDataEntity::class, FavoriteHotelEntity::class, SearchParamsEntity::class],
    version = CalbelorDatabase.VERSION
)
@TypeConverters(Converters::class)
internal abstract class CalbelorDatabase : RoomDatabase() {

    abstract fun destinationHistoryDao(): DestinationHistoryDao

    abstract fun favoritesDao(): FavoritesDao

    companion object {
        const val NAME = "calbelor.db"
        /**
         * Room compares this with the version stored in the database file when it opens it.
         */
        const val VERSION = 9
    }
}
