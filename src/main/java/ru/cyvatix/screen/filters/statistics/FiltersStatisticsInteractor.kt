/*
 * Builds the analytics record for a filter-apply action. When filtersApplied runs, it reads the
 * current ticket filters from FiltersRepository and, depending on whether they are open-jaw or
 * simple, copies their enabled flags and bounds into the FiltersStatData held by
 * FiltersStatistics. The extension helpers write straight into that object, which is reset only
 * when the interactor is created, so its fields carry state from one call to the next. After
 * filling, a label list derived from the flags is stored on the record and in
 * FiltersStatsPersistentData, and an Applied event is sent. Callers must set the two button-state
 * fields before filtersApplied, because they are copied in during that call.
 */
package ru.cyvatix.screen.filters.statistics

import javax.inject.Inject
import ru.cyvatix.repositories.filters.FiltersRepository
import ru.cyvatix.repositories.filters.domain.AgenciesFilterGroup
import ru.cyvatix.repositories.filters.domain.AircraftsFilterGroup
import ru.cyvatix.repositories.filters.domain.AirlinesFilterGroup
import ru.cyvatix.repositories.filters.domain.AirportsFilterGroup
import ru.cyvatix.repositories.filters.domain.AlliancesFilterGroup
import ru.cyvatix.repositories.filters.domain.ArrivalTimeFilter
import ru.cyvatix.repositories.filters.domain.DepartureTimeFilter
import ru.cyvatix.repositories.filters.domain.MultimediaFilter
import ru.cyvatix.repositories.filters.domain.PriceFilter
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter
import ru.cyvatix.repositories.filters.domain.StopOversDelayFilter
import ru.cyvatix.repositories.filters.domain.UsbFilter
import ru.cyvatix.repositories.filters.domain.WifiFilter
import ru.cyvatix.repositories.filters.domain.openjaw.OpenJawTicketFilters
import ru.cyvatix.repositories.filters.domain.simple.SimpleSearchTicketFilters
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.statistics.data.FiltersStatsPersistentData
import ru.cyvatix.statistics.data.ResultsStatsPersistentData

/**
 * Apart from the two button-state strings it keeps no data of its own; every result goes into
 * statData or the two persistent-data stores.
 */
class FiltersStatisticsInteractor @Inject constructor(
    private val resultsStatsPersistentData: ResultsStatsPersistentData,
    private val filtersStatistics: FiltersStatistics,
    private val filtersRepository: FiltersRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val statsPersistentData: FiltersStatsPersistentData
) {

    /**
     * Same instance as filtersStatistics.statData, so anything written here is on the object
     * FiltersStatistics owns when sendEvent is called.
     */
    val statData: FiltersStatData

    init {
        statData = filtersStatistics.statData
        // The only reset happens here, once per interactor. Later filtersApplied calls write over
        // the previous record, and any field a call does not touch keeps its earlier value.
        statData.reset()
    }

    fun filtersApplied() {
        val filters = filtersRepository.ticketFilters
        // Mirrors the overall enabled state of the filter set; filtersReset later sets it back to
        // false.
        resultsStatsPersistentData.filtersApplied = filters.isEnabled

        // Any filters that are not OpenJawTicketFilters are cast to SimpleSearchTicketFilters, and
        // another type would throw ClassCastException here.
        if (filters is OpenJawTicketFilters) {
            fillInOpenJawStatData(filters)
        } else {
            fillInSimpleStatData(filters as SimpleSearchTicketFilters)
        }

        // The label list reads flags written by the fill-in step above, so it has to come after
        // it. getAppliedFilters runs twice and gives equal lists, since statData does not change
        // in between.
        statData.appliedFiltersList = getAppliedFilters()
        statsPersistentData.setAppliedFilters(getAppliedFilters())
        // Sent only after statData and the persisted label list are both filled.
        filtersStatistics.sendEvent(FiltersEvent.Applied)
    }

    fun filtersReset() {
        // Only the persistent flag is cleared; statData keeps whatever the last filtersApplied
        // wrote.
        resultsStatsPersistentData.filtersApplied = false
    }

    fun prevFiltersRestored(isRestored: Boolean) {
        statData.previousFiltersRestored = isRestored
    }

    /**
     * Dates and segment count come from searchParams, and everything else from the simple filter
     * set. The returned object is the shared statData, and filtersApplied ignores the return
     * value.
     */
    private fun fillInSimpleStatData(filters: SimpleSearchTicketFilters): FiltersStatData {
        val searchParams = searchParamsRepository.searchParams
        val segments = searchParams.segments
        // first() throws NoSuchElementException when the search has no segments.
        statData.startDate = segments.first().date
        // A return date is recorded only with exactly two segments; one segment, or three, gives
        // null.
        statData.returnDate = if (searchParams.segments.size == 2) searchParams.segments.last().date else null
        statData.isOpenJawSearch = false
        statData.segmentsCount = searchParams.segments.size
        // True when no individual filter is enabled.
        statData.nothingChanged = filters.enabledFilters().isEmpty()

        statData.baggageFiltered = filters.baggageFilter.isEnabled
        statData.overnightFiltered = filters.overnightFilter.isEnabled
        statData.sightseeingLayoversFiltered = filters.sightseeingLayoverFilter.isEnabled
        statData.winterEquipmentFiltered = filters.winterTransitFilter.isEnabled
        statData.divingFiltered = filters.divingTransitFilter.isEnabled
        statData.bicycleFiltered = filters.bicycleTransitFilter.isEnabled
        statData.visaStopoverFiltered = filters.visaStopoverFilter.isEnabled

        // With the duration filter off, totalDuration is left as it was rather than cleared; when
        // it is on, the value is the range's upper end converted with toInt.
        if (filters.durationFilter.isEnabled) {
            statData.totalDuration = filters.durationFilter.params?.endInclusive?.toInt()
        }

        // Assigned outright here, unlike the open-jaw path, so a false replaces an earlier true.
        statData.timeFiltersApplied = filters.durationFilter.isEnabled ||
            filters.directFlightFilters.isEnabled ||
            filters.returnFlightsFilters.isEnabled

        statData.setPriceFilterStat(filters.priceFilter)
        statData.setStopOverFilterStat(filters.stopOversDelayFilter, filters.stopOversCountFilter)
        statData.setAirlinesFilterStat(filters.airlinesFilterGroup)
        statData.setAllianceFilterStat(filters.alliancesFilterGroup)
        statData.setAgenciesFilterStat(filters.agenciesFilterGroup)
        statData.setAirportsFilterStat(filters.airportsFilterGroup)
        statData.setAircraftsFilterStat(filters.aircraftsFilterGroup)
        statData.setAmenityFiltersStat(filters.multimediaFilter, filters.wifiFilter, filters.usbFilter)

        // These two calls also copy the button-state strings. The open-jaw path never records time
        // ranges or button states.
        statData.setDirectTimeFiltersStat(filters.departureTimeFilter, filters.arrivalTimeFilter)
        statData.setReturnTimeFiltersStat(filters.departureBackTimeFilter, filters.arrivalBackTimeFilter)

        return statData
    }

    /**
     * Global filters are read once, while overnight, time, stopover and amenity flags are combined
     * over every entry in segmentFilters. Dates, total duration and airports are not written on
     * this path.
     */
    private fun fillInOpenJawStatData(filters: OpenJawTicketFilters): FiltersStatData {
        statData.isOpenJawSearch = true
        statData.segmentsCount = searchParamsRepository.searchParams.segments.size
        statData.nothingChanged = filters.enabledFilters().isEmpty()
        statData.baggageFiltered = filters.baggageFilter.isEnabled

        statData.setPriceFilterStat(filters.priceFilter)
        statData.setAirlinesFilterStat(filters.airlinesFilterGroup)
        statData.setAllianceFilterStat(filters.alliancesFilterGroup)
        statData.setAgenciesFilterStat(filters.agenciesFilterGroup)
        statData.setAircraftsFilterStat(filters.aircraftsFilterGroup)
        statData.sightseeingLayoversFiltered = filters.sightseeingLayoverFilter.isEnabled
        statData.visaStopoverFiltered = filters.visaStopoverFilter.isEnabled

        // A flag set by one segment stays set for the following segments
        for (segmentFilters in filters.segmentFilters.values) {
            // The guard checks statData itself, so a true left from an earlier filtersApplied also
            // skips this check.
            if (!statData.overnightFiltered) {
                statData.overnightFiltered = segmentFilters.overnightFilter.isEnabled
            }
            // Combines the duration, departure and arrival filters of each segment. For example,
            // segments with all three off and with only departure on give true.
            if (!statData.timeFiltersApplied) {
                statData.timeFiltersApplied = segmentFilters.durationFilter.isEnabled ||
                    segmentFilters.departureTimeFilter.isEnabled ||
                    segmentFilters.arrivalTimeFilter.isEnabled
            }
            // Both helpers have their own guards, so the first segment with an enabled stopover
            // filter fixes stopoverDuration for the whole search.
            statData.setStopOverFilterStat(segmentFilters.stopOversDelayFilter, segmentFilters.stopOversCountFilter)
            statData.setAmenityFiltersStat(
                segmentFilters.multimediaFilter,
                segmentFilters.wifiFilter,
                segmentFilters.usbFilter
            )
        }

        return statData
    }

    /**
     * Maps flags to fixed labels in a fixed order and drops the false ones; with only price and
     * baggage enabled it returns [price, baggage]. timeFiltersApplied is reported as "duration",
     * and any of the three amenity flags gives a single "amenities" entry. Equipment labels appear
     * only for non-open-jaw searches, and aircraft and airport selections are never listed.
     */
    private fun getAppliedFilters(): List<String> {
        return listOf(
            if (statData.agenciesFiltered) "agencies" else null,
            if (statData.airlinesFiltered) "airlines" else null,
            if (statData.alliancesFiltered) "alliances" else null,
            if (statData.overnightFiltered) "overnight stopover" else null,
            if (statData.stopoversFiltered) "layovers" else null,
            if (statData.priceFiltered) "price" else null,
            if (statData.timeFiltersApplied) "duration" else null,
            if (statData.baggageFiltered) "baggage" else null,
            if (statData.wiFiFiltered || statData.usbFiltered || statData.multimediaFiltered) "amenities" else null,
            if (!statData.isOpenJawSearch && statData.winterEquipmentFiltered) "Winter equipment" else null,
            if (!statData.isOpenJawSearch && statData.bicycleFiltered) "Cycling equipment" else null,
            if (!statData.isOpenJawSearch && statData.divingFiltered) "Diving equipment" else null,
            if (statData.visaStopoverFiltered) "Filter Layover With Visa" else null
        ).filterNotNull()
    }

    /**
     * Set by callers and copied into statData by the direct and return time helpers; a null here
     * stays null in the record.
     */
    var directDepartureButtonState: String? = null
    var returnDepartureButtonState: String? = null

    /**
     * When price is off, filteredPrice keeps its previous value. A price range ending at 30000
     * records 30000 after toLong.
     */
    private fun FiltersStatData.setPriceFilterStat(priceFilter: PriceFilter) {
        priceFiltered = priceFilter.isEnabled
        if (priceFiltered) {
            filteredPrice = priceFilter.params?.endInclusive?.toLong()
        }
    }

    /**
     * Once stopoversFiltered is true, nothing below runs again until statData is reset.
     * stopoverDuration is read from the delay filter's params even when only the count filter is
     * enabled.
     */
    private fun FiltersStatData.setStopOverFilterStat(
        stopOversDelayFilter: StopOversDelayFilter,
        stopOversCountFilter: StopOversCountFilter
    ) {
        if (!stopoversFiltered) {
            stopoversFiltered = stopOversDelayFilter.isEnabled || stopOversCountFilter.isEnabled
            stopoverDuration = stopOversDelayFilter.params?.endInclusive?.toLong()
        }
    }

    /**
     * Each airline item goes into exactly one of the two lists by its isEnabled; items A on and B
     * off give selected [A] and deselected [B]. The lists are replaced only while the group is
     * enabled, and otherwise the old ones remain.
     */
    private fun FiltersStatData.setAirlinesFilterStat(airlinesFilterGroup: AirlinesFilterGroup) {
        airlinesFiltered = airlinesFilterGroup.isEnabled

        if (airlinesFiltered) {
            val selectedAirlines = ArrayList<String>()
            val deselectedAirlines = ArrayList<String>()

            for (airlineFilter in airlinesFilterGroup.items) {
                val isEnabled = airlineFilter.isEnabled
                val iata = airlineFilter.iata

                if (isEnabled) {
                    selectedAirlines.add(iata)
                } else {
                    deselectedAirlines.add(iata)
                }
            }

            this.selectedAirlines = selectedAirlines
            this.deselectedAirlines = deselectedAirlines
        }
    }

    /**
     * While the group is disabled, selectedAlliances keeps its earlier list.
     */
    private fun FiltersStatData.setAllianceFilterStat(alliancesFilterGroup: AlliancesFilterGroup) {
        alliancesFiltered = alliancesFilterGroup.isEnabled

        if (alliancesFiltered) {
            this.selectedAlliances = alliancesFilterGroup.enabledFilters().map { it.name }
        }
    }

    private fun FiltersStatData.setAgenciesFilterStat(agenciesFilterGroup: AgenciesFilterGroup) {
        agenciesFiltered = agenciesFilterGroup.isEnabled

        if (agenciesFiltered) {
            // A null label becomes an empty string, so the list has one entry per enabled agency.
            this.selectedAgencies = agenciesFilterGroup.enabledFilters().map { it.agency.label ?: "" }
        }
    }

    private fun FiltersStatData.setAircraftsFilterStat(aircraftsFilterGroup: AircraftsFilterGroup) {
        aircraftsFiltered = aircraftsFilterGroup.isEnabled

        if (aircraftsFiltered) {
            // A null title is recorded as "Unknown Aircraft", so every enabled aircraft has an
            // entry.
            this.selectedAircrafts = aircraftsFilterGroup.enabledFilters().map { it.title ?: "Unknown Aircraft" }
        }
    }

    /**
     * No airports flag is written. When the group is off, origins, destinations, stopovers and
     * stopoversChanged all keep their previous values.
     */
    private fun FiltersStatData.setAirportsFilterStat(airports: AirportsFilterGroup) {
        if (airports.isEnabled) {
            origins = airports.departures.asSequence()
                .filter { it.isEnabled }
                .map { it.airport.name }
                .toList()

            destinations = airports.arrivals.asSequence()
                .filter { it.isEnabled }
                .map { it.airport.name }
                .toList()

            // Feeds stopoversChanged below: with 5 layover airports, 2 enabled gives true, while 5
            // of 5 or 0 of 5 gives false.
            stopovers = airports.stopovers.asSequence()
                .filter { it.isEnabled }
                .map { it.airport.name }
                .toList()

            // Changed only when some, but not all, layover airports are selected
            stopoversChanged = stopovers?.let { layovers ->
                layovers.isNotEmpty() && layovers.size != airports.stopovers.size
            } ?: false
        }
    }

    /**
     * Each flag can only be raised, never lowered. Across open-jaw segments, a flag ends true if
     * any segment enables it, and a true from an earlier call stays until reset.
     */
    private fun FiltersStatData.setAmenityFiltersStat(
        multimediaFilter: MultimediaFilter,
        wifiFilter: WifiFilter,
        usbFilter: UsbFilter
    ) {
        if (!multimediaFiltered) {
            multimediaFiltered = multimediaFilter.isEnabled
        }

        if (!wiFiFiltered) {
            wiFiFiltered = wifiFilter.isEnabled
        }

        if (!usbFiltered) {
            usbFiltered = usbFilter.isEnabled
        }
    }

    /**
     * A disabled filter sets its start and end back to null instead of keeping old values. Enabled
     * bounds are stored through toInt, so a range of 360..720 records 360 and 720.
     */
    private fun FiltersStatData.setDirectTimeFiltersStat(
        departureTimeFilter: DepartureTimeFilter,
        arrivalTimeFilter: ArrivalTimeFilter
    ) {
        val departureParams = if (departureTimeFilter.isEnabled) departureTimeFilter.params else null
        directDepartureTimeStart = departureParams?.start?.toInt()
        directDepartureTimeEnd = departureParams?.endInclusive?.toInt()

        val arrivalParams = if (arrivalTimeFilter.isEnabled) arrivalTimeFilter.params else null
        directArrivalTimeStart = arrivalParams?.start?.toInt()
        directArrivalTimeEnd = arrivalParams?.endInclusive?.toInt()

        directFilterTimeButtons = directDepartureButtonState
    }

    /**
     * Works like the direct version, but reads the back departure and arrival filters and copies
     * returnDepartureButtonState.
     */
    private fun FiltersStatData.setReturnTimeFiltersStat(
        departureTimeFilter: DepartureTimeFilter,
        arrivalTimeFilter: ArrivalTimeFilter
    ) {
        val departureParams = if (departureTimeFilter.isEnabled) departureTimeFilter.params else null
        returnDepartureTimeStart = departureParams?.start?.toInt()
        returnDepartureTimeEnd = departureParams?.endInclusive?.toInt()

        val arrivalParams = if (arrivalTimeFilter.isEnabled) arrivalTimeFilter.params else null
        returnArrivalTimeStart = arrivalParams?.start?.toInt()
        returnArrivalTimeEnd = arrivalParams?.endInclusive?.toInt()

        returnFilterTimeButtons = returnDepartureButtonState
    }
}
