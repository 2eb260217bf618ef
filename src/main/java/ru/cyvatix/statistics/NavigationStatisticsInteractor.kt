/*
 * Sends a session event when a tab is clicked, at most once per period for each kind of tab. Each
 * tab kind has its own stored start time and its own event, so the three sessions are throttled
 * independently. Tab types other than the three handled are ignored.
 */
package ru.cyvatix.statistics

import cyvatix.common.navigation.Tab
import com.calbelor.analytics.app.AppAnalyticsInteractor
import io.denison.typedvalue.common.LongValue
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.navigation.BrowserTab
import ru.cyvatix.navigation.ExploreTab
import ru.cyvatix.navigation.SearchTab
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.statistics.base.StatisticsEvent
import ru.cyvatix.statistics.event.AsStatisticsEvent

@Singleton
class NavigationStatisticsInteractor @Inject constructor(
    private val asAppStatistics: AsAppStatistics,
    private val appPreferences: AppPreferences
) {

    fun sendTabClicked(tab: Tab) {
        when (tab) {
            is BrowserTab -> sendSessionEventIfNeeded(
                appPreferences.carsSessionStartMillis,
                AsStatisticsEvent.CarsSession
            )
            is ExploreTab -> sendSessionEventIfNeeded(
                appPreferences.exploreSessionStartMillis,
                AsStatisticsEvent.ExploreSession
            )
            is SearchTab -> sendSessionEventIfNeeded(
                appPreferences.flightsSessionStartMillis,
                AsStatisticsEvent.FlightsSession
            )
        }
    }

    /**
     * The event is sent only when the elapsed time is strictly greater than LAUNCH_TIME_PERIOD.
     * With a stored time t0 and period P, a click at t0+P sends nothing and a click at t0+P+1
     * sends. The stored time is reset only when an event is sent, so clicks inside the period do
     * not extend it.
     */
    private fun sendSessionEventIfNeeded(timestampPref: LongValue, event: StatisticsEvent) {
        if (System.currentTimeMillis() - timestampPref.get() > AppAnalyticsInteractor.LAUNCH_TIME_PERIOD) {
            timestampPref.set(System.currentTimeMillis())
            asAppStatistics.sendEvent(event)
        }
    }
}
