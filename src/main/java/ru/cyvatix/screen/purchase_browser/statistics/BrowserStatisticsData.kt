/*
 * Mutable holder of nullable purchase-browser facts, all null until set, which BrowserStatistics
 * reads when building ticket event params, so unset fields enter those params as null.
 */
package ru.cyvatix.screen.purchase_browser.statistics

class BrowserStatisticsData {
    var success: Boolean? = null
    var clickId: String? = null
    var filtersApplied: Boolean? = null
    var flightDetailsShown: Boolean? = null
    var baggageAvailable: String? = null
    var baggageDefault: String? = null
    var baggageUpsell: Boolean? = null
    var baggageUpsellPrice: Long? = null
    var ticketUpsellPriceDiff: Long? = null
}
