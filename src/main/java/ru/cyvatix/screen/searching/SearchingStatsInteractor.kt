/*
 * Lets the searching screen report app ratings and search errors to AsAppStatistics. Each method
 * builds one AsStatisticsEvent and sends it right away.
 */
package ru.cyvatix.screen.searching

import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.event.AsStatisticsEvent
import javax.inject.Inject

class SearchingStatsInteractor @Inject constructor(
    private val asAppStatistics: AsAppStatistics
) {

    fun sendAppRateEvent(rate: Int) {
        asAppStatistics.sendEvent(AsStatisticsEvent.RateApp(rate))
    }

    /**
     * A null throwable is passed on unchanged with the error code.
     */
    fun sendSearchErrorEvent(errorCode: Int, throwable: Throwable?) {
        asAppStatistics.sendEvent(AsStatisticsEvent.SearchError(errorCode, throwable))
    }
}
