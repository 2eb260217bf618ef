/*
 * Lists what the filters module takes from outside: app context, developer and profile
 * preferences, favorites, remote config, Rx schedulers and the search repository. The host
 * component implements each of these provision methods.
 */
package com.calbelor.core.filters.di

import android.app.Application
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.rx.RxSchedulers

interface CoreFiltersDependencies {
    fun application(): Application
    fun developerPreferences(): DeveloperPreferences
    fun favoritesRepository(): FavoritesRepository
    fun profilePreferences(): ProfilePreferences
    fun remoteConfigRepository(): HlRemoteConfigRepository
    fun rxSchedulers(): RxSchedulers
    fun searchRepository(): SearchRepository
}
