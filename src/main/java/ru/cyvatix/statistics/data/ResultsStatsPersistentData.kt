/*
 * Mutable statistics state about results, covering the filter and details flags, a browser-open
 * counter, and baggage and upsell values.
 */
package ru.cyvatix.statistics.data

class ResultsStatsPersistentData {

    var ticketUpsellPriceDiff: Long? = null
    var filtersApplied = false
    var flightDetailsShown = false
    var browserOpenedTimes = 0
    var baggageDefault: String? = null
    var baggageAvailable: String? = null
    var baggageUpsell: Boolean? = null
    var baggageUpsellPrice: Long? = null

    /**
     * Restores every field to its declared initial value, so any field added to the class must
     * also be cleared here.
     */
    fun reset() {
        ticketUpsellPriceDiff = null
        filtersApplied = false
        flightDetailsShown = false
        browserOpenedTimes = 0
        baggageDefault = null
        baggageAvailable = null
        baggageUpsell = null
        baggageUpsellPrice = null
    }

}
