/*
 * Closed set of auth events that AuthAnalytics turns into tracker calls. Only LoginError carries
 * data: the throwable whose name and message are reported.
 */
package com.calbelor.feature.auth.analytics

import com.calbelor.analytics.AnalyticsEvent

sealed class AuthAnalyticsEvent : AnalyticsEvent() {
    object LoginOpen : AuthAnalyticsEvent()
    object LoginStart : AuthAnalyticsEvent()
    object LoginSuccess : AuthAnalyticsEvent()
    data class LoginError(val error: Throwable) : AuthAnalyticsEvent()
    object Logout : AuthAnalyticsEvent()
}
