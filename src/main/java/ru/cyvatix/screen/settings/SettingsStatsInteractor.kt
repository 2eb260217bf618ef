/*
 * Forwards settings-screen analytics. Most methods wrap their arguments in an AsStatisticsEvent
 * and send it through AsAppStatistics. The currency button tap is the exception: it is pushed to
 * GtmManager as a general event named "currencies". The class holds no state, so the methods can
 * be called in any order.
 */
package ru.cyvatix.screen.settings

import javax.inject.Inject
import ru.cyvatix.analytics.GtmManager
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.event.AsStatisticsEvent

class SettingsStatsInteractor @Inject constructor(
    private val asAppStatistics: AsAppStatistics,
    private val gtmManager: GtmManager
) {
    /**
     * The old value comes first and the new value second, the same order the event constructor
     * takes them in.
     */
    fun sendCountryChangedEvent(originalRegion: String, selectedRegion: String) {
        asAppStatistics.sendEvent(AsStatisticsEvent.RegionChange(originalRegion, selectedRegion))
    }

    fun sendCurrencyChangedEvent(oldCurrency: String, changedCurrency: String) {
        asAppStatistics.sendEvent(AsStatisticsEvent.CurrencyChange(oldCurrency, changedCurrency))
    }

    fun sendMeasuresChangeEvent() {
        asAppStatistics.sendEvent(AsStatisticsEvent.MeasuresChange)
    }

    fun sendFlightsPriceDisplayChange() {
        asAppStatistics.sendEvent(AsStatisticsEvent.FlightsPriceDisplayChange)
    }

    fun sendCurrencyButtonClicked() {
        gtmManager.pushGeneralEvent("currencies")
    }

    fun sendProfileDeleteEvent() {
        asAppStatistics.sendEvent(AsStatisticsEvent.ProfileDelete)
    }

    fun sendGdprRequestEvent() {
        asAppStatistics.sendEvent(AsStatisticsEvent.RequestGdpr)
    }
}
