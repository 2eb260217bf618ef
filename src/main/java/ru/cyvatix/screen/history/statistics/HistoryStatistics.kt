/*
 * Forwards the history screen's no-connection event to the app statistics service.
 */
package ru.cyvatix.screen.history.statistics

import javax.inject.Inject
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.event.AsStatisticsEvent

class HistoryStatistics @Inject constructor(
	private val appStatistics: AsAppStatistics
) {
	fun sendNoConnectionEvent() {
		appStatistics.sendEvent(AsStatisticsEvent.NoConnection)
	}
}
