/*
 * Holds a snapshot of filter and search settings as mutable public properties with plain defaults:
 * false for flags, null for unset values, zero for the segment count and an empty string for the
 * layover source. Nothing is computed here. Holders of an instance write and read the fields
 * directly, and reset() puts most of them back to these defaults so one instance can be reused.
 * There is no locking, so every writer shares the same unguarded state.
 */
package ru.cyvatix.screen.filters.statistics

class FiltersStatData {
    var startDate: String? = null
    var returnDate: String? = null
    var isOpenJawSearch: Boolean = false
    var segmentsCount: Int = 0

    /**
     * Unlike the other flags this one starts true, and reset() restores it to true, so a fresh or
     * reset instance reads as unchanged until a caller sets it to false.
     */
    var nothingChanged: Boolean = true
    var previousFiltersRestored: Boolean = false

    var sameAirportsFiltered: Boolean = false
    var baggageFiltered: Boolean = false
    var overnightFiltered: Boolean = false
    var timeFiltersApplied: Boolean = false
    var totalDuration: Int? = null
    var priceFiltered: Boolean = false
    var stopoversFiltered: Boolean = false
    var filteredPrice: Long? = null
    var stopoverDuration: Long? = null
    var airlinesFiltered: Boolean = false
    var selectedAirlines: List<String>? = null
    var deselectedAirlines: List<String>? = null
    var alliancesFiltered: Boolean = false
    var selectedAlliances: List<String>? = null
    var agenciesFiltered: Boolean = false
    var selectedAgencies: List<String>? = null
    var aircraftsFiltered: Boolean = false
    var selectedAircrafts: List<String>? = null
    var origins: List<String>? = null
    var destinations: List<String>? = null
    var stopovers: List<String>? = null
    var stopoversChanged: Boolean = false
    var sightseeingLayoversFiltered: Boolean = false
    /**
     * The default and reset value here is an empty string rather than null, so readers should test
     * for emptiness instead of null.
     */
    var sightseeingLayoverFilterSource: String = ""

    /**
     * The direct block and the return block below use matching fields, and null in any time bound
     * means that bound was never set.
     */
    var directDepartureTimeStart: Int? = null
    var directDepartureTimeEnd: Int? = null
    var directArrivalTimeStart: Int? = null
    var directArrivalTimeEnd: Int? = null
    var directFilterTimeButtons: String? = null
    var directDepartureTimeInterval: String? = null

    var returnDepartureTimeStart: Int? = null
    var returnDepartureTimeEnd: Int? = null
    var returnArrivalTimeStart: Int? = null
    var returnArrivalTimeEnd: Int? = null
    var returnFilterTimeButtons: String? = null
    var returnDepartureTimeInterval: String? = null

    var appliedFiltersList: List<String>? = null
    /**
     * Being a nullable Boolean, this has three states, so null (never set) must be told apart from
     * an explicit false.
     */
    var appliedFromDirectFlightsTip: Boolean? = null

    var multimediaFiltered: Boolean = false
    var wiFiFiltered: Boolean = false
    var usbFiltered: Boolean = false
    var winterEquipmentFiltered: Boolean = false
    var divingFiltered: Boolean = false
    var bicycleFiltered: Boolean = false
    var visaStopoverFiltered: Boolean = false

    /**
     * Fields are cleared one by one, so a newly added property stays unchanged here unless a line
     * is added for it. returnDate, appliedFiltersList and appliedFromDirectFlightsTip are not
     * assigned in this method and keep their values across a reset.
     */
    fun reset() {
        startDate = null
        isOpenJawSearch = false
        segmentsCount = 0
        nothingChanged = true
        previousFiltersRestored = false
        sameAirportsFiltered = false
        baggageFiltered = false
        overnightFiltered = false
        timeFiltersApplied = false
        totalDuration = null
        priceFiltered = false
        stopoversFiltered = false
        filteredPrice = null
        stopoverDuration = null
        airlinesFiltered = false
        selectedAirlines = null
        deselectedAirlines = null
        alliancesFiltered = false
        selectedAlliances = null
        agenciesFiltered = false
        selectedAgencies = null
        aircraftsFiltered = false
        selectedAircrafts = null
        origins = null
        destinations = null
        stopovers = null
        stopoversChanged = false
        sightseeingLayoversFiltered = false
        sightseeingLayoverFilterSource = ""
        directDepartureTimeStart = null
        directDepartureTimeEnd = null
        directArrivalTimeStart = null
        directArrivalTimeEnd = null
        directFilterTimeButtons = null
        directDepartureTimeInterval = null
        returnDepartureTimeStart = null
        returnDepartureTimeEnd = null
        returnArrivalTimeStart = null
        returnArrivalTimeEnd = null
        returnFilterTimeButtons = null
        returnDepartureTimeInterval = null
        multimediaFiltered = false
        wiFiFiltered = false
        usbFiltered = false
        winterEquipmentFiltered = false
        divingFiltered = false
        bicycleFiltered = false
        visaStopoverFiltered = false
    }
}
