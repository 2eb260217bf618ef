/*
 * Builds the complete filter set for a simple ticket search from a list of proposals, then scores
 * proposals against it. Construction first makes one pass over every proposal. That pass feeds
 * each filter creator and collects the agencies that the proposal terms refer to. Each filter is
 * then created from what its creator recorded, some are marked not available depending on baggage
 * info and region, and all of them are arranged into four groups. Applying scores each proposal
 * through five match functions: an IATA check, the proposal group, the common segment group, the
 * outbound time group and, for two-segment proposals only, the return time group.
 */
package ru.cyvatix.repositories.filters.domain.simple

import cyvatix.common.util.LocaleConstants

import com.ixdelia.filters.base.Filter

import ru.cyvatix.api.planes.model.Aircraft
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.FlightInfo
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.repositories.filters.domain.AgenciesFilterGroup
import ru.cyvatix.repositories.filters.domain.AircraftsFilterGroup
import ru.cyvatix.repositories.filters.domain.AirlinesFilterGroup
import ru.cyvatix.repositories.filters.domain.AirportsFilterGroup
import ru.cyvatix.repositories.filters.domain.AlliancesFilterGroup
import ru.cyvatix.repositories.filters.domain.ArrivalTimeFilter
import ru.cyvatix.repositories.filters.domain.BaggageFilter
import ru.cyvatix.repositories.filters.domain.DepartureTimeFilter
import ru.cyvatix.repositories.filters.domain.DurationFilter
import ru.cyvatix.repositories.filters.domain.MultimediaFilter
import ru.cyvatix.repositories.filters.domain.OvernightFilter
import ru.cyvatix.repositories.filters.domain.PaymentTypeFilter
import ru.cyvatix.repositories.filters.domain.PriceFilter
import ru.cyvatix.repositories.filters.domain.SightseeingLayoverFilter
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter
import ru.cyvatix.repositories.filters.domain.StopOversDelayFilter
import ru.cyvatix.repositories.filters.domain.UsbFilter
import ru.cyvatix.repositories.filters.domain.VisaStopoverFilter
import ru.cyvatix.repositories.filters.domain.WifiFilter
import ru.cyvatix.repositories.filters.domain.ancillary.OneProposalByAirlineFilter
import ru.cyvatix.repositories.filters.domain.base.ProposalFilterGroup
import ru.cyvatix.repositories.filters.domain.base.SegmentsFilterGroup
import ru.cyvatix.repositories.filters.domain.base.TicketFilters
import ru.cyvatix.repositories.filters.domain.filtering.FiltersResult
import ru.cyvatix.repositories.filters.domain.filtering.filter
import ru.cyvatix.repositories.locale.LocaleRepository
import ru.cyvatix.search.layover.SightseeingLayoverChecker
import ru.cyvatix.search.layover.VisaRequiredLayoverChecker

/**
 * Creators learn their values only from the proposals passed here, so the filters reflect these
 * proposals and not the ones later given to apply. Presets reach only the agencies, airlines and
 * stop-over count filters. Equipment goes to the three transit filters, and flightInfos to the
 * wifi, multimedia and usb filters.
 */
class SimpleSearchTicketFilters(
    private val proposals: List<Proposal>,
    private val gates: Map<String, GateData>,
    private val segments: List<Segment>,
    presets: Map<String, String>?,
    airports: Map<String, AirportData>,
    flightInfos: Map<String, FlightInfo>,
    airlines: Map<String, AirlineData>,
    equipment: Map<String, List<String>>?,
    aircrafts: Map<String, Aircraft>,
    private val isBaggageInfoAvailable: Boolean,
    visaLayoverChecker: VisaRequiredLayoverChecker,
    sightseeingLayoverChecker: SightseeingLayoverChecker,
    localeRepository: LocaleRepository,
    departureCountry: String
) : TicketFilters() {

    /**
     * Tags naming the three segment groups that makeFilterGroups builds.
     */
    companion object {
        const val COMMON_FLIGHTS_GROUP_TAG = "CommonFiltersFlights"
        const val DIRECT_FLIGHTS_GROUP_TAG = "DirectFlightFilters"
        const val RETURN_FLIGHTS_GROUP_TAG = "ReturnFlightFilters"
    }

    override val tag = "SimpleSearchTicketFilters"

    /**
     * The four groups are assigned only in makeFilterGroups, which init calls last. That method is
     * public, so calling it again rebuilds the groups around the same filter instances.
     */
    private lateinit var proposalFilters: ProposalFilterGroup
    private lateinit var commonSegmentsFilters: SegmentsFilterGroup
    lateinit var directFlightFilters: SegmentsFilterGroup
    lateinit var returnFlightsFilters: SegmentsFilterGroup

    /**
     * Only the region code "UZ" keeps the uzcard payment filter available after init.
     */
    private val isUzcardFilterAvailable = localeRepository.isRegionEquals("UZ")

    /**
     * When the current region is outside the CIS zone, the visa filter records nothing and is left
     * out of the proposal group.
     */
    private val visaStopoverFilterEnabled: Boolean =
        LocaleConstants.Zone.CIS.contains(localeRepository.currentRegion)

    //creators
    private val visaStopoverFilterCreator: VisaStopoverFilter.Creator = VisaStopoverFilter.Creator(visaLayoverChecker)
    private val priceFilterCreator: PriceFilter.Creator = PriceFilter.Creator()
    private val baggageFilterCreator: BaggageFilter.Creator = BaggageFilter.Creator()
    private val sameAirportsFilterCreator: SameAirportsFilter.Creator = SameAirportsFilter.Creator()
    private val airportsFilterCreator: AirportsFilterGroup.Creator = AirportsFilterGroup.Creator(airports)
    private val durationFilterCreator: DurationFilter.Creator = DurationFilter.Creator()
    private val stopOverDelayFilterCreator: StopOversDelayFilter.Creator = StopOversDelayFilter.Creator()
    private val takeoffTimeFilterCreator: DepartureTimeFilter.Creator = DepartureTimeFilter.Creator()
    private val landingTimeFilterCreator: ArrivalTimeFilter.Creator = ArrivalTimeFilter.Creator()
    private val stopOversCountFilterCreator: StopOversCountFilter.Creator = StopOversCountFilter.Creator()
    /**
     * The return-time creators are kept separate from the outbound ones because they only ever see
     * the second segment of two-segment proposals.
     */
    private val takeoffBackTimeFilterCreator: DepartureTimeFilter.Creator = DepartureTimeFilter.Creator()
    private val landingBackTimeFilterCreator: ArrivalTimeFilter.Creator = ArrivalTimeFilter.Creator()
    private val aircraftsFilterCreator: AircraftsFilterGroup.Creator = AircraftsFilterGroup.Creator(aircrafts)
    private val overnightFilterCreator: OvernightFilter.Creator = OvernightFilter.Creator()
    private val sightseeingFilterCreator: SightseeingLayoverFilter.Creator =
        SightseeingLayoverFilter.Creator(sightseeingLayoverChecker, departureCountry)

    /**
     * Filled by calculateFilters. It must be set before init creates the agencies group and the
     * uzcard filter, which both read it.
     */
    private var agenciesList: List<GateData> = emptyList()

    // filters
    val agenciesFilterGroup: AgenciesFilterGroup
    val priceFilter: PriceFilter
    val baggageFilter: BaggageFilter
    val alliancesFilterGroup: AlliancesFilterGroup
    val airlinesFilterGroup: AirlinesFilterGroup
    val sameAirportFilter: SameAirportsFilter
    val overnightFilter: OvernightFilter
    val durationFilter: DurationFilter
    val stopOversCountFilter: StopOversCountFilter
    val stopOversDelayFilter: StopOversDelayFilter
    val departureTimeFilter: DepartureTimeFilter
    val arrivalTimeFilter: ArrivalTimeFilter
    val usbFilter: UsbFilter
    val multimediaFilter: MultimediaFilter
    val wifiFilter: WifiFilter
    val airportsFilterGroup: AirportsFilterGroup
    val divingTransitFilter: DivingTransitFilter
    val winterTransitFilter: WinterTransitFilter
    val bicycleTransitFilter: BicycleTransitFilter
    val departureBackTimeFilter: DepartureTimeFilter
    val arrivalBackTimeFilter: ArrivalTimeFilter
    private val oneProposalByAirlineFilter: OneProposalByAirlineFilter
    val aircraftsFilterGroup: AircraftsFilterGroup
    val uzcardPaymentTypeFilter: PaymentTypeFilter
    val sightseeingLayoverFilter: SightseeingLayoverFilter
    val visaStopoverFilter: VisaStopoverFilter

    /**
     * Order matters here. calculateFilters must run first because each create call reads what its
     * creator recorded. makeFilterGroups must run last because it reads every filter property
     * assigned above.
     */
    init {
        calculateFilters()
        agenciesFilterGroup = AgenciesFilterGroup.Creator(agenciesList).create(presets)
        priceFilter = priceFilterCreator.create()
        alliancesFilterGroup = AlliancesFilterGroup.create(airlines)
        airlinesFilterGroup = AirlinesFilterGroup.Creator(airlines).create(presets)
        sameAirportFilter = sameAirportsFilterCreator.create()
        baggageFilter = baggageFilterCreator.create()
        bicycleTransitFilter = BicycleTransitFilter(equipment)
        winterTransitFilter = WinterTransitFilter(equipment)
        divingTransitFilter = DivingTransitFilter(equipment)
        airportsFilterGroup = airportsFilterCreator.create()
        wifiFilter = WifiFilter(flightInfos)
        multimediaFilter = MultimediaFilter(flightInfos)
        usbFilter = UsbFilter(flightInfos)
        overnightFilter = overnightFilterCreator.create()
        durationFilter = durationFilterCreator.create()
        stopOversDelayFilter = stopOverDelayFilterCreator.create()
        departureTimeFilter = takeoffTimeFilterCreator.create()
        arrivalTimeFilter = landingTimeFilterCreator.create()
        stopOversCountFilter = stopOversCountFilterCreator.create(presets)
        departureBackTimeFilter = takeoffBackTimeFilterCreator.create()
        arrivalBackTimeFilter = landingBackTimeFilterCreator.create()
        oneProposalByAirlineFilter = OneProposalByAirlineFilter()
        aircraftsFilterGroup = aircraftsFilterCreator.create()
        uzcardPaymentTypeFilter = PaymentTypeFilter("uzcard", agenciesList)
        sightseeingLayoverFilter = sightseeingFilterCreator.create()
        visaStopoverFilter = visaStopoverFilterCreator.create()
        // Without baggage info the baggage creator never recorded anything. The baggage filter and
        // the three equipment-based transit filters are therefore marked not available.
        if (!isBaggageInfoAvailable) {
            baggageFilter.state = Filter.State.NOT_AVAILABLE
            bicycleTransitFilter.state = Filter.State.NOT_AVAILABLE
            winterTransitFilter.state = Filter.State.NOT_AVAILABLE
            divingTransitFilter.state = Filter.State.NOT_AVAILABLE
        }
        if (!isUzcardFilterAvailable) {
            uzcardPaymentTypeFilter.state = Filter.State.NOT_AVAILABLE
        }
        makeFilterGroups()
    }

    /**
     * The stop-over availability is recomputed before matching so the states follow the current
     * stop-over count selection. The one-proposal-by-airline filter is reset via
     * clearRestrictedAirlines so that each pass starts from an empty restriction list.
     */
    override fun apply(proposals: List<Proposal>): FiltersResult {
        resolveStopoverFiltersAvailability()
        oneProposalByAirlineFilter.clearRestrictedAirlines()
        return proposals.filter(listOf(::matchIata, ::matchProposal, ::matchCommonSegments, ::matchDirectFlights, ::matchReturnFlights))
    }

    /**
     * The state is derived from the upper bound of the selected stop-over count. For a range
     * ending at 0 (direct flights only), the five stop-over dependent filters become
     * NOT_AVAILABLE. Any other bound, or no params at all (null), makes them AVAILABLE. The visa
     * filter's state is set even when it is not in the proposal group.
     */
    fun resolveStopoverFiltersAvailability() {
        val selectedStopoversCount: Int? = stopOversCountFilter.params?.endInclusive?.toInt()
        val state = if (selectedStopoversCount != 0) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE
        stopOversDelayFilter.state = state
        overnightFilter.state = state
        sameAirportFilter.state = state
        sightseeingLayoverFilter.state = state
        visaStopoverFilter.state = state
    }

    /**
     * Returns 0.0 only when IATA filtering is on and the proposal fails the isContainsIatas check
     * against the search segments. Otherwise it returns 1.0.
     */
    fun matchIata(proposal: Proposal): Double = if (isShouldFilterByIata && !proposal.isContainsIatas(segments)) 0.0 else 1.0

    fun matchProposal(proposal: Proposal): Double = proposalFilters.match(proposal)

    fun matchCommonSegments(proposal: Proposal): Double = commonSegmentsFilters.match(proposal.segments)

    /**
     * The outbound time group receives the full segment list, including the return segment of a
     * round trip.
     */
    fun matchDirectFlights(proposal: Proposal): Double = directFlightFilters.match(proposal.segments)

    /**
     * Only two-segment proposals are checked, against a one-element view holding the second
     * segment. All other proposals score 1.0 here.
     */
    fun matchReturnFlights(proposal: Proposal): Double =
        if (proposal.segments.size == 2) returnFlightsFilters.match(proposal.segments.subList(1, 2)) else 1.0

    /**
     * The proposal and common filters are always searched. The outbound group is added only for
     * segment 0 and the return group only for segment 1, so any other segment value searches just
     * the first two groups. The first instance of the type wins. For example, DepartureTimeFilter
     * with segment 1 yields departureBackTimeFilter, because the outbound group is not included.
     */
    override fun <T : Filter<out Any>> findFilter(type: Class<T>, segment: Int): T? {
        val currentFilters = mutableListOf<Filter<*>>()

        currentFilters.addAll(proposalFilters.items)
        currentFilters.addAll(commonSegmentsFilters.items)

        if (segment == 0) {
            currentFilters.addAll(directFlightFilters.items)
        }
        if (segment == 1) {
            currentFilters.addAll(returnFlightsFilters.items)
        }

        return currentFilters.filterIsInstance(type).firstOrNull()
    }

    /**
     * The visa filter is dropped from the proposal group through takeIf and filterNotNull when the
     * region is not in the CIS zone. The other filters are always included, whatever their state.
     */
    fun makeFilterGroups() {
        proposalFilters = ProposalFilterGroup(
            listOf(
                agenciesFilterGroup,
                baggageFilter,
                priceFilter,
                winterTransitFilter,
                divingTransitFilter,
                bicycleTransitFilter,
                airlinesFilterGroup,
                alliancesFilterGroup,
                aircraftsFilterGroup,
                oneProposalByAirlineFilter,
                uzcardPaymentTypeFilter,
                sightseeingLayoverFilter,
                visaStopoverFilter.takeIf { visaStopoverFilterEnabled }
            ).filterNotNull()
        )

        // The stop-over count filter and the filters that depend on it share this group, and all
        // of them match against the whole segment list.
        commonSegmentsFilters = SegmentsFilterGroup(
            COMMON_FLIGHTS_GROUP_TAG
        ).apply {
            items = listOf(
                wifiFilter,
                multimediaFilter,
                usbFilter,
                overnightFilter,
                durationFilter,
                airportsFilterGroup,
                sameAirportFilter,
                stopOversCountFilter,
                stopOversDelayFilter
            )
        }
        directFlightFilters = SegmentsFilterGroup(
            DIRECT_FLIGHTS_GROUP_TAG
        ).apply {
            items = listOf(
                departureTimeFilter,
                arrivalTimeFilter
            )
        }
        returnFlightsFilters = SegmentsFilterGroup(
            RETURN_FLIGHTS_GROUP_TAG
        ).apply {
            items = listOf(
                departureBackTimeFilter,
                arrivalBackTimeFilter
            )
        }

        // The top-level order is proposal, common, outbound, return. The cast to List<Filter<Any>>
        // is unchecked.
        items = listOf(
            proposalFilters,
            commonSegmentsFilters,
            directFlightFilters,
            returnFlightsFilters
        ) as List<Filter<Any>>
    }

    /**
     * This is a single pass over the constructor proposals. Price, aircraft and sightseeing always
     * record the whole proposal. Baggage records only when baggage info is available, and visa
     * only when the region allows it. The segment-based creators record the full segment list of
     * each proposal.
     */
    fun calculateFilters() {
        val agenciesMap = mutableMapOf<String, GateData>()

        proposals.forEach { proposal ->
            priceFilterCreator.record(proposal)
            if (isBaggageInfoAvailable) baggageFilterCreator.record(proposal)
            aircraftsFilterCreator.record(proposal)
            sightseeingFilterCreator.record(proposal)
            if (visaStopoverFilterEnabled) visaStopoverFilterCreator.record(proposal)

            val segments = proposal.segments
            durationFilterCreator.record(segments)
            airportsFilterCreator.record(segments)
            sameAirportsFilterCreator.record(segments)
            stopOversCountFilterCreator.record(segments)
            stopOverDelayFilterCreator.record(segments)
            takeoffTimeFilterCreator.record(segments)
            landingTimeFilterCreator.record(segments)
            overnightFilterCreator.record(segments)

            // Only round trips with exactly two segments feed the return creators, and only with
            // their second segment. One-way or multi-leg proposals leave the return-time filters
            // with no recorded data.
            if (segments.size == 2) {
                val returnSegment = segments.subList(1, 2) // 1 - second segment
                takeoffBackTimeFilterCreator.record(returnSegment)
                landingBackTimeFilterCreator.record(returnSegment)
            }

            // Each gate id in the terms that exists in gates is stored once under its id. Unknown
            // ids are skipped. A repeated id overwrites the same key, so the agencies list has no
            // duplicates and keeps the order in which each id first appeared.
            proposal.terms.keys.forEach { gateId ->
                gates[gateId]?.let { gate ->
                    agenciesMap[gateId] = gate
                }
            }
        }

        // The list is copied out of the map so the agencies group and the uzcard filter get a
        // plain list.
        agenciesList = agenciesMap.values.toList()
    }
}
