/*
 * Sends analytics events on to the statistics tracker. Only RateUsAnalyticsEvent.RateDialogOpened
 * is turned into a tracking call, as StatisticsEvent.RateUs.
 */
package com.calbelor.rateus.analytics

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.Analytics
import com.calbelor.analytics.AnalyticsEvent
import javax.inject.Inject

@FeatureScope
class RateUsAnalytics @Inject constructor(
    private val statisticsTracker: StatisticsTracker
) : Analytics {
    override fun <T : AnalyticsEvent> sendEvent(event: T) {
        // Any other AnalyticsEvent subtype falls through with no tracking call.
        if (event is RateUsAnalyticsEvent.RateDialogOpened) {
            sendRateDialogOpenedEvent()
        }
    }

    private fun sendRateDialogOpenedEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.RateUs)
    }
}
