/*
 * Acts as a thin facade for the agencies screen's analytics. Buy data and ticket-outdated tracking
 * are delegated to BrowserStatisticsInteractor, while opening the deals list and connection errors
 * go straight to StatisticsTracker as fixed events.
 */
package ru.cyvatix.screen.agencies.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsTracker

import javax.inject.Inject

import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor
import ru.cyvatix.screen.purchase_browser.statistics.model.BoughtTicketParams

class AgenciesStatistics @Inject constructor(
    val browserStatisticsInteractor: BrowserStatisticsInteractor,
    val statisticsTracker: StatisticsTracker
) {

    fun fillBuyStatisticsPersistentData(params: BoughtTicketParams) {
        // Forwards params unchanged; this class keeps no state of its own.
        browserStatisticsInteractor.fillBuyStatisticsPersistentData(params)
    }

    fun sendTicketDealsOpen() {
        statisticsTracker.trackEvent(StatisticsEvent.TicketDealsOpen)
    }

    fun sendNoConnection() {
        statisticsTracker.trackEvent(StatisticsEvent.ErrorConnection)
    }

    fun sendTicketOutdated() {
        browserStatisticsInteractor.trackTicketOutdated()
    }
}
