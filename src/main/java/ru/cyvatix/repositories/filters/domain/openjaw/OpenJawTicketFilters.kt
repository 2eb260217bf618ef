/*
 * Builds the full filter set for open-jaw search results and scores proposals against it.
 * Construction makes one pass over all proposals, feeding each filter creator plus one
 * SegmentFilters.Creator per segment index, then builds the filters from what was recorded.
 * Proposal-level filters are bundled into one ProposalFilterGroup, and items exposes that group
 * followed by the per-segment filters. apply scores each proposal as the smaller of its
 * proposal-group match and its worst segment match. Before scoring, it clears the airline
 * restrictions held by the one-proposal-by-airline filter.
 */
package ru.cyvatix.repositories.filters.domain.openjaw

import cyvatix.common.util.LocaleConstants
import com.ixdelia.filters.base.Filter
import ru.cyvatix.api.planes.model.Aircraft
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.FlightInfo
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.AgenciesFilterGroup
import ru.cyvatix.repositories.filters.domain.AircraftsFilterGroup
import ru.cyvatix.repositories.filters.domain.AirlinesFilterGroup
import ru.cyvatix.repositories.filters.domain.AlliancesFilterGroup
import ru.cyvatix.repositories.filters.domain.BaggageFilter
import ru.cyvatix.repositories.filters.domain.PaymentTypeFilter
import ru.cyvatix.repositories.filters.domain.PriceFilter
import ru.cyvatix.repositories.filters.domain.SightseeingLayoverFilter
import ru.cyvatix.repositories.filters.domain.VisaStopoverFilter
import ru.cyvatix.repositories.filters.domain.ancillary.OneProposalByAirlineFilter
import ru.cyvatix.repositories.filters.domain.base.ProposalFilterGroup
import ru.cyvatix.repositories.filters.domain.base.TicketFilters
import ru.cyvatix.repositories.filters.domain.filtering.FiltersResult
import ru.cyvatix.repositories.filters.domain.filtering.filter
import ru.cyvatix.repositories.filters.domain.filtering.smallestMatch
import ru.cyvatix.repositories.locale.LocaleRepository
import ru.cyvatix.search.layover.SightseeingLayoverChecker
import ru.cyvatix.search.layover.VisaRequiredLayoverChecker

@Suppress("LargeClass")
class OpenJawTicketFilters constructor(
    proposals: List<Proposal>,
    gates: Map<String, GateData>,
    airports: Map<String, AirportData>,
    flightInfos: Map<String, FlightInfo>,
    presets: Map<String, String>?,
    airlines: Map<String, AirlineData>,
    aircrafts: Map<String, Aircraft>,
    isBaggageInfoAvailable: Boolean,
    visaLayoverChecker: VisaRequiredLayoverChecker,
    sightseeingLayoverChecker: SightseeingLayoverChecker,
    departureCountry: String,
    localeRepository: LocaleRepository
) : TicketFilters() {

    /**
     * The Uzcard payment filter can only be used when the region is UZ; otherwise init marks it
     * NOT_AVAILABLE.
     */
    private val isUzcardFilterAvailable = localeRepository.isRegionEquals("UZ")
    /**
     * Controls both whether visa stopover data is recorded and whether the visa filter joins the
     * proposal group.
     */
    private val visaStopoverFilterAvailable =
        LocaleConstants.Zone.CIS.contains(localeRepository.currentRegion)

    private val proposals = proposals
    private val gates = gates
    private val airports = airports
    private val flightInfos = flightInfos
    private val isBaggageInfoAvailable = isBaggageInfoAvailable

    private val visaStopoverFilterCreator = VisaStopoverFilter.Creator(visaLayoverChecker)
    private val sightseeingFilterCreator = SightseeingLayoverFilter.Creator(sightseeingLayoverChecker, departureCountry)
    private val baggageFilterCreator = BaggageFilter.Creator()
    /**
     * Keyed by segment index and filled lazily while recording, so it ends with one creator per
     * index seen in any proposal.
     */
    private val segmentFiltersCreators = mutableMapOf<Int, SegmentFilters.Creator>()

    /**
     * Gates referenced by at least one proposal's terms, keyed by gate id; a repeated id just
     * rewrites the same entry.
     */
    private var activeAgencies = mutableMapOf<String, GateData>()
    /**
     * Union of the payment methods of all active agencies, filled at the end of
     * calculateFiltersData.
     */
    private val paymentMethods: MutableSet<String> = mutableSetOf()

    private val priceFilterCreator = PriceFilter.Creator()
    private val aircraftsFilterCreator = AircraftsFilterGroup.Creator(aircrafts)

    /**
     * Per-index segment filters built from segmentFiltersCreators; an index with no entry is
     * skipped during matching.
     */
    val segmentFilters = mutableMapOf<Int, SegmentFilters>()

    val agenciesFilterGroup: AgenciesFilterGroup
    val priceFilter: PriceFilter
    val alliancesFilterGroup: AlliancesFilterGroup
    val airlinesFilterGroup: AirlinesFilterGroup
    val baggageFilter: BaggageFilter
    private val oneProposalByAirlineFilter: OneProposalByAirlineFilter
    val aircraftsFilterGroup: AircraftsFilterGroup
    val uzcardPaymentTypeFilter: PaymentTypeFilter
    val sightseeingLayoverFilter: SightseeingLayoverFilter
    val visaStopoverFilter: VisaStopoverFilter
    private val proposalFilters: ProposalFilterGroup

    override val tag: String = "OpenJawTicketFilters"

    /**
     * calculateFiltersData must run first, because the creators below build from the data it
     * recorded. activeAgencies must also be complete before the agency and payment type filters
     * take their snapshot lists.
     */
    init {
        // Calculate data for creators
        calculateFiltersData()

        // -- Create filter groups
        agenciesFilterGroup = AgenciesFilterGroup.Creator(activeAgencies.values.toList()).create(presets)
        priceFilter = priceFilterCreator.create()
        alliancesFilterGroup = AlliancesFilterGroup.Factory.create(airlines)
        airlinesFilterGroup = AirlinesFilterGroup.Creator(airlines).create(presets)
        baggageFilter = baggageFilterCreator.create()
        oneProposalByAirlineFilter = OneProposalByAirlineFilter()
        aircraftsFilterGroup = aircraftsFilterCreator.create()
        uzcardPaymentTypeFilter =
            PaymentTypeFilter("uzcard", activeAgencies.values.toList())
        sightseeingLayoverFilter = sightseeingFilterCreator.create()
        visaStopoverFilter = visaStopoverFilterCreator.create()

        // Filters without usable data stay in the group but are marked NOT_AVAILABLE rather than
        // removed.
        if (!isBaggageInfoAvailable) baggageFilter.state = Filter.State.NOT_AVAILABLE
        if (!isUzcardFilterAvailable) uzcardPaymentTypeFilter.state = Filter.State.NOT_AVAILABLE

        // listOfNotNull drops the visa stopover filter outside the CIS zone, so it never takes
        // part in matching there.
        proposalFilters = listOfNotNull(
            agenciesFilterGroup,
            baggageFilter,
            priceFilter,
            alliancesFilterGroup,
            airlinesFilterGroup,
            aircraftsFilterGroup,
            oneProposalByAirlineFilter,
            uzcardPaymentTypeFilter,
            sightseeingLayoverFilter,
            if (visaStopoverFilterAvailable) visaStopoverFilter else null
        ).let(::ProposalFilterGroup)

        // The proposal group comes first, then the segment filters in insertion order. That order
        // is ascending by index, because each proposal registers its segments starting from index
        // 0.
        items = (listOf(proposalFilters) + segmentFilters.values) as List<Filter<Any>>
    }

    /**
     * Runs the base reset, then resets each segment filter group.
     */
    override fun reset() {
        super.reset()
        segmentFilters.forEach { it.value.reset() }
    }

    /**
     * Segment filters for the given index are searched before the proposal-level ones, so a
     * segment instance wins when both have the type; an unknown segment falls back to proposal
     * filters only.
     */
    override fun <T : Filter<out Any>> findFilter(type: Class<T>, segment: Int): T? =
        (segmentFilters[segment]?.items.orEmpty() + proposalFilters.items)
            .filterIsInstance(type)
            .firstOrNull()

    override fun apply(proposals: List<Proposal>): FiltersResult {
        // Restrictions recorded during an earlier call are cleared so they do not carry into this
        // pass.
        oneProposalByAirlineFilter.clearRestrictedAirlines()
        // Each proposal gets the minimum of its proposal and segment scores; 1.0 and 0.7 give 0.7,
        // so it is kept but is not exact.
        return proposals.filter(matchers = listOf(::matchProposal, ::matchSegments))
    }

    private fun matchProposal(proposal: Proposal): Double =
        proposalFilters.match(proposal)

    /**
     * Builds one matcher per segment index that has filters, each checking only its own segment,
     * and returns the lowest score, so one segment scoring 0.0 rejects the whole proposal.
     */
    private fun matchSegments(proposal: Proposal): Double {
        val segmentMatchers = mutableListOf<(Proposal) -> Double>()
        proposal.segments.forEachIndexed { index, geoSegment ->
            segmentFilters[index]?.let {
                // The lambda's own argument is unused; the captured geoSegment is what gets
                // matched.
                segmentMatchers.add { proposal ->
                    it.match(listOf(geoSegment))
                }
            }
        }
        return segmentMatchers.smallestMatch(proposal)
    }

    /**
     * A single pass over the proposals feeds every creator; the baggage and visa creators record
     * only when their filters can be used.
     */
    private fun calculateFiltersData() {
        proposals.forEach { proposal ->
            if (visaStopoverFilterAvailable) visaStopoverFilterCreator.record(proposal)
            sightseeingFilterCreator.record(proposal)
            if (isBaggageInfoAvailable) baggageFilterCreator.record(proposal)
            priceFilterCreator.record(proposal)
            aircraftsFilterCreator.record(proposal)
            fillSegmentFilters(proposal)
            extractAgencies(proposal)
        }

        // Build filters based on collected data
        segmentFiltersCreators.forEach { segmentFilters[it.key] = it.value.create() }

        // This runs after all proposals are scanned, so activeAgencies is complete; gates with
        // null payment methods contribute nothing.
        activeAgencies.values.forEach { gateData ->
            gateData.paymentMethods?.forEach { paymentType ->
                paymentMethods.add(paymentType)
            }
        }
    }

    /**
     * Segment i of every proposal goes to creator i, which is created on first use with the shared
     * airports and flight infos.
     */
    private fun fillSegmentFilters(proposal: Proposal) {
        proposal.segments.forEachIndexed { index, geoSegment ->
            val creator = segmentFiltersCreators.getOrPut(index) {
                SegmentFilters.Creator(index, airports, flightInfos)
            }
            creator.record(listOf(geoSegment))
        }
    }

    /**
     * Gate ids in terms that have no entry in gates are ignored.
     */
    private fun extractAgencies(proposal: Proposal) {
        proposal.terms.keys.forEach { gateId ->
            gates[gateId]?.let { activeAgencies[gateId] = it }
        }
    }
}
