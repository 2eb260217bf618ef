/*
 * Everything the favorites feature takes from its host app. Dagger treats each provision method of
 * a component dependency as a binding when FavoritesFeatureComponent is created, so the host must
 * implement all of them, including the external navigator used for search and hotel screens.
 */
package com.calbelor.feature.favorites.di

import cyvatix.common.navigation.AppRouter

import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

interface FavoritesFeatureDependencies {

    fun stringProvider(): StringProvider

    fun buildInfo(): BuildInfo

    fun deviceInfo(): DeviceInfo

    fun rxSchedulers(): RxSchedulers

    fun appRouter(): AppRouter

    fun searchRepository(): SearchRepository

    fun favoritesRepository(): FavoritesRepository

    fun profilePreferences(): ProfilePreferences

    fun externalNavigator(): FavoritesFeatureExternalNavigator
}
