/*
 * Builds and publishes the detail-screen view model for one saved ticket subscription, and
 * supplies the data its buy, share and refresh actions need. getDbTicket loads the subscription
 * once from SubscriptionsDBHandler and caches it with its proposal. An update event clears that
 * cache, and updateModel then rebuilds on the io scheduler, pushing either a
 * SubscriptionTicketModel or an error model through a relay that the screen observes. Each build
 * re-initialises TicketItemsBuilder, resets the agency cache, may start one direction refresh and
 * loads hints once, and two A/B test states read at construction choose which items it adds. Buy
 * flows go through createBuyInfoSync, which needs an online device and an actual cached ticket.
 */
package ru.cyvatix.screen.ticketdetails.interactor

import cyvatix.common.util.addNotNull
import cyvatix.flights.booking.assisted.model.AssistedBookingType
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.BuildInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.sql.SQLException
import javax.inject.Inject
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.abtests.BaggageUpsell3
import ru.cyvatix.abtests.RedesignTicketScreen
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.sortedAgencyCodes
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.otto_events.subscriptions.BaseSubscriptionEvent
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.repositories.buy.BuyInfo
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository
import ru.cyvatix.repositories.ticket.TicketHintsRepository
import ru.cyvatix.screen.ticketdetails.getCheapestGateAndTermsWithBaggage
import ru.cyvatix.screen.ticketdetails.interactor.exception.NoInternetException
import ru.cyvatix.screen.ticketdetails.interactor.exception.OutdatedSearchException
import ru.cyvatix.screen.ticketdetails.interactor.exception.TicketDataIsNullException
import ru.cyvatix.screen.ticketdetails.interactor.exception.TicketRemovedException
import ru.cyvatix.screen.ticketdetails.model.SubscriptionTicketModel
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsErrorModel
import ru.cyvatix.screen.ticketdetails.model.TicketRemovedErrorModel
import ru.cyvatix.screen.ticketdetails.model.TitleModel
import ru.cyvatix.screen.ticketdetails.model.adapteritem.SubscribeState
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.SubscriptionTask
import ru.cyvatix.subscriptions.SubscriptionsDBHandler
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.PriceUtil
import timber.log.Timber
import kotlin.jvm.Throws

/**
 * Holds mutable per-ticket state (cached subscription, agency list, hint and refresh flags) shared
 * by the io-thread builds, and keeps running subscriptions in disposables until dispose is called.
 */
class SubscriptionTicketInteractor @Inject constructor(
    abTestRepository: AbTestRepository,
    private val hintsRepository: TicketHintsRepository,
    private val subscriptionsHandler: SubscriptionsDBHandler,
    private val subscriptionTasksRepository: SubscriptionTasksRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val buyRepository: BuyRepository,
    private val subscriptionsUpdateRepository: SubscriptionsUpdateRepository,
    private val ticketSubscriptionsRepository: TicketSubscriptionsRepository,
    private val baggageInfoRepository: BaggageInfoRepository,
    private val appBuildInfo: AppBuildInfo,
    private val subscriptionsStatistics: SubscriptionsStatistics,
    private val assistedBookingTypeProvider: AssistedBookingTypeProvider,
    private val ticketItemsBuilder: TicketItemsBuilder
) {

    /**
     * Both A/B states are read once here, so a state change during this instance's life doesn't
     * change the layout.
     */
    private val isBaggageUpsellNewDesign =
        abTestRepository.getTestState(BaggageUpsell3) == BaggageUpsell3.BaggageUpsellState.NEW_DESIGN
    private val isTicketNewDesign =
        abTestRepository.getTestState(RedesignTicketScreen) == RedesignTicketScreen.TicketScreenState.NEW_DESIGN

    /**
     * Must be set before the first build; reading it unset throws
     * UninitializedPropertyAccessException, which updateModel turns into a
     * TicketDetailsErrorModel.
     */
    lateinit var ticketId: String
    /**
     * A PublishRelay has no replay, so a model emitted before the screen subscribes is lost; it
     * carries models and error models alike, hence the Any type, and never terminates.
     */
    private val viewModelRelay: PublishRelay<Any> = PublishRelay.create()

    /**
     * Cache filled by getDbTicket and set back to null by each update event, so the next build
     * rereads the database.
     */
    var ticketSubscription: TicketSubscriptionDBData? = null
        private set
    /**
     * Mirrors the cached ticket's proposal; it is not cleared with the cache and keeps the old
     * value until getDbTicket reloads.
     */
    var proposal: Proposal? = null
        private set
    /**
     * Set before the request is sent, so hints are requested at most once per instance, even if
     * that request fails.
     */
    private var hintsLoaded: Boolean = false
    /**
     * Keeps a stale ticket from starting a new search on every rebuild: the automatic refresh runs
     * at most once per instance.
     */
    private var directionWasUpdated: Boolean = false
    private val disposables = CompositeDisposable()

    /**
     * Memo for getAgencies; each build sets it back to null so it is recomputed from the current
     * proposal and gates.
     */
    private var agencies: List<String>? = null

    init {
        // An update event first drops the cached ticket, then rebuilds, so the new model reads
        // fresh database data.
        subscriptionsUpdateRepository.updateEventsObservable
            .doOnNext { ticketSubscription = null }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    updateModel()
                },
                { error ->
                    Timber.e(error)
                }
            ).addTo(disposables)
    }

    /**
     * Ends the update-event subscription and any pending builds, for the screen to call when it is
     * destroyed, since the update events outlive it.
     */
    fun dispose() {
        disposables.dispose()
    }

    fun observeViewModel(): Observable<Any> {
        return viewModelRelay
    }

    val tripClass: String?
        get() = ticketSubscription?.searchParams?.tripClass

    /**
     * The lock only covers scheduling the Single; the build itself is serialised by
     * buildViewModelSync's own lock. Once disposables is disposed, CompositeDisposable disposes
     * any subscription added to it at once.
     */
    @Synchronized
    fun updateModel() {
        Single
            .fromCallable {
                buildViewModelSync()
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { viewModel ->
                    viewModelRelay.accept(viewModel)
                },
                { throwable ->
                    viewModelRelay.accept(
                        if (throwable is TicketRemovedException) {
                            // Removal gets its own model so the screen can tell it apart; every
                            // other failure, such as TicketDataIsNullException or SQLException,
                            // becomes TicketDetailsErrorModel with a message that may be null.
                            TicketRemovedErrorModel
                        } else {
                            TicketDetailsErrorModel(throwable.message)
                        }
                    )
                    Timber.e(throwable)
                }
            )
            .addTo(disposables)
    }

    val passengers: Passengers?
        get() = ticketSubscription?.searchParams?.passengers

    /**
     * Only nulls short-circuit here; an out-of-range position makes get throw
     * IndexOutOfBoundsException, unlike getBaggageForFlight.
     */
    fun getFlight(
        segmentPositionInList: Int,
        flightPositionInList: Int
    ): Flight? {
        return proposal?.segments?.get(segmentPositionInList)?.flights?.get(flightPositionInList)
    }

    /**
     * getOrNull makes an out-of-range segment or flight position return null instead of throwing.
     */
    fun getBaggageForFlight(
        segmentPositionInList: Int,
        flightPositionInList: Int
    ): BaggageInfo? {
        return ticketItemsBuilder.baggageInfo()
            ?.getOrNull(segmentPositionInList)
            ?.flightsBaggageInfo
            ?.getOrNull(flightPositionInList)
    }

    /**
     * Null until both the ticket and its proposal are cached; missing airline data is passed as
     * empty, and the source is tagged "subscription".
     */
    val sharingInfo: TicketSharingInteractor.TicketSharingInfo?
        get() {
            val proposal = proposal ?: return null
            val searchParams = ticketSubscription?.searchParams ?: return null
            val searchTime = ticketSubscription?.searchTime ?: return null
            val airlinesData = subscriptionsHandler.airlines.orEmpty()
            return TicketSharingInteractor.TicketSharingInfo(
                proposal,
                searchParams,
                searchTime,
                airlinesData,
                "subscription"
            )
        }

    /**
     * Runs nothing until subscribed and on the subscriber's scheduler; as a side effect it stores
     * the BuyInfo in BuyRepository.
     */
    fun generateBuyParamsAndGetAgencyName(
        gateKey: String,
        termsKey: String?
    ): Single<String> {
        return Single.fromCallable { generateBuyParamsSync(gateKey, termsKey) }
    }

    /**
     * Simple agencies are shown exactly when no baggage info is available.
     */
    fun showSimpleAgencies(): Boolean = !baggageInfoRepository.isBaggageInfoAvailable

    /**
     * Does nothing when no ticket is cached; the statistics event is sent before the search starts
     * with the subscription's own search params.
     */
    fun updateSubscription() {
        ticketSubscription?.let { ticketSubscription ->
            subscriptionsStatistics.sendSubscriptionTicketUpdateStarted(
                ticketSubscription,
                "ticket",
                "ticket"
            )
            subscriptionsUpdateRepository.startSearch(ticketSubscription.searchParams)
        }
    }

    /**
     * Rebuilds so that the price, the items and currentGateKeyAndTerms reflect the toggled choice.
     */
    fun switchBaggageUpsellState() {
        with(ticketItemsBuilder) { isBaggageUpsellAdded = !isBaggageUpsellAdded }
        updateModel()
    }

    fun isBaggageUpsellAdded() = ticketItemsBuilder.isBaggageUpsellAdded

    fun createBuyInfo(
        gateKey: String,
        termsKey: String?
    ): Single<BuyInfo> {
        return Single.fromCallable { createBuyInfoSync(gateKey, termsKey) }
    }

    /**
     * Returns 0 when the gate or the terms are missing; a null termsKey is looked up under an
     * empty key. Throws IllegalArgumentException when no ticket can be loaded.
     */
    fun assistedProposalId(gateKey: String, termsKey: String?): Long {
        val proposal = getDbTicket(ticketId)?.proposal
            ?: throw IllegalArgumentException("Proposal data is null!")
        return proposal.terms[gateKey]
            ?.get(termsKey ?: "")
            ?.url
            ?: 0
    }

    /**
     * Runs when subscribed; NoInternetException and IllegalArgumentException reach the caller as
     * Completable errors, and the model is rebuilt after the repository call.
     */
    fun subscribeToTicket(): Completable {
        return Completable.fromCallable {
            if (!isOnline) {
                throw NoInternetException()
            }

            val ticketSubscription = ticketSubscription ?: throw IllegalArgumentException("Ticket data is null")
            val proposal = proposal ?: throw IllegalArgumentException("Proposal data is null")
            val searchParams = ticketSubscription.searchParams

            // getSubscriptionState yields SUBSCRIBED unless an unsubscribing task is pending for
            // the proposal's sign, so the removal runs in every other case.
            if (getSubscriptionState(proposal) == SubscribeState.SUBSCRIBED) {
                ticketSubscriptionsRepository.removeTicket(proposal, searchParams, "favourites", "favourites")
            }
            updateModel()
        }
    }

    fun observeSubscriptions(): Observable<BaseSubscriptionEvent> = ticketSubscriptionsRepository.observe()

    /**
     * True only while a search runs for params equal to this ticket's, as judged by SearchParams
     * equality.
     */
    fun isCurrentDirectionUpdating() = subscriptionsUpdateRepository.isSearching &&
        (ticketSubscription?.searchParams == subscriptionsUpdateRepository.updatingSearchParams())

    fun isAnyDirectionUpdating() = subscriptionsUpdateRepository.isSearching

    val isInternetAvailable: Boolean
        get() = deviceDataProvider.isInternetAvailable()

    val isTicketDisappearedFromResults: Boolean
        get() = ticketSubscription?.isDisappearedFromResults ?: false

    /**
     * The existence check runs before the null check, so a deleted ticket reports
     * TicketRemovedException even when nothing could be loaded.
     */
    @Synchronized
    @Throws(SQLException::class)
    private fun buildViewModelSync(): SubscriptionTicketModel {
        val proposal = getDbTicket(ticketId)?.proposal
        val ticket = ticketSubscription
        // Scans every stored ticket synchronously on each build.
        val isTicketExist = ticketSubscriptionsRepository.allTicketsSync.any { it.ticketId == ticketId }
        if (isTicketExist.not()) {
            throw TicketRemovedException
        }
        if (proposal == null || ticket == null) {
            throw TicketDataIsNullException
        }

        val searchParams = ticket.searchParams
        // The builder gets this build's proposal and params before any item is requested, and
        // clearing agencies makes getAgencies recompute them.
        ticketItemsBuilder.init(proposal, searchParams)
        agencies = null
        val items = mutableListOf<TicketDetailsItem>()
        // Starting the search here makes isSearching true, so this same model's buy button usually
        // shows UPDATING.
        if (shouldUpdateDirectionData(ticket)) {
            updateSubscription()
            directionWasUpdated = true
        }
        // Hints aren't loaded in SDK builds; elsewhere they arrive asynchronously and trigger
        // another build.
        if (appBuildInfo.appType != BuildInfo.AppType.SDK && !hintsLoaded) {
            loadTicketHints(proposal, searchParams)
        }
        // Items appear in the order they are added. The new design puts the baggage upsell right
        // after the price; the old one adds the subscribe item, and later the old upsell and the
        // extra buttons.
        if (isBaggageUpsellNewDesign) {
            items.add(ticketItemsBuilder.priceItem(ticket.isActual(), ticket.isDisappearedFromResults))
            if (baggageInfoRepository.isBaggageInfoAvailable) {
                items.addNotNull(ticketItemsBuilder.baggageUpsellItem())
            }
        } else {
            items.add(ticketItemsBuilder.priceItemOld(ticket.isActual(), ticket.isDisappearedFromResults))
        }
        if (!isBaggageUpsellNewDesign) {
            items.add(ticketItemsBuilder.subscribeItem())
        }
        if (proposal.isCharter) items.add(ticketItemsBuilder.charterItem())
        items.addNotNull(ticketItemsBuilder.visaWarningItem())

        // The redesigned screen uses the experimental segments and leaves out the additional-info
        // and before-buy items.
        if (isTicketNewDesign) {
            items.addAll(ticketItemsBuilder.flightSegmentsExperemental())
        } else {
            items.addAll(ticketItemsBuilder.flightSegments())
        }

        if (!isBaggageUpsellNewDesign) {
            items.addNotNull(ticketItemsBuilder.baggageUpsellItemOld())
        }
        items.addNotNull(ticketItemsBuilder.ticketUpsellItem())
        if (!isBaggageUpsellNewDesign && (appBuildInfo.subscriptionsFeatureEnabled || appBuildInfo.sharingTicketsEnabled)) {
            items.addNotNull(ticketItemsBuilder.additionalButtonsItem())
        }

        if (!isTicketNewDesign) {
            items.addNotNull(ticketItemsBuilder.additationalInfoItem())
            items.add(ticketItemsBuilder.beforeByItem())
        }

        // The title is read straight from the database, not from the cache.
        return SubscriptionTicketModel(
            ticketDetailsItemList = items,
            ticketTitleModel = buildTitleModel(),
            bestPrice = getCurrentPriceString(proposal, searchParams.passengers.passengersCount),
            buyButtonState = getBuyButtonState(ticket),
            isSharingEnabled = appBuildInfo.sharingTicketsEnabled
        )
    }

    /**
     * DISAPPEARED wins over UPDATING: a ticket gone from results shows DISAPPEARED even while a
     * search runs, and a search of any direction gives UPDATING.
     */
    private fun getBuyButtonState(ticket: TicketSubscriptionDBData) = when {
        ticket.isDisappearedFromResults -> BuyButtonState.DISAPPEARED
        subscriptionsUpdateRepository.isSearching -> BuyButtonState.UPDATING
        else -> BuyButtonState.DEFAULT
    }

    /**
     * A refresh starts only when the ticket is stale, no search is running, it is still in the
     * results and this instance hasn't refreshed it yet.
     */
    private fun shouldUpdateDirectionData(ticket: TicketSubscriptionDBData) =
        !ticket.isActual() && !isAnyDirectionUpdating() && !ticket.isDisappearedFromResults && !directionWasUpdated

    /**
     * With baggage upsell, returns the cheapest gate and terms with baggage, and throws
     * IllegalStateException if none exist. Otherwise it takes the first agency in sorted order and
     * that gate's first filtered price key, which is null if the gate has no filtered prices.
     */
    fun currentGateKeyAndTerms(): Pair<String, String?>? {
        return if (ticketItemsBuilder.isBaggageUpsellAdded) {
            val proposal = getDbTicket(ticketId)?.proposal
                ?: throw TicketDataIsNullException
            val agencies = getAgencies(proposal)
            val cheapestTermWithBaggagePrice = getCheapestGateAndTermsWithBaggage(proposal.terms, agencies)
                ?: error("cheapestTermWithBaggagePrice can't be null")
            cheapestTermWithBaggagePrice.first to cheapestTermWithBaggagePrice.second
        } else {
            val proposal = getDbTicket(ticketId)?.proposal ?: throw TicketDataIsNullException
            // No agencies means there is no gate to offer, so the caller gets null.
            val gateCode = getAgencies(proposal).firstOrNull() ?: return null
            val priceId = proposal.filteredNativePrices[gateCode]?.keys?.first()
            gateCode to priceId
        }
    }

    /**
     * Never reports any other state: UNSUBSCRIBING needs a non-null sign and a pending
     * unsubscribing task; everything else is SUBSCRIBED.
     */
    private fun getSubscriptionState(proposal: Proposal): SubscribeState {
        val sign = proposal.sign
        if (sign != null && isUnsubscribeInProgress(sign)) {
            return SubscribeState.UNSUBSCRIBING
        }
        return SubscribeState.SUBSCRIBED
    }

    private fun isUnsubscribeInProgress(sign: String): Boolean {
        return subscriptionTasksRepository.hasSubscriptionTask(sign, SubscriptionTask.TICKET_UNSUBSCRIBING_TASK)
    }

    /**
     * Hints are stored in the builder and followed by a rebuild; errors are only logged, and since
     * the flag is already set they are never retried.
     */
    private fun loadTicketHints(proposal: Proposal, searchParams: SearchParams) {
        hintsLoaded = true
        hintsRepository.loadHints(
            proposal,
            getAgencies(proposal),
            searchParams
        )
            .subscribeOn(Schedulers.io())
            .subscribe(
                { ticketHints ->
                    ticketItemsBuilder.ticketHints = ticketHints
                    updateModel()
                },
                { throwable ->
                    Timber.e(throwable)
                }
            ).addTo(disposables)
    }

    /**
     * Shares the instance lock with updateModel and buildViewModelSync, so a reload can't
     * interleave with a build; a null id returns null without touching the cache.
     */
    @Synchronized
    fun getDbTicket(ticketId: String?): TicketSubscriptionDBData? {
        if (ticketId == null) return null
        // Loaded from the database only once, until the cached ticket is reset
        if (ticketSubscription == null) {
            val ticket = subscriptionsHandler.getTicket(ticketId)
            ticketSubscription = ticket
            proposal = ticket?.proposal
        }
        return ticketSubscription
    }

    /**
     * Memoised until the next build clears it; the codes are sorted using the known gates, or an
     * empty gate set when none are loaded.
     */
    fun getAgencies(proposal: Proposal): List<String> = agencies
        ?: proposal.sortedAgencyCodes(subscriptionsHandler.gates.orEmpty())
            .also { agencies = it }

    val isOnline: Boolean
        get() = deviceDataProvider.isInternetAvailable()

    /**
     * Works on the cached ticket only. A missing gate gives an empty label, no web-assisted flag
     * and an empty assisted string; missing terms give zero url and prices and an empty currency.
     */
    fun createBuyInfoSync(
        gateKey: String,
        termsKey: String?
    ): BuyInfo {
        if (!isOnline) {
            throw NoInternetException()
        }
        val ticketSubscription = ticketSubscription
        if (ticketSubscription == null || !ticketSubscription.isActual()) {
            // Buying requires an up-to-date search of the direction
            throw OutdatedSearchException()
        }
        val ticketDB = ticketSubscription
        val proposalFromApi = proposal ?: throw IllegalArgumentException("Ticket data is null")
        val proposalFromDb = ticketDB.proposal
        // Copies the cached proposal's sign onto the stored proposal only when the stored one has
        // none, so an existing sign is never overwritten.
        if (proposalFromDb.sign == null && proposalFromApi.sign != null) {
            proposalFromDb.sign = proposalFromApi.sign
        }
        val gate = subscriptionsHandler.gates?.get(gateKey)
        val term = proposalFromApi.terms[gateKey]?.get(termsKey)

        return BuyInfo(
            ticketDB.searchParams.host,
            ticketDB.searchParams.source,
            ticketDB.searchParams.passengers.passengersCount,
            ticketDB.searchId,
            proposalFromApi.sign,
            gateKey,
            gate?.label.orEmpty(),
            false,
            gate?.let { assistedBookingTypeProvider.typeOf(gate) } is AssistedBookingType.WebAssisted,
            gate?.assistedString.orEmpty(),
            if (termsKey != null) termsKey else "",
            term?.url ?: 0,
            term?.unifiedPrice ?: 0,
            term?.price?.toDouble() ?: 0.0,
            term?.currency.orEmpty(),
            false,
            ticketDB.ticketId
        )
    }

    /**
     * Stores the BuyInfo for the later purchase step and returns the gate label, which is empty
     * when the gate is unknown.
     */
    fun generateBuyParamsSync(
        gateKey: String,
        termsKey: String?
    ): String {
        val buyInfo = createBuyInfoSync(gateKey, termsKey)

        buyRepository.setBuyInfo(buyInfo)

        return buyInfo.gateLabel
    }

    /**
     * Reads the ticket from the database on every call, bypassing the cache; first() throws
     * NoSuchElementException when there are no segments.
     */
    private fun buildTitleModel(): TitleModel {
        val searchParams = subscriptionsHandler.getTicket(ticketId)?.searchParams
            ?: throw IllegalArgumentException("Ticket data is null")
        return TitleModel(
            origin = searchParams.segments.first().origin,
            destination = getDestination(searchParams),
            isComplex = searchParams.type == SearchParams.TYPE_OPEN_JAW
        )
    }

    private fun getDestination(searchParams: SearchParams): String {
        val firstSegmentDestination = searchParams.segments.first().destination
        val lastSegmentDestination = searchParams.segments.last().destination

        // When type is 1 (open jaw), the last segment's destination is used.
        // Otherwise the first segment's destination is used. For example, with segments A→B and
        // B→A, a type 1 search takes A and anything else takes B.
        return if (searchParams.type == SearchParams.TYPE_OPEN_JAW) lastSegmentDestination else firstSegmentDestination
    }

    private fun getCurrentPriceString(proposal: Proposal, passengersCount: Int): String {
        val price = getCurrentPrice(proposal)
        return PriceUtil.formatPriceWithCurrency(price, passengersCount)
    }

    /**
     * With baggage upsell, the cheapest baggage price is used, and an IllegalStateException is
     * thrown if there is none; otherwise the proposal's filtered total is used.
     */
    private fun getCurrentPrice(proposal: Proposal): Long {
        return if (ticketItemsBuilder.isBaggageUpsellAdded) {
            getCheapestPriceWithBaggage(proposal) ?: error("cheapestTermWithBaggagePrice can't be null")
        } else {
            proposal.totalPriceWithFilters
        }
    }

    /**
     * Null when no gate has terms with baggage or when the chosen price id is missing from
     * filteredNativePrices.
     */
    private fun getCheapestPriceWithBaggage(proposal: Proposal): Long? {
        return getCheapestGateAndTermsWithBaggage(proposal.terms, getAgencies(proposal))
            ?.let { (gate, priceId) ->
                proposal.filteredNativePrices[gate]?.get(priceId)?.unifiedPrice
            }
    }

    /**
     * Throws IllegalStateException when the gates aren't loaded or the key is unknown.
     */
    fun gate(gateKey: String): GateData = checkNotNull(subscriptionsHandler.gates?.get(gateKey))

    /**
     * Chosen by getBuyButtonState in order DISAPPEARED, then UPDATING, then DEFAULT.
     */
    enum class BuyButtonState {
        DEFAULT, DISAPPEARED, UPDATING
    }
}
