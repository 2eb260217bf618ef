/*
 * Declares what the search analytics graph takes from its host instead of building it itself:
 * Android context, preferences, analytics trackers, remote configuration, feature flags and search
 * data. SearchAnalyticsComponent names this interface as a component dependency, so each method
 * here becomes a binding the graph can inject, and the host implementation decides the lifetime of
 * every returned object.
 */
package com.calbelor.analytics.search.di

import android.app.Application
import android.content.res.Resources
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.network.AmplitudeTracker
import com.calbelor.analytics.network.FirebaseTracker
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.core.featureflags.FeatureFlagsRepository

interface SearchAnalyticsDependencies {

    fun application(): Application

    fun appPreferences(): AppPreferences

    fun analyticsPreferences(): AnalyticsPreferences

    fun resources(): Resources

    fun appAnalyticsData(): AppAnalyticsData

    fun appAnalytics(): AppAnalytics

    fun firebaseTracker(): FirebaseTracker

    fun amplitudeTracker(): AmplitudeTracker

    fun remoteConfigRepository(): HlRemoteConfigRepository

    fun featureFlagsRepository(): FeatureFlagsRepository

    fun searchRepository(): SearchRepository

    fun statisticsTracker(): StatisticsTracker
}
