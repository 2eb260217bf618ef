/*
 * Hands out the favorites storage and the destination history storage from one place.
 */
package com.calbelor.core.db.api

import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.db.api.storage.FavoritesStorage

interface CoreDatabaseApi {
    fun favoritesStorage(): FavoritesStorage
    fun destinationHistoryStorage(): DestinationHistoryStorage
}
