/*
 * Supplies the agencies screen with data for one proposal, identified by the sign passed to
 * setDataSourceId. The proposal is looked up once in the repository's filters result and kept, and
 * from it either a grouped-by-gate model or a flat per-agency list is built and cached. Changing
 * the baggage filter clears only the grouped cache, so the next loadAgencies rebuilds it. Buy info
 * and purchase-statistics parameters come from the same proposal, search data and search params.
 * setDataSourceId must be called before any load or createBuyInfo, since proposalId is lateinit.
 */
package ru.cyvatix.screen.agencies.interactor

import cyvatix.flights.booking.assisted.model.AssistedBookingType
import io.reactivex.Single
import java.util.LinkedList
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.core.utils.sortedAgencyCodes
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.repositories.buy.BuyInfo
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.screen.agencies.model.AgencyListItem
import ru.cyvatix.screen.agencies.model.GroupedByGateTermsViewModel
import ru.cyvatix.screen.agencies.view.adapter.simple.AgencyItemViewModel
import ru.cyvatix.screen.purchase_browser.statistics.model.BoughtTicketParams
import ru.cyvatix.search.SearchManager
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.extentions.getSearchFormPageType

class ResultAgenciesInteractor(
    private val buyRepository: BuyRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val searchDataRepository: SearchDataRepository,
    private val searchManager: SearchManager,
    private val agenciesComposer: AgenciesViewModelComposer,
    private val baggageInfoRepository: BaggageInfoRepository,
    private val assistedBookingTypeProvider: AssistedBookingTypeProvider
) : AgenciesInteractor {

    /**
     * Filled by getProposal. While it is non-null it is returned as is, so a later setDataSourceId
     * with another sign does not replace it.
     */
    private var proposal: Proposal? = null
    /**
     * Proposal sign, not a position; reading it before setDataSourceId throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var proposalId: String

    private var cachedViewModel: GroupedByGateTermsViewModel? = null
    private var cachedSimpleViewModel: List<AgencyItemViewModel>? = null

    private var filterOnlyWithBaggage: Boolean = false

    override fun setDataSourceId(id: String) {
        this.proposalId = id
    }

    override fun getSearchFormPageType(): Int {
        return searchParamsRepository.searchParams.getSearchFormPageType()
    }

    override fun getDataSourceId() = proposalId

    /**
     * The work runs only on subscription. Later subscriptions get the same cached instance until
     * setFilterOnlyWithBaggage clears it. If building throws, the Single emits the error and the
     * cache stays null.
     */
    override fun loadAgencies(): Single<GroupedByGateTermsViewModel> = Single.fromCallable {
        if (cachedViewModel == null) {
            cachedViewModel = createGroupedByGateTermsViewModel()
        }
        return@fromCallable cachedViewModel
    }

    /**
     * Nothing in this class clears this cache, because the flat list ignores the baggage filter.
     */
    override fun loadSimpleGateData(): Single<List<AgencyItemViewModel>> = Single.fromCallable {
        if (cachedSimpleViewModel == null) {
            cachedSimpleViewModel = createSimpleAgenciesViewModels()
        }
        return@fromCallable cachedSimpleViewModel
    }

    /**
     * The flat list is used only when baggage info is unavailable. Otherwise the grouped model,
     * which can filter by baggage, is used.
     */
    override fun needToUseSimpleAgencies() = !baggageInfoRepository.isBaggageInfoAvailable()

    override fun isProposalActual(): Boolean {
        // Strict less-than, so an elapsed time exactly equal to the expiration time already counts
        // as stale.
        return System.currentTimeMillis() - searchParamsRepository.searchTimeOfLastSearch < AgenciesInteractor.EXPIRATION_TIME_IN_MILLIS
    }

    override fun isCurrentSearchDatePassed(): Boolean {
        // Checks only the first segment's date. first() throws NoSuchElementException if the
        // params have no segments.
        return DateUtils.isDateBeforeDateShiftLine(searchParamsRepository.searchParams.segments.first().date)
    }

    /**
     * Throws only when the proposal or search data is missing. An unknown gate or terms key gives
     * empty strings, zero prices and isWebAssisted false instead of an error.
     */
    override fun createBuyInfo(gateKey: String, termsKey: String): BuyInfo {
        val proposal = getProposal(proposalId)
        val searchData = searchDataRepository.getSearchData()
        if (proposal == null || searchData == null) {
            throw IllegalArgumentException("Proposal data is null!")
        }

        val terms = proposal.terms.get(gateKey)?.get(termsKey)
        val gateInfo = searchData.getGateById(gateKey)
        val assistedBookingType = gateInfo?.let { assistedBookingTypeProvider.typeOf(it) }

        return BuyInfo(
            searchParamsRepository.searchParams.host,
            searchParamsRepository.searchParams.source,
            searchParamsRepository.passengersCount,
            searchData.searchId,
            proposal.sign,
            gateKey,
            gateInfo?.label ?: "",
            isBrandTicket = false,
            isWebAssisted = assistedBookingType is AssistedBookingType.WebAssisted,
            assistedString = gateInfo?.assistedString ?: "",
            termsKey = termsKey,
            url = terms?.url ?: 0,
            unifiedPrice = terms?.unifiedPrice ?: 0,
            price = terms?.price?.toDouble() ?: 0.0,
            currency = terms?.currency ?: "",
            assistedFallback = false,
            subscriptionTicketId = null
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
        // Reads the cached field rather than calling getProposal, so it throws unless a load or
        // createBuyInfo has already resolved the proposal.
        val proposal = proposal ?: throw IllegalArgumentException("Proposal is null")
        val searchData = searchDataRepository.getSearchData() ?: throw IllegalArgumentException("SearchData is null")
        return BoughtTicketParams(
            proposal,
            searchParamsRepository.searchParams,
            gateKey,
            searchData.getAirlines(),
            searchData.getGatesInfo(),
            termsKey,
            searchData.searchId,
            false,
            false,
            agencyIndex,
            offerIndex,
            filterOnlyWithBaggage
        )
    }

    override fun startSearch() {
        searchManager.prepareAndStartSearch(searchParamsRepository.searchParams, SearchSource.SearchForm)
    }

    override fun gate(gateKey: String): GateData {
        // checkNotNull throws IllegalStateException when the search data, its gates map or the key
        // is absent.
        return checkNotNull(searchDataRepository.getSearchData()?.getGatesInfo()?.get(gateKey))
    }

    override fun setFilterOnlyWithBaggage(filterOnlyWithBaggage: Boolean) {
        this.filterOnlyWithBaggage = filterOnlyWithBaggage
        // The flat-list cache is kept, because that list does not depend on this flag.
        cachedViewModel = null
    }

    override fun searchId(): String = searchDataRepository.getSearchData()?.searchId ?: ""

    /**
     * Returns the terms' url field as the id. It is 0 when the proposal is not cached yet or
     * either key is unknown.
     */
    override fun proposalId(gateKey: String, termsKey: String): Long {
        return proposal?.terms?.get(gateKey)?.get(termsKey)?.url ?: 0
    }

    /**
     * Synchronized so that concurrent loads see one consistent lookup-and-store. If no proposal
     * matches, null is stored and the next call searches again.
     */
    @Synchronized
    private fun getProposal(proposalId: String) = proposal
        ?: searchDataRepository.getFiltersResult()?.proposals?.find { proposal -> proposal.sign == proposalId }
            .also { proposal = it }

    /**
     * Follows sortedAgencyCodes order and takes only the first terms entry of each agency. For
     * example, prices["g1"] = {t1 → 500, t2 → 700} yields termsKey "t1" and price 500. An agency
     * with no gate info gets an empty label and hasMobileVersion false.
     */
    private fun createSimpleAgenciesViewModels(): List<AgencyItemViewModel> {
        val gatesInfo = searchDataRepository.getSearchData()?.gatesInfo ?: emptyMap()
        val proposal = getProposal(proposalId) ?: throw IllegalArgumentException("Proposal data is null!")

        // Maps a gate key to that gate's terms keyed by terms key, as read below through keys and
        // values.
        val prices = proposal.filteredNativePrices
        val agencyCodes = proposal.sortedAgencyCodes(gatesInfo)
        return agencyCodes.map {
            val label = gatesInfo[it]?.label ?: ""
            val termsKey = prices[it]?.keys?.first() ?: ""
            val hasMobileVersion = gatesInfo[it]?.hasMobileVersion() == true
            val price = prices[it]?.values?.first()?.unifiedPrice ?: 0
            val passengersCount = searchParamsRepository.passengersCount
            AgencyItemViewModel(
                label,
                it,
                termsKey,
                hasMobileVersion,
                price,
                passengersCount
            )
        }
    }

    private fun createGroupedByGateTermsViewModel(): GroupedByGateTermsViewModel {
        val proposal = getProposal(proposalId)
        val searchData = searchDataRepository.getSearchData()

        if (proposal == null || searchData == null) {
            throw IllegalArgumentException("Proposal data is null!")
        }

        // get model without modifying
        val gateViewModels = createGateViewModels(proposal, searchData)
        // filter existing model by baggage
        val filteredGateViewModels = agenciesComposer.filterByBaggage(gateViewModels)

        // calculate model size
        val insideGatesTermsCount = gateViewModels.fold(0, { sum, gate -> sum + gate.termsViewModels.size })
        // Sums the terms across all gates, before and after the baggage filter.
        val filteredGatesTermsCount = filteredGateViewModels.fold(0, { sum, gate -> sum + gate.termsViewModels.size })
        // The toggle is shown only when the filter removes some offers but not all. With 5 terms,
        // 3 with baggage gives true; 0 or 5 gives false.
        val containsOnlyFilteredOffers = insideGatesTermsCount > filteredGatesTermsCount && filteredGatesTermsCount > 0

        // switch current model
        val gateModels = if (filterOnlyWithBaggage) filteredGateViewModels else gateViewModels

        // showBaggageFilter is computed from both lists whatever the flag is, so the toggle stays
        // visible after it is switched on.
        return GroupedByGateTermsViewModel(
            isOpenJaw = searchParamsRepository.searchParams.type == SEARCH_TYPE_SINGLE_TICKET,
            showBaggageFilter = containsOnlyFilteredOffers,
            filterOnlyWithBaggage = filterOnlyWithBaggage,
            proposalSegmentsCount = proposal.segments.size,
            gateViewModels = gateModels
        )
    }

    private fun createGateViewModels(
        proposal: Proposal,
        searchData: SearchData
    ): List<AgencyListItem.GateViewModel> {

        // A gate with no terms is skipped, but the loop index still counts it. For codes [a, b, c]
        // where b is empty, a gets index 0 and c gets 2.
        val gateViewModels = LinkedList<AgencyListItem.GateViewModel>()
        val gatesInfo = searchData.gatesInfo

        val agencyCodes = proposal.sortedAgencyCodes(gatesInfo)
        agencyCodes.forEachIndexed { index, agencyCode ->
            val gateInfo = gatesInfo[agencyCode]
            val viewModels = createTermsViewModels(proposal, agencyCode)
            if (viewModels.isNotEmpty())
                gateViewModels.add(agenciesComposer.createGateViewModel(gateInfo, index, viewModels))
        }
        return gateViewModels
    }

    private fun createTermsViewModels(proposal: Proposal, key: String): List<AgencyListItem.TermsViewModel> {
        val passengersCount = searchParamsRepository.passengersCount
        // A gate key missing from the prices gets an empty map. That gives no terms, so
        // createGateViewModels drops the gate.
        val terms = proposal.filteredNativePrices[key] ?: linkedMapOf()
        return agenciesComposer.createTermsViewModels(
            termsMap = terms,
            gateKey = key,
            proposal = proposal,
            complexSearch = searchParamsRepository.isComplexSearch(),
            passengersCount = passengersCount
        )
    }

    companion object {

        /**
         * Compared with searchParams.type to set isOpenJaw.
         */
        private val SEARCH_TYPE_SINGLE_TICKET = 1
    }

}
