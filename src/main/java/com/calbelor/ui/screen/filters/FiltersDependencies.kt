/*
 * Lists every binding the filters feature needs from outside the feature. FiltersComponent
 * declares this interface as a component dependency, so its provision methods are the only
 * upstream sources that graph can inject. Some entries, such as appRouter and
 * filtersAnalyticsInteractor, are not re-exposed by FiltersComponent but are still available for
 * injection inside it.
 */
package com.calbelor.ui.screen.filters

import cyvatix.common.navigation.AppRouter

import com.calbelor.analytics.filters.FiltersAnalytics
import com.calbelor.analytics.filters.FiltersAnalyticsData
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

interface FiltersDependencies {

    fun appRouter(): AppRouter
    fun appPreferences(): AppPreferences
    fun profilePreferences(): ProfilePreferences
    fun distanceFormatter(): DistanceFormatter
    fun filtersAnalytics(): FiltersAnalytics
    fun filtersAnalyticsData(): FiltersAnalyticsData
    fun filtersAnalyticsInteractor(): FiltersAnalyticsInteractor
    fun searchRepository(): SearchRepository
    fun buildInfo(): BuildInfo
    fun deviceInfo(): DeviceInfo
    fun rxSchedulers(): RxSchedulers
    fun stringProvider(): StringProvider
    fun filtersRepository(): FiltersRepository
}
