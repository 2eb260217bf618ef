/*
 * Declares what the host must supply to the filters analytics graph: repositories, search
 * analytics data, device info, trackers, feature flags and the Application.
 */
package com.calbelor.analytics.filters.di

import android.app.Application
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.network.AmplitudeTracker
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.DeviceInfo

/**
 * Each function is a provision method the component reads when it is built, so an implementation
 * must return ready instances for all nine.
 */
interface FiltersAnalyticsDependencies {
    fun filtersRepository(): FiltersRepository
    fun searchRepository(): SearchRepository
    fun searchAnalyticsData(): SearchAnalyticsData
    fun deviceInfo(): DeviceInfo
    fun appAnalytics(): AppAnalytics
    fun amplitudeTracker(): AmplitudeTracker
    fun featureFlagsRepository(): FeatureFlagsRepository
    fun statisticsTracker(): StatisticsTracker
    fun application(): Application
}
