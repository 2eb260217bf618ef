/*
 * Records analytics for a ticket details screen. An upsell click fills the shared results
 * statistics object from the search, filter, plane, badge and baggage repositories, then sends a
 * ticket-open event. The purchase methods build BoughtTicketParams, either from the current search
 * or from a saved subscription, and pass them to the browser statistics component. The remaining
 * methods forward single events to the tracker. Shared state lives in resultsStatsPersistentData:
 * construction clears its flight-details flag, opening flight info sets it, and an upsell click
 * stores the price difference and baggage fields there.
 */
package ru.cyvatix.screen.ticketdetails.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsTracker
import javax.inject.Inject
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.repositories.ticketdetails.ProposalTicketStorage
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor
import ru.cyvatix.screen.purchase_browser.statistics.model.BoughtTicketParams
import ru.cyvatix.screen.results.stats.ResultsStatistics
import ru.cyvatix.search.layover.SightseeingLayoverChecker
import ru.cyvatix.statistics.StatsConverters
import ru.cyvatix.statistics.data.FiltersStatsPersistentData
import ru.cyvatix.statistics.data.ResultsStatsPersistentData
import ru.cyvatix.subscriptions.SubscriptionsDBHandler
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.PriceUtil
import ru.cyvatix.utils.extentions.codeshare

class TicketStatisticsInteractor @Inject constructor(
    private val statisticsTracker: StatisticsTracker,
    private val baggageInfoRepository: BaggageInfoRepository,
    private val resultsStatsPersistentData: ResultsStatsPersistentData,
    private val resultsStatistics: ResultsStatistics,
    private val searchParamsRepository: SearchParamsRepository,
    private val searchDataRepository: SearchDataRepository,
    private val subscriptionsHandler: SubscriptionsDBHandler,
    private val proposalTicketStorage: ProposalTicketStorage,
    private val filtersStatsPersistentData: FiltersStatsPersistentData,
    private val browserStatisticsInteractor: BrowserStatisticsInteractor,
    private val planesRepository: PlanesRepository,
    private val badgesRepository: ClientBadgesRepository,
    private val sightseeingLayoverChecker: SightseeingLayoverChecker,
) {

    /**
     * Each new instance starts with the flag cleared, so flight details count as not shown until
     * sendFlightInfoOpenedEvent runs.
     */
    init {
        resultsStatsPersistentData.flightDetailsShown = false
    }

    /**
     * If either hash is missing from the search data, the method returns before anything is stored
     * or sent. The difference is upsell total minus current total, both with filters applied. For
     * example, 10000 and 12500 give 2500, which is then converted to USD.
     */
    fun setSaleUpClicked(currentProposalId: String, targetProposalId: String) {
        val currentProposal = searchDataRepository.getProposalByHash(currentProposalId) ?: return
        val upsaleProposal = searchDataRepository.getProposalByHash(targetProposalId) ?: return
        val priceDifference =
            calculatePriceDifferenceInUsd(currentProposal.totalPriceWithFilters, upsaleProposal.totalPriceWithFilters)
        resultsStatsPersistentData.ticketUpsellPriceDiff = priceDifference

        val searchParams = searchParamsRepository.searchParams
        val originSearchData = searchDataRepository.searchData
        // apply changes the shared resultsStatsData object in place, so any field not set here
        // keeps its value from earlier events.
        val statsData = resultsStatistics.resultsStatsData.apply {
            setAirline(originSearchData?.airlines, upsaleProposal.validatingCarrier)
            price = upsaleProposal.bestPrice
            filterApplied = filtersStatsPersistentData.appliedFilters
            airports = upsaleProposal.segmentsAirports.flatten()
            // The route comes from the search params, while airline, price, airports, duration and
            // connections describe the upsell proposal.
            setSearchRoute(searchParams)
            flightDuration = DateUtils.convertMinutesToHMString(upsaleProposal.durationInMinutes)
            setNumConnections(upsaleProposal)
            types = listOf("sale up")
            sorting = searchDataRepository.sortingType
            codeShare = upsaleProposal.codeshare()
            ticketUpsellPriceDiff = priceDifference
            referringScreen = "ticket upsell"
            setAircraftsCoverage(upsaleProposal.allFlights, planesRepository.aircrafts.keys)
            // When search data or gates info is absent, an empty gates map is passed instead of
            // failing.
            setBaggageUpsellFeatureData(
                upsaleProposal,
                baggageInfoRepository.isBaggageInfoAvailable,
                searchDataRepository.searchData?.gatesInfo ?: emptyMap()
            )
        }
        // This must follow the apply block, because setBaggageUpsellFeatureData fills these
        // baggage values on statsData first.
        with(resultsStatsPersistentData) {
            baggageDefault = statsData.baggageDefault
            baggageAvailable = statsData.baggageAvailable
            baggageUpsell = statsData.baggageUpsell
            baggageUpsellPrice = statsData.baggageUpsellPrice
        }
        // Badges come from the current proposal, not the upsell one, and only the first badge is
        // kept. With no badges the field becomes null rather than an empty list.
        statsData.badges = badgesRepository.allBadgesOf(currentProposal).firstOrNull()
            ?.let { StatsConverters.BadgeConverter.convert(it) }
            ?.let { listOf(it) }
        statsData.searchParams = searchParams
        statsData.hasSightseeingLayover = sightseeingLayoverChecker.hasSightseeingLayover(
            upsaleProposal,
            searchParamsRepository.departureCountry
        )

        // types was just set to "sale up" on the same shared object. sendTicketOpen runs last so
        // the event includes every field set above.
        browserStatisticsInteractor.fillSelectedTicketTypes(resultsStatistics.resultsStatsData.types)
        resultsStatistics.sendTicketOpen()
    }

    /**
     * Uses the proposal held in proposalTicketStorage together with the live search.
     * requireNotNull throws IllegalArgumentException when no search data is loaded.
     */
    fun saveBoughtTicketStatsParams(gateKey: String, termsKey: String?, baggageFromUpsell: Boolean) {
        val proposalTicket = proposalTicketStorage.getProposal()
        val searchData = requireNotNull(searchDataRepository.searchData) { "SearchData is null" }
        browserStatisticsInteractor.fillBuyStatisticsPersistentData(
            BoughtTicketParams(
                proposal = proposalTicket,
                searchParams = searchParamsRepository.searchParams,
                gateKey = gateKey,
                airlines = searchData.airlines,
                gatesInfo = searchData.gatesInfo,
                termsKey = termsKey,
                searchId = searchData.searchId,
                baggageFromUpsell = baggageFromUpsell
            )
        )
    }

    /**
     * This overload handles a proposal that does not come from the live search. Airlines and gates
     * come from the subscriptions handler. When no subscription is given, search params and search
     * id are passed as null.
     */
    fun saveBoughtTicketStatsParams(
        proposal: Proposal?,
        ticketSubscription: TicketSubscriptionDBData?,
        gateKey: String,
        termsKey: String?,
        baggageFromUpsell: Boolean
    ) {
        // A null proposal fails here with IllegalStateException, before any statistics are filled.
        if (proposal == null) throw IllegalStateException("Proposal should be not null")
        browserStatisticsInteractor.fillBuyStatisticsPersistentData(
            BoughtTicketParams(
                proposal = proposal,
                searchParams = ticketSubscription?.searchParams,
                gateKey = gateKey,
                airlines = subscriptionsHandler.airlines,
                gatesInfo = subscriptionsHandler.gates,
                termsKey = termsKey,
                searchId = ticketSubscription?.searchId,
                baggageFromUpsell = baggageFromUpsell
            )
        )
    }

    fun sendTicketOutdated() {
        browserStatisticsInteractor.trackTicketOutdated()
    }

    fun sendFlightInfoOpenedEvent() {
        // The event is tracked before the flag is set, so the persistent data records that details
        // were shown only after the event is sent.
        statisticsTracker.trackEvent(StatisticsEvent.TicketSegmentOpen)
        resultsStatsPersistentData.flightDetailsShown = true
    }

    fun sendTicketClose() {
        statisticsTracker.trackEvent(StatisticsEvent.TicketClose)
    }

    fun sendAdView() {
        statisticsTracker.trackEvent(StatisticsEvent.AdView)
    }

    fun sendAdClick() {
        statisticsTracker.trackEvent(StatisticsEvent.AdClick)
    }

    fun sendNoConnection() {
        statisticsTracker.trackEvent(StatisticsEvent.ErrorConnection)
    }

    /**
     * The subtraction is done in the original Long price units. The result is negative when the
     * upsell is cheaper, and PriceUtil may return null.
     */
    fun calculatePriceDifferenceInUsd(currentTicketTotalPrice: Long, upsellTicketTotalPrice: Long): Long? {
        val priceDiff = upsellTicketTotalPrice - currentTicketTotalPrice
        return PriceUtil.convertPriceToUsd(priceDiff)
    }
}
