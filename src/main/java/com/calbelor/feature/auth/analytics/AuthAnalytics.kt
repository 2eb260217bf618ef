/*
 * Turns auth analytics events into statistics tracker calls. sendEvent picks a private helper by
 * the event's concrete type, and each helper reports one StatisticsEvent. Only login errors carry
 * extra parameters.
 */
package com.calbelor.feature.auth.analytics

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker

import com.calbelor.analytics.Analytics
import com.calbelor.analytics.AnalyticsEvent

import javax.inject.Inject

@FeatureScope
class AuthAnalytics @Inject constructor(
    private val statisticsTracker: StatisticsTracker
) : Analytics {

    override fun <S : AnalyticsEvent> sendEvent(event: S) {
        // Only AuthAnalyticsEvent subtypes match a branch. Any other AnalyticsEvent falls through
        // without being tracked, because a when used as a statement needs no else.
        when (event) {
            is AuthAnalyticsEvent.LoginOpen -> sendLoginOpen()
            is AuthAnalyticsEvent.LoginStart -> sendLoginStart()
            is AuthAnalyticsEvent.LoginSuccess -> sendLoginSuccessEvent()
            is AuthAnalyticsEvent.LoginError -> sendLoginErrorEvent(event.error)
            is AuthAnalyticsEvent.Logout -> sendLogoutEvent()
        }
    }

    private fun sendLoginOpen() {
        statisticsTracker.trackEvent(StatisticsEvent.AccountLoginOpen)
    }

    private fun sendLoginStart() {
        statisticsTracker.trackEvent(StatisticsEvent.AccountLoginStart)
    }

    private fun sendLoginSuccessEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.Login)
    }

    /**
     * Sends the throwable's simple class name and message as custom params. A null message is
     * filtered out, so an exception with no message sends a single entry, such as "Exception name"
     * to "IOException".
     */
    private fun sendLoginErrorEvent(error: Throwable) {
        statisticsTracker.trackEvent(
            StatisticsEvent.ErrorLogin,
            mapOf(
                "Exception name" to error::class.java.simpleName,
                "Exception message" to error.message
            ).mapKeys { StatisticsParam.CustomParam(it.key) }.filterValues { it != null } as Map<StatisticsParam, Any>
        )
    }

    private fun sendLogoutEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.AccountLogout)
    }

}
