/*
 * Turns an incoming launch link into one analytics event. sendReferralLaunchEvent copies the
 * marker and utm_* query parameters and the full URL, asks getTarget which screen the link points
 * to, and passes a FlightsDeeplink event to AsAppStatistics. How the screen is read depends on the
 * link's scheme. With the app's own launch scheme from AppBuildInfo, the host names the screen.
 * With any other scheme, the first path segment names it.
 */
package ru.cyvatix.screen.initial

import android.net.Uri

import javax.inject.Inject

import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.event.AsStatisticsEvent
import ru.cyvatix.utils.AppBuildInfo

import timber.log.Timber

class LaunchStatsInteractor @Inject constructor(
    private val asAppStatistics: AsAppStatistics,
    private val buildInfo: AppBuildInfo,
) {

    fun sendReferralLaunchEvent(data: Uri?) {
        // A missing link sends no event.
        data ?: return
        val event = AsStatisticsEvent.FlightsDeeplink(
            target = getTarget(data),
            marker = data.getQueryParameter("marker"),
            utmSource = data.getQueryParameter("utm_source"),
            utmMedium = data.getQueryParameter("utm_medium"),
            utmCampaign = data.getQueryParameter("utm_campaign"),
            utmContent = data.getQueryParameter("utm_content"),
            url = data.toString(),
        )

        asAppStatistics.sendEvent(event)
    }

    private fun getTarget(uri: Uri): String {
        // The checks run from most to least specific, so order matters: a search link with a
        // parameter and a non-blank "t" query gives "ticket", one with only the parameter gives
        // "results", and a bare search link gives "none".
        return if (uri.targetsTo("search") && uri.hasSearchParam && uri.hasTicketParam) {
            TARGET_TICKET
        } else if (uri.targetsTo("search") && uri.hasSearchParam) {
            TARGET_RESULTS
        } else if (uri.targetsTo("search")) {
            TARGET_MAIN
        } else if (uri.targetsTo("subscriptions")) {
            TARGET_SUBSCRIPTIONS
        } else if (uri.targetsTo("explore") && uri.hasSearchParam) {
            TARGET_DIRECTION
        } else if (uri.targetsTo("explore")) {
            TARGET_EXPLORE
        } else if (uri.targetsTo("vsepoka")) {
            TARGET_VSEPOKA
        } else {
            TARGET_UNKNOWN
        }
            .also { Timber.d(it) }
    }

    private fun Uri.targetsTo(target: String): Boolean {
        return if (isAppScheme) {
            host == target
        } else {
            pathSegments.firstOrNull() == target
        }
    }

    private val Uri.hasSearchParam: Boolean
        get() = if (isAppScheme) {
            pathSegments.size >= 1
        } else {
            pathSegments.size >= 2
        }

    private val Uri.hasTicketParam: Boolean
        get() = !getQueryParameter("t").isNullOrBlank()

    private val Uri.isAppScheme: Boolean
        get() = scheme == buildInfo.launchMainScheme

    companion object {
        /**
         * The main search screen is reported as "none".
         */
        private const val TARGET_MAIN = "none"
        private const val TARGET_SUBSCRIPTIONS = "subscriptions"
        private const val TARGET_TICKET = "ticket"
        private const val TARGET_RESULTS = "results"
        private const val TARGET_DIRECTION = "direction"
        private const val TARGET_EXPLORE = "explore"
        private const val TARGET_VSEPOKA = "vsepoka"
        private const val TARGET_UNKNOWN = "unknown"
    }
}
