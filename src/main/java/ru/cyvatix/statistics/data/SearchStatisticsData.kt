/*
 * Mutable record of statistics for one search. Most fields stay null until callers set them, and
 * the params and network-error holders are created eagerly. setAircraftsCoverage derives a
 * coverage percentage from a flight list.
 */
package ru.cyvatix.statistics.data

import ru.cyvatix.core.search.`object`.Flight

class SearchStatisticsData {

    var searchesCount: Int? = null
    var searchId: String? = null
    var referringScreen: String? = null
    var directionReferrer: String? = null
    var source: String? = null
    var badgesInfo: Collection<String>? = null
    var aircraftCoveragePercent: Int? = null
    var baggageInfoCoverage: Float? = null
    var highestPrice: Long? = null
    var lowestPrice: Long? = null
    var hasVoice: Boolean? = null
    var countOfDirectFlights: Int? = null
    var directFlightsPresent: Boolean? = null
    var duration: Long? = null
    var numResults: Int? = null
    var numAgencies: Int? = null
    var numAirlines: Int? = null
    var numAirports: Int? = null
    var numAlliances: Int? = null
    var country: String? = null

    var favouritedDirection: Boolean? = null
    val searchParamsData = SearchParamsStatisticsData()
    val networkErrorData = NetworkErrorStatisticsData()
    var noAirportsDepartureCity = false
    var noAirportsDepartureCityCode: String? = null
    var noAirportsArrivalCity = false
    var noAirportsArrivalCityCode: String? = null
    var canceled: Boolean? = null
    var ixdeliaPromo: String? = null

    var adid: String? = null
    var adsList: List<String>? = null

    var hasNetworkError = false
    var searchRequestData: SearchRequestData? = null
    var expressFiltersList = emptyList<String>()
    var tipCardsList = emptyList<String>()
    /**
     * Callers fill in the counts per string key. The map itself is never reassigned.
     */
    val incorrectProposalsCounts = mutableMapOf<String, Int>()

    fun setAircraftsCoverage(allFlights: List<Flight>, knownAircrafts: Set<String>) {
        val allFlightsSize = allFlights.size
        // A flight counts only when its equipment is non-null and present in knownAircrafts.
        val withAircraftFlightsSize = allFlights.filter { it.equipment != null && knownAircrafts.contains(it.equipment) }.size

        // An empty list avoids division by zero and leaves the previous value, initially null.
        // Integer division truncates, so 2 of 3 flights gives 200 / 3 = 66.
        if (allFlightsSize > 0) {
            aircraftCoveragePercent = withAircraftFlightsSize * 100 / allFlightsSize
        }
    }
}
