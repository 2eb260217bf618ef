/*
 * Lists the Amplitude and statistics trackers, app analytics data and feature flags repository
 * that the host must provide to build the favorites analytics component.
 */
package com.calbelor.analytics.favorites.di

import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.network.AmplitudeTracker
import com.ixdelia.core.featureflags.FeatureFlagsRepository

interface FavoritesAnalyticsDependencies {

    fun amplitude(): AmplitudeTracker

    fun statisticsTracker(): StatisticsTracker

    fun appAnalyticsData(): AppAnalyticsData

    fun featureFlagsRepository(): FeatureFlagsRepository
}
