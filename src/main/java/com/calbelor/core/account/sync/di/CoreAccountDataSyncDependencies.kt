/*
 * Names the outside objects the account data sync code takes in: the APIs, favorites storage,
 * profile preferences and schedulers that its synchronizers and auth processor use.
 */
package com.calbelor.core.account.sync.di

import com.calbelor.api.AccountApi
import com.calbelor.api.CalbelorApi
import com.calbelor.core.db.api.storage.FavoritesStorage
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.ixdelia.utils.rx.RxSchedulers

interface CoreAccountDataSyncDependencies {
    fun accountApi(): AccountApi
    fun favoritesStorage(): FavoritesStorage
    fun calbelorApi(): CalbelorApi
    fun profilePreferences(): ProfilePreferences
    fun rxSchedulers(): RxSchedulers
}
