/*
 * Turns an install-attribution map and a first-launch time into one fixed set of user properties
 * and sends them to the injected tracker in a single call.
 */
package ru.cyvatix.api.mobiletracking.stats

import javax.inject.Inject

import ru.cyvatix.statistics.network.AmplitudeTracker
import ru.cyvatix.utils.DateUtils

class AppInstallStatsInteractor @Inject constructor(private val amplitudeTracker: AmplitudeTracker) {
    companion object {
        const val INSTALL_TIME = "install_time"
        const val AF_STATUS = "af_status"
        const val AF_SUB_1 = "af_sub1"
        const val MEDIA_SOURCE = "media_source"
        const val CAMPAIGN = "campaign"
        const val UNDEFINED = "undefined"
    }

    /**
     * A key missing from the map is sent as UNDEFINED rather than left out, so all six properties
     * are always sent; the launch time in milliseconds is formatted with the given pattern.
     */
    fun addAppsFlyerInstalledUserProperties(map: Map<String, String>, firstLaunchTime: Long) {
        amplitudeTracker.trackUserProperties(
            mapOf(
                "Install Date" to (map[INSTALL_TIME] ?: UNDEFINED),
                "Install Type" to (map[AF_STATUS] ?: UNDEFINED),
                "Install Marker" to (map[AF_SUB_1] ?: UNDEFINED),
                "Install Media Source" to (map[MEDIA_SOURCE] ?: UNDEFINED),
                "Install Campaign" to (map[CAMPAIGN] ?: UNDEFINED),
                "Date First App Open" to DateUtils.convertMillisToDate(
                    firstLaunchTime,
                    "MM-dd-yy:HH-mm-ss"
                )
            )
        )
    }
}
