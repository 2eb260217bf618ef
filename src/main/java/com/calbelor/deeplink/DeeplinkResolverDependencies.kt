/*
 * Lists what the deeplink resolver graph needs from its host: navigation, the API client,
 * destination history, search data and preferences, URL shortening, build info and Rx schedulers.
 */
package com.calbelor.deeplink

import cyvatix.common.navigation.AppRouter
import com.calbelor.api.CalbelorApi
import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers

/**
 * Each method is a provision that the object passed to the component factory's create must
 * implement.
 */
interface DeeplinkResolverDependencies {
    fun appRouter(): AppRouter
    fun calbelorApi(): CalbelorApi
    fun destinationHistoryStorage(): DestinationHistoryStorage
    fun searchRepository(): SearchRepository
    fun urlShortener(): UrlShortener
    fun profilePreferences(): ProfilePreferences
    fun searchPreferences(): SearchPreferences
    fun buildInfo(): BuildInfo
    fun rxSchedulers(): RxSchedulers
}
