/*
 * Mutable screen state that AssistedStatistics reads when building payment and leave-event
 * parameters. Flags start false and nullable fields start null until screen code assigns them.
 */
package ru.cyvatix.screen.assistedbooking.statistics

import ru.cyvatix.core.search.`object`.BaggageInfo

class AssistedStatisticsData {
    var fareRulesChecked = false
    var EULAChecked = false
    var fareChanged = false
    var ticketExpanded = false
    var baggage: BaggageInfo.Type? = null
    var baggageType: String? = null
    var autofillSelected = false
    var dataSaved = false
    var fare: String? = null
    var screenOpenedTimestamp: Long? = null
    var documentsNationalities: List<String?>? = null
    var documentExpirationDatesSelected: List<Boolean>? = null
}
