/*
 * Sends one onboarding-complete statistics event with the last screen, the seconds elapsed since
 * this object was created, and isProfileCreated. Callers set isProfileCreated before calling
 * sendOnboardingComplete.
 */
package ru.cyvatix.screen.onboarding

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OnboardingStatistics @Inject constructor(private val statisticsTracker: StatisticsTracker) {

    /**
     * Captured at construction, so Duration counts from injection; toSeconds truncates, e.g. 2999
     * ms gives 2.
     */
    private val startTime: Long = System.currentTimeMillis()
    var isProfileCreated: Boolean = false

    fun sendOnboardingComplete(lastScreen: Int) {
        statisticsTracker.trackEvent(
            StatisticsEvent.OnboardingComplete, mapOf(
                StatisticsParam.LastScreen to lastScreen,
                StatisticsParam.Duration to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTime),
                StatisticsParam.ProfileCreated to isProfileCreated
            )
        )
    }
}
