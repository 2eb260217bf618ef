/*
 * Sealed hierarchy of rate-us analytics events, holding one stateless object event.
 */
package com.calbelor.rateus.analytics

import com.calbelor.analytics.AnalyticsEvent

sealed class RateUsAnalyticsEvent : AnalyticsEvent() {
    object RateDialogOpened : RateUsAnalyticsEvent()
}
