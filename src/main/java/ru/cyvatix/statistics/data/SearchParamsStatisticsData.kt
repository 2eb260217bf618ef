/*
 * Snapshots a SearchParams for statistics: setData copies its type, segments, passengers and trip
 * class into read-only properties, which stay null (searchType 0) until then.
 */
package ru.cyvatix.statistics.data

import kotlin.math.abs
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.utils.DateUtils

class SearchParamsStatisticsData {
    var searchParams: SearchParams? = null
        private set
    var withReturn: Boolean? = null
        private set
    var dates: List<String>? = null
        private set
    var arrivals: List<String>? = null
        private set
    var departures: List<String>? = null
        private set
    var searchType: Int = 0
        private set
    var segmentsSize: Int? = null
        private set
    var adults: Int? = null
        private set
    var children: Int? = null
        private set
    var infants: Int? = null
        private set
    var tripClass: String? = null
        private set
    var searchDepth: Int? = null
        private set

    /**
     * Needs at least one segment, since segments.first() throws on an empty list. Each call
     * overwrites every field.
     */
    fun setData(searchParams: SearchParams) {
        this.searchParams = searchParams
        val segments = searchParams.segments
        searchType = searchParams.type

        // type 0 is a simple (non complex) search
        withReturn = searchParams.type == SearchParams.TYPE_SIMPLE && searchParams.segments.size >= 2

        // The three lists keep segment order, so index i of departures, arrivals and dates
        // describes the same segment.
        departures = ArrayList(segments.map { it.origin })
        arrivals = ArrayList(segments.map { it.destination })
        dates = ArrayList(segments.map { it.date })

        val passengers = searchParams.passengers
        adults = passengers.adults
        children = passengers.children
        infants = passengers.infants
        tripClass = searchParams.tripClass
        segmentsSize = segments.size
        // Days between now and the first segment's date, made non-negative by abs: a result of -3
        // or 3 both store 3.
        searchDepth = abs(DateUtils.getDaysBetween(System.currentTimeMillis(), segments.first().date)).toInt()
    }
}
