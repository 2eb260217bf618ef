/*
 * Reports update-alert events for flexible and immediate updates to the shared StatisticsTracker.
 * Opening an alert sends AppUpdateAlert with only the type. Closing it sends AppUpdateAlertClose
 * with the type and a result, either update or close. Every parameter passes through one helper
 * that wraps string keys as custom params.
 */
package cyvatix.flights.inappupdates.statistics

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.inappupdates.statistics.InAppUpdatesParams.CLOSE
import cyvatix.flights.inappupdates.statistics.InAppUpdatesParams.FLEXIBLE
import cyvatix.flights.inappupdates.statistics.InAppUpdatesParams.IMMEDIATE
import cyvatix.flights.inappupdates.statistics.InAppUpdatesParams.UPDATE
import cyvatix.flights.inappupdates.statistics.InAppUpdatesParams.UPDATE_RESULT
import cyvatix.flights.inappupdates.statistics.InAppUpdatesParams.UPDATE_TYPE
import javax.inject.Inject

@FeatureScope
class InAppUpdatesStatistics @Inject constructor(
    private val statisticsTracker: StatisticsTracker
) {

    /**
     * The alert-opened events carry no result, only the flexible or immediate type.
     */
    fun sendFlexibleUpdateAlertOpenedEvent() {
        statisticsTracker.trackEvent(
            event = StatisticsEvent.AppUpdateAlert,
            params = mapOfCustomParams(UPDATE_TYPE to FLEXIBLE)
        )
    }

    /**
     * Same event as cancel; only the UPDATE_RESULT value tells them apart.
     */
    fun sendFlexibleUpdateApprovedEvent() {
        statisticsTracker.trackEvent(
            event = StatisticsEvent.AppUpdateAlertClose,
            params = mapOfCustomParams(UPDATE_TYPE to FLEXIBLE, UPDATE_RESULT to UPDATE)
        )
    }

    /**
     * Recorded with result close under the same close event.
     */
    fun sendFlexibleUpdateCanceledEvent() {
        statisticsTracker.trackEvent(
            event = StatisticsEvent.AppUpdateAlertClose,
            params = mapOfCustomParams(UPDATE_TYPE to FLEXIBLE, UPDATE_RESULT to CLOSE)
        )
    }

    /**
     * Shares the AppUpdateAlert event with the flexible case, differing only in type.
     */
    fun sendImmediateUpdateAlertOpenedEvent() {
        statisticsTracker.trackEvent(
            event = StatisticsEvent.AppUpdateAlert,
            params = mapOfCustomParams(UPDATE_TYPE to IMMEDIATE)
        )
    }

    /**
     * No immediate-approved counterpart exists here; only the close result is sent.
     */
    fun sendImmediateUpdateCanceledEvent() {
        statisticsTracker.trackEvent(
            event = StatisticsEvent.AppUpdateAlertClose,
            params = mapOfCustomParams(UPDATE_TYPE to IMMEDIATE, UPDATE_RESULT to CLOSE)
        )
    }

    /**
     * Builds the map first, then wraps keys. For example, (UPDATE_TYPE to FLEXIBLE) yields
     * {CustomParam("Update Type") to "flexible"}. If a key is repeated, mapOf keeps the last
     * value.
     */
    private fun mapOfCustomParams(vararg pairs: Pair<String, Any>): Map<StatisticsParam, Any> =
        mapOf(*pairs).mapKeys { StatisticsParam.CustomParam(it.key) }
}
