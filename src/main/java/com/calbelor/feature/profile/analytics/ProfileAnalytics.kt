/*
 * Sends account-related statistics events, one fixed event per method, for account deletion, a
 * GDPR request and a GDPR download, each passed straight to the injected tracker with no arguments
 * or state of its own.
 */
package com.calbelor.feature.profile.analytics

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsTracker
import javax.inject.Inject

@FeatureScope
class ProfileAnalytics @Inject constructor(private val statisticsTracker: StatisticsTracker) {

    fun sendAccountDeleteEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.AccountDelete)
    }

    fun sendGdprRequestEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.AccountGdprRequest)
    }

    fun sendGdprDownloadEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.AccountGdprDownload)
    }
}
