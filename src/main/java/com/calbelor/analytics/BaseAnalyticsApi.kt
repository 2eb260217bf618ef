/*
 * Declares the accessors through which other code gets the analytics module's shared objects: the
 * AppsFlyer object, the statistics tracker, analytics preferences, the Amplitude and Firebase
 * trackers, the A/B test repository and the Amplitude client.
 */
package com.calbelor.analytics

import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.appsflyer.AppsFlyer

import com.calbelor.analytics.network.AmplitudeTracker
import com.calbelor.analytics.network.FirebaseTracker
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.ixdelia.core.amplitude.AmplitudeClient

import ru.cyvatix.abtests.AbTestRepository

/**
 * Public API for communication with Base Analytics module.
 */
interface BaseAnalyticsApi {

    fun appsFlyer(): AppsFlyer

    fun statisticsTracker(): StatisticsTracker

    fun analyticsPreferences(): AnalyticsPreferences

    /**
     * Returns an AmplitudeTracker, a different type from the AmplitudeClient that
     * amplitudeClient() returns.
     */
    fun amplitudeTracker(): AmplitudeTracker

    fun firebaseTracker(): FirebaseTracker

    fun abTestRepository(): AbTestRepository

    fun amplitudeClient(): AmplitudeClient
}
