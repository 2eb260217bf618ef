/*
 * Contract the host implements to give the search form feature its app-level services: routing,
 * API access, MrButler, search and profile preferences, destination history, location providers,
 * the initial search params, an external navigator, strings, build info, Rx schedulers and
 * analytics. Dagger treats each no-argument method as a provision. That makes its return type
 * injectable inside SearchFormFeatureComponent without the feature knowing how the host builds it.
 */
package com.calbelor.ui.screen.searchform.nested

import cyvatix.common.navigation.AppRouter
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsInteractor
import com.calbelor.api.CalbelorApi
import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.location.LastKnownLocationProvider
import com.calbelor.core.location.NearestLocationsProvider
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator
import com.ixdelia.permissions.MrButler
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

interface SearchFormFeatureDependencies {
    fun appRouter(): AppRouter

    fun calbelorApi(): CalbelorApi

    fun mrButler(): MrButler

    fun searchRepository(): SearchRepository

    fun searchPreferences(): SearchPreferences

    fun profilePrefrences(): ProfilePreferences

    fun destinationHistoryStorage(): DestinationHistoryStorage

    fun nearestLocationsProvider(): NearestLocationsProvider

    fun lastKnownLocationProvider(): LastKnownLocationProvider

    /**
     * May return null, so any code in the feature that injects these params must handle their
     * absence.
     */
    fun initialSearchParams(): SearchParams?

    fun externalNavigator(): SearchFormFeatureExternalNavigator

    fun stringProvider(): StringProvider

    fun buildInfo(): BuildInfo

    /**
     * Supplies the schedulers the feature's Rx chains run on, so the host decides which threads
     * they use.
     */
    fun rxSchedulers(): RxSchedulers

    fun appAnalytics(): AppAnalytics

    fun appAnalyticsInteractor(): AppAnalyticsInteractor
}
