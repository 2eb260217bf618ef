/*
 * Supplies the agency list screen with data for one saved ticket subscription, chosen by the id
 * given to setDataSourceId. getProposal loads the subscription and its proposal from
 * SubscriptionsDBHandler on first use and keeps them in fields. The buy, stats and search methods
 * then read those fields, so several of them throw or pass nulls if neither list loader nor
 * proposalId has run yet. Two lists are built and cached: one grouped by gate, composed through
 * AgenciesViewModelComposer, and a flat list with one row per agency. Changing the baggage filter
 * clears only the grouped cache.
 */
package ru.cyvatix.screen.agencies.interactor

import cyvatix.flights.booking.assisted.model.AssistedBookingType
import io.reactivex.Single
import java.util.LinkedList
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.sortedAgencyCodes
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.repositories.buy.BuyInfo
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.screen.agencies.model.AgencyListItem
import ru.cyvatix.screen.agencies.model.GroupedByGateTermsViewModel
import ru.cyvatix.screen.agencies.view.adapter.simple.AgencyItemViewModel
import ru.cyvatix.screen.purchase_browser.statistics.model.BoughtTicketParams
import ru.cyvatix.search.SearchManager
import ru.cyvatix.subscriptions.SubscriptionsDBHandler
import ru.cyvatix.utils.DateUtils

class SubscriptionsAgenciesInteractor(
    private val agenciesComposer: AgenciesViewModelComposer,
    private val assistedBookingTypeProvider: AssistedBookingTypeProvider,
    private val baggageInfoRepository: BaggageInfoRepository,
    private val buyRepository: BuyRepository,
    private val searchManager: SearchManager,
    private val subscriptionsHandler: SubscriptionsDBHandler
) : AgenciesInteractor {

    /**
     * Reading this before setDataSourceId throws UninitializedPropertyAccessException, and both
     * loaders read it.
     */
    lateinit var ticketId: String
    /**
     * Set together with proposal only inside getProposal.
     */
    private var ticketSubscription: TicketSubscriptionDBData? = null
    private var proposal: Proposal? = null
    /**
     * Cleared by setFilterOnlyWithBaggage so the next load rebuilds it with the new flag.
     */
    private var cachedViewModel: GroupedByGateTermsViewModel? = null
    /**
     * Never cleared, so the flat list is built at most once per instance.
     */
    private var cachedSimpleViewModel: List<AgencyItemViewModel>? = null

    private var filterOnlyWithBaggage: Boolean = false

    override fun setDataSourceId(id: String) {
        ticketId = id
    }

    override fun getDataSourceId(): String {
        return ticketId
    }

    override fun loadAgencies(): Single<GroupedByGateTermsViewModel> {
        // fromCallable defers the database read and list building until subscription, on whatever
        // scheduler the caller subscribes on.
        return Single.fromCallable {
            cachedViewModel ?: createGroupedByGateTermsViewModel().also { cachedViewModel = it }
        }
    }

    override fun loadSimpleGateData(): Single<List<AgencyItemViewModel>> {
        return Single.fromCallable {
            cachedSimpleViewModel ?: createSimpleAgenciesViewModels().also { cachedSimpleViewModel = it }
        }
    }

    /**
     * The flat list is used when baggage info is unavailable, because the grouped list relies on
     * baggage-based filtering.
     */
    override fun needToUseSimpleAgencies(): Boolean =
        !baggageInfoRepository.isBaggageInfoAvailable()

    /**
     * Returns false until the subscription is loaded. For example, a search made ten minutes ago
     * gives a difference of 600000 ms, which is compared against the expiration limit.
     */
    override fun isProposalActual(): Boolean =
        ticketSubscription?.run {
            System.currentTimeMillis() - searchTime < AgenciesInteractor.EXPIRATION_TIME_IN_MILLIS
        } ?: false

    override fun isCurrentSearchDatePassed(): Boolean {
        // A missing subscription, params or date counts as passed. Only the first segment's date
        // is checked, and first() throws if the segment list is empty.
        val date = ticketSubscription?.searchParams?.segments?.first()?.date ?: return true
        return DateUtils.isDateBeforeDateShiftLine(date)
    }

    override fun createBuyInfo(gateKey: String, termsKey: String): BuyInfo {
        val proposal = proposal
        val ticketSubscription = ticketSubscription

        if (proposal == null || ticketSubscription == null) {
            throw IllegalArgumentException("Proposal data is null!")
        }

        // Set sign
        if (ticketSubscription.proposal.sign == null && proposal.sign != null) {
            ticketSubscription.proposal.sign = proposal.sign
        }

        // Buy terms
        val terms = proposal.terms[gateKey]?.get(termsKey)

        // Search params
        val searchParams = ticketSubscription.searchParams
        // When the gate is unknown, the label and assisted string fall back to empty strings and
        // the web-assisted flag is false.
        val gateData = subscriptionsHandler.gates?.get(gateKey)

        // Arguments are positional. If the terms key is missing, the url and both prices become
        // zero and the currency becomes empty.
        return BuyInfo(
            searchParams.host,
            searchParams.source,
            searchParams.passengers.passengersCount,
            ticketSubscription.searchId,
            proposal.sign,
            gateKey,
            gateData?.label.orEmpty(),
            false,
            gateData?.let { assistedBookingTypeProvider.typeOf(it) } is AssistedBookingType.WebAssisted,
            gateData?.assistedString.orEmpty(),
            termsKey,
            terms?.url.takeIf { terms?.url != null } ?: 0L,
            terms?.unifiedPrice.takeIf { terms?.unifiedPrice != null } ?: 0L,
            terms?.price?.toDouble().takeIf { terms?.price != null } ?: 0.0,
            terms?.currency.orEmpty(),
            false,
            subscriptionTicketId = ticketSubscription.ticketId
        )
    }

    override fun saveBuyInfo(buyInfo: BuyInfo) {
        buyRepository.setBuyInfo(buyInfo)
    }

    override fun generateBoughtTicketStatsParams(
        gateKey: String,
        termsKey: String,
        agencyIndex: Int,
        offerIndex: Int
    ): BoughtTicketParams {
        // Only the proposal is required. searchParams and searchId are passed as null when the
        // subscription has not been loaded.
        return BoughtTicketParams(
            proposal = proposal ?: throw IllegalArgumentException("Proposal data is null"),
            searchParams = ticketSubscription?.searchParams,
            gateKey = gateKey,
            airlines = subscriptionsHandler.airlines,
            gatesInfo = subscriptionsHandler.gates,
            termsKey = termsKey,
            searchId = ticketSubscription?.searchId,
            baggageFromUpsell = false,
            agencyIndex = agencyIndex,
            offerIndex = offerIndex,
            isLocalBaggageFilterEnabled = filterOnlyWithBaggage
        )
    }

    override fun startSearch() {
        // Passes null search params when no subscription has been loaded yet.
        val searchParams = ticketSubscription?.searchParams
        searchManager.prepareAndStartSearch(searchParams, SearchSource.SearchForm)
    }

    override fun getSearchFormPageType(): Int = 1

    override fun gate(gateKey: String): GateData =
        checkNotNull(subscriptionsHandler.gates?.get(gateKey))

    override fun setFilterOnlyWithBaggage(filterOnlyWithBaggage: Boolean) {
        this.filterOnlyWithBaggage = filterOnlyWithBaggage
        cachedViewModel = null // Need to rebuild view model
    }

    override fun searchId(): String =
        ticketSubscription?.searchId ?: throw IllegalArgumentException("TicketData data is null!")

    override fun proposalId(gateKey: String, termsKey: String): Long =
        getProposal(ticketId)?.terms?.get(gateKey)?.get(termsKey)?.url
            ?: throw IllegalArgumentException("TicketData data is null!")

    /**
     * Synchronized on the instance so concurrent loaders do not fetch the ticket twice. Because
     * the fetch repeats whenever either field is null, a ticket that has no proposal is queried
     * again on every call.
     */
    @Synchronized
    private fun getProposal(ticketId: String?): Proposal? {
        if (ticketId == null) {
            return null
        }

        if (ticketSubscription == null || proposal == null) {
            ticketSubscription = subscriptionsHandler.getTicket(ticketId)
            proposal = ticketSubscription?.proposal
        }
        return proposal
    }

    private fun createGroupedByGateTermsViewModel(): GroupedByGateTermsViewModel {
        val proposal = getProposal(ticketId)
        // Copied to a local after getProposal has filled the field, so the null check below
        // smart-casts.
        val ticketSubscription = ticketSubscription
        if (proposal == null || ticketSubscription == null) {
            throw IllegalArgumentException("Proposal data is null!")
        }

        val gateViewModels = createGateViewModels(proposal, ticketSubscription)
        val filteredViewModels = agenciesComposer.filterByBaggage(gateViewModels)

        // Counts terms, not gates. For example, gates with 3 and 2 terms give 5. If the filter
        // keeps 2 of them, the filter toggle is shown because 5 > 2 > 0. If it keeps all 5 or
        // none, the toggle is hidden.
        val totalAgenciesCount = gateViewModels.sumBy { it.termsViewModels.size }
        val filteredAgenciesCount = filteredViewModels.sumBy { it.termsViewModels.size }

        // Both lists are always built so the counts above are available, and the flag only decides
        // which list is shown.
        return GroupedByGateTermsViewModel(
            isOpenJaw = ticketSubscription.searchParams.type == SearchParams.TYPE_OPEN_JAW,
            showBaggageFilter = totalAgenciesCount > filteredAgenciesCount && filteredAgenciesCount > 0,
            filterOnlyWithBaggage = filterOnlyWithBaggage,
            proposalSegmentsCount = proposal.segments.size,
            gateViewModels = if (filterOnlyWithBaggage) filteredViewModels else gateViewModels
        )
    }

    private fun createSimpleAgenciesViewModels(): List<AgencyItemViewModel> {
        // Absent gate metadata gives empty names and no mobile version, but the agency rows are
        // still listed.
        val gates = subscriptionsHandler.gates ?: emptyMap()
        val proposal = getProposal(ticketId) ?: throw IllegalArgumentException("Proposal data is null!")
        val nativePrices = proposal.filteredNativePrices

        // Each row takes the key and unified price of the first entry in that agency's native
        // price map. An agency missing from the map gets an empty key and a zero price.
        return proposal.sortedAgencyCodes(gates).map { agencyCode ->
            AgencyItemViewModel(
                agencyName = gates[agencyCode]?.label.orEmpty(),
                gateKey = agencyCode,
                termKey = nativePrices[agencyCode]?.keys?.first().orEmpty(),
                hasMobileVersion = gates[agencyCode]?.hasMobileVersion() == true,
                price = nativePrices[agencyCode]?.values?.first()?.unifiedPrice ?: 0L,
                passengersCount = ticketSubscription?.searchParams?.passengers?.passengersCount ?: 1
            )
        }
    }

    private fun createGateViewModels(
        proposal: Proposal,
        ticketSubscription: TicketSubscriptionDBData
    ): List<AgencyListItem.GateViewModel> {
        val termViewModels = LinkedList<AgencyListItem.GateViewModel>()
        val gates = subscriptionsHandler.gates ?: emptyMap()
        // gateIdx is the agency's position in the sorted codes, counting gates that are skipped
        // later. For example, if the second of three gates has no terms, the third is added with
        // index 2 even though it is the second item in the list.
        proposal.sortedAgencyCodes(gates).forEachIndexed { gateIdx, agencyCode ->
            val gate = gates[agencyCode]
            val terms = createTermsViewModels(proposal, agencyCode, ticketSubscription)
            // Gates with no terms are dropped so that empty groups never reach the screen.
            if (terms.isNotEmpty()) {
                termViewModels.add(agenciesComposer.createGateViewModel(gate, gateIdx, terms))
            }
        }

        return termViewModels
    }

    private fun createTermsViewModels(
        proposal: Proposal,
        agencyCode: String,
        ticketSubscription: TicketSubscriptionDBData
    ): List<AgencyListItem.TermsViewModel> {
        val passengersCount = ticketSubscription.searchParams.passengers.passengersCount
        // An agency missing from filteredNativePrices gets an empty map instead of throwing.
        val agencyPrices = proposal.filteredNativePrices.getOrElse(agencyCode) { linkedMapOf() }
        // True only for open-jaw searches, the same check used for isOpenJaw.
        val sameRoute = ticketSubscription.searchParams.type == SearchParams.TYPE_OPEN_JAW

        return agenciesComposer.createTermsViewModels(agencyPrices, agencyCode, proposal, sameRoute, passengersCount)
    }
}
