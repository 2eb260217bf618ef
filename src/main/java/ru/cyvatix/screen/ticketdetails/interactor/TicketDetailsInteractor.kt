/*
 * Assembles the ticket details screen model for one proposal and pushes it to the UI through a
 * relay. Each updateModel call runs buildViewModelSync on the io scheduler and emits either a
 * TicketDetailsModel or a TicketDetailsErrorModel. The list of items comes from TicketItemsBuilder
 * and depends on A/B-test and feature flags that are read once at construction. Ticket hints,
 * subscription changes and subscribe/unsubscribe actions each end in another updateModel call, so
 * the screen is rebuilt in full each time. The class also exposes price, gate and terms lookups
 * over the current proposal for the screen and for statistics.
 */
package ru.cyvatix.screen.ticketdetails.interactor

import cyvatix.common.util.addNotNull
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.BuildInfo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.sql.SQLException
import javax.inject.Inject
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.abtests.BaggageUpsell3
import ru.cyvatix.abtests.RedesignTicketScreen
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository
import ru.cyvatix.repositories.ticket.TicketHintsRepository
import ru.cyvatix.screen.ticketdetails.getCheapestGateAndTermsWithBaggage
import ru.cyvatix.screen.ticketdetails.interactor.exception.NoInternetException
import ru.cyvatix.screen.ticketdetails.interactor.exception.SubscribeUnavailableException
import ru.cyvatix.screen.ticketdetails.interactor.exception.UserNotLoggedInException
import ru.cyvatix.screen.ticketdetails.interactor.schedule.TicketDetailsScheduleInteractor
import ru.cyvatix.screen.ticketdetails.interactor.schedule.TicketDetailsScheduleItem
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsErrorModel
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsModel
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsParams
import ru.cyvatix.screen.ticketdetails.model.TitleModel
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.search.SearchConfig
import ru.cyvatix.search.SearchManager
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.model.AddTicketSubscriptionModel
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.PriceUtil
import ru.cyvatix.utils.extentions.getSearchFormPageType
import timber.log.Timber
import kotlin.jvm.Throws

class TicketDetailsInteractor @Inject constructor(
    abTestRepository: AbTestRepository,
    featureFlagsRepository: FeatureFlagsRepository,
    private val appBuildInfo: AppBuildInfo,
    private val baggageInfoRepository: BaggageInfoRepository,
    private val commonSubscriptionsRepository: CommonSubscriptionsRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val hintsRepository: TicketHintsRepository,
    private val searchDataRepository: SearchDataRepository,
    private val searchManager: SearchManager,
    private val searchParamsRepository: SearchParamsRepository,
    private val statsPrefsRepository: StatsPrefsRepository,
    private val ticketDetailsDataProvider: TicketDetailsDataProvider,
    private val ticketDetailsScheduleInteractor: TicketDetailsScheduleInteractor,
    private val ticketDetailsParams: TicketDetailsParams,
    private val ticketSubscriptionsRepository: TicketSubscriptionsRepository,
    private val ticketItemsBuilder: TicketItemsBuilder
) {

    /**
     * Emits values of two unrelated types, TicketDetailsModel on success and
     * TicketDetailsErrorModel on failure, so observers must check the type; as a PublishRelay it
     * does not replay, so a late subscriber only sees models built after it subscribes.
     */
    val viewModelObserver = PublishRelay.create<Any>()

    /**
     * Holds the background subscriptions started by updateModel and loadTicketHints.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set to true before the hints request starts, so a rebuild that happens during loading does
     * not start a second request; it stays true even if loading fails.
     */
    private var hintsLoaded = false
    /**
     * These three flags are evaluated once in the constructor, so later changes to test state or
     * feature flags do not affect an existing instance.
     */
    private val isBaggageUpsellNewDesign = abTestRepository
        .getTestState(BaggageUpsell3) == BaggageUpsell3.BaggageUpsellState.NEW_DESIGN

    private val isTicketNewDesign = abTestRepository
        .getTestState(RedesignTicketScreen) == RedesignTicketScreen.TicketScreenState.NEW_DESIGN

    private val isDirectsScheduleFeatureEnabled =
        featureFlagsRepository.isEnabled(FeatureFlag.DIRECT_FLIGHTS_SCHEDULE)

    val tripClass: String get() = searchParamsRepository.searchParams.tripClass

    val proposal get() = ticketDetailsDataProvider.proposal

    /**
     * Both schedules are fetched on first access only and then cached; buildViewModelSync reads
     * them only when the direct-schedule branch is taken.
     */
    val departSchedule by lazy { ticketDetailsScheduleInteractor.getDirectDepartures() }
    val returnSchedule by lazy { ticketDetailsScheduleInteractor.getDirectReturns() }

    val passengers get() = searchParamsRepository.searchParams.passengers

    /**
     * Throws IllegalStateException when no search data is stored; createSubscriptionModel depends
     * on this value.
     */
    val resultsMinPrice: Long
        get() =
            checkNotNull(searchDataRepository.searchData).minPrice

    val agencies get() = ticketDetailsDataProvider.getAgencies(proposal)

    val allAirlines get() = ticketDetailsDataProvider.airlines()

    val allGatesInfo get() = ticketDetailsDataProvider.gatesInfo()

    /**
     * The lock covers only setting up the subscription, while the build itself runs on an io
     * thread; overlapping builds are serialized by the lock on buildViewModelSync.
     */
    @Synchronized
    fun updateModel() {
        Single.fromCallable { buildViewModelSync() }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { viewModelObserver.accept(it) },
                { viewModelObserver.accept(TicketDetailsErrorModel(it.message)) }
            )
            .addTo(disposables)
    }

    @Deprecated(message = "Used only for legacy-statistics")
    fun proposal(): Proposal = proposal

    @Deprecated(message = "Used only for legacy-statistics")
    fun proposalId(): String = proposal.sign

    fun incrementTicketShowsCount() {
        statsPrefsRepository.incrementTicketViewsCount()
    }

    fun isBaggageUpsellAdded() = ticketItemsBuilder.isBaggageUpsellAdded

    fun getSearchFormPageType() = searchParamsRepository.searchParams.getSearchFormPageType()

    /**
     * The checks run in a fixed order, so the first failing one decides the exception (for
     * example, offline and logged out yields NoInternetException); after that the call toggles the
     * favorite state and triggers a rebuild so subscribeState reflects the change.
     */
    fun subscribeToTicket(): Completable = Completable.fromCallable {
        if (!isSubscribingAvailable()) throw SubscribeUnavailableException()
        if (!isOnline()) throw NoInternetException()
        if (!isUserLoggedIn()) throw UserNotLoggedInException()
        val searchParams = searchParamsRepository.searchParams
        if (proposal.isInFavorites) {
            ticketSubscriptionsRepository.removeTicket(
                proposal,
                searchParams,
                "ticket",
                "results"
            )
        } else {
            ticketSubscriptionsRepository.addTicketSubscription(
                createSubscriptionModel(),
                "ticket",
                "results"
            )
        }
        updateModel()
    }

    /**
     * Passes the current ticket's sign as the selected hash in the new search config so the
     * restarted search keeps a link to this ticket.
     */
    fun restartSearch() {
        searchManager.prepareAndStartSearch(
            searchParamsRepository.searchParams,
            SearchSource.SearchForm,
            SearchConfig.Builder()
                .selectedTicketHash(proposal.sign)
                .build()
                .apply {
                    setSelectedTicketOpenedOnce(true)
                }
        )
    }

    fun isSubscribingAvailable(): Boolean = searchParamsRepository.isEconomyClass()

    fun observeSubscriptions(): Disposable = ticketSubscriptionsRepository.observe()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { updateModel() }

    /**
     * Indexes the proposal directly, so invalid positions throw, whereas getBaggageForFlight
     * returns null for out-of-range positions or missing baggage info.
     */
    fun getFlight(segmentPosition: Int, flightPosition: Int) =
        proposal.segments[segmentPosition].flights[flightPosition]

    fun getBaggageForFlight(segmentPositionInList: Int, flightPositionInList: Int) =
        ticketItemsBuilder.baggageInfo()
            ?.getOrNull(segmentPositionInList)?.flightsBaggageInfo
            ?.getOrNull(flightPositionInList)

    fun showSimpleAgencies() = !baggageInfoRepository.isBaggageInfoAvailable

    fun isUserLoggedIn() = commonSubscriptionsRepository.haveAccessToSubscriptions()

    fun isOnline() = deviceDataProvider.isInternetAvailable()

    /**
     * Throws IllegalStateException when the gate key is not in the gates info map.
     */
    fun gate(gateKey: String) = checkNotNull(allGatesInfo[gateKey])

    fun searchId(): String = ticketDetailsDataProvider.searchId()

    /**
     * A null termsKey is looked up as the empty-string key; the result is 0 when the gate, the
     * terms or the url is missing, e.g. gateKey "x" with no entry in proposal.terms returns 0L.
     */
    fun assistedProposalId(gateKey: String, termsKey: String?): Long {
        return proposal.terms[gateKey]
            ?.get(termsKey.orEmpty())
            ?.url
            ?: 0L
    }

    fun isInternetAvailable() = deviceDataProvider.isInternetAvailable()

    fun getSharingInfo(): TicketSharingInteractor.TicketSharingInfo {
        return TicketSharingInteractor.TicketSharingInfo(
            proposal = proposal,
            searchParams = searchParamsRepository.searchParams,
            searchTimestamp = searchParamsRepository.searchTimeOfLastSearch,
            airlines = allAirlines,
            source = "ticket"
        )
    }

    /**
     * Null when no gate and terms with baggage are found, or when the filtered price for that pair
     * is absent.
     */
    val cheapestPriceWithBaggage: Long?
        get() {
            val cheapestGateAndTermsWithBaggage = getCheapestGateAndTermsWithBaggage(proposal.terms, agencies)
            return cheapestGateAndTermsWithBaggage
                ?.let { (gateKey, termsKey) ->
                    proposal.filteredNativePrices[gateKey]?.get(termsKey)
                }
                ?.unifiedPrice
        }

    /**
     * With the baggage upsell switched on, the price of the cheapest baggage-inclusive terms is
     * used and a missing price throws; otherwise the proposal's filtered total is used.
     */
    val currentPrice
        get() = if (isBaggageUpsellAdded()) {
            checkNotNull(cheapestPriceWithBaggage) { "cheapestTermWithBaggagePrice can't be null" }
        } else {
            proposal.totalPriceWithFilters
        }

    fun createSubscriptionModel() = AddTicketSubscriptionModel.Builder()
        .airlines(allAirlines)
        .gates(allGatesInfo)
        .proposal(proposal)
        .proposalId(proposal.sign)
        .searchId(searchId())
        .searchParams(searchParamsRepository.searchParams)
        .searchTime(searchParamsRepository.searchTimeOfLastSearch)
        .minPrice(resultsMinPrice)
        .build()

    @Synchronized
    @Throws(SQLException::class)
    fun buildViewModelSync(): TicketDetailsModel {
        // The builder is re-initialised on every build so that items reflect the current proposal,
        // including its favorite state.
        ticketItemsBuilder.init(proposal, searchParamsRepository.searchParams)
        // Only the first build starts the hint request; the hints arrive later and trigger another
        // build that contains them.
        if (isTicketHintsEnabled() && !hintsLoaded) {
            loadTicketHints()
        }
        // Read before the list is assembled because its state feeds subscribeState even when the
        // item itself is not added to the list.
        val subscribeItem = ticketItemsBuilder.subscribeItem()

        val items: MutableList<TicketDetailsItem> = mutableListOf()

        // The order of additions below is the order of rows on screen; the new upsell design
        // places the price first with an optional baggage upsell row, while the old design uses
        // the old price row plus a separate subscribe row.
        if (isBaggageUpsellNewDesign) {
            items += ticketItemsBuilder.priceItem()
            if (baggageInfoRepository.isBaggageInfoAvailable) {
                items.addNotNull(ticketItemsBuilder.baggageUpsellItem())
            }
        } else {
            items += ticketItemsBuilder.priceItemOld()
        }

        if (!isBaggageUpsellNewDesign && appBuildInfo.subscriptionsFeatureEnabled) {
            items += ticketItemsBuilder.subscribeItem()
        }

        if (proposal.isCharter) {
            items += ticketItemsBuilder.charterItem()
        }

        items.addNotNull(ticketItemsBuilder.visaWarningItem())

        // The redesigned screen shows direct schedules only when the feature flag, the screen
        // parameter and a direct proposal all hold; in every other case it shows the plain
        // redesigned segments.
        if (isTicketNewDesign) {
            if (isDirectsScheduleFeatureEnabled &&
                ticketDetailsParams.withDirectSchedule &&
                proposal.isDirect
            ) {
                items += ticketItemsBuilder.flightSegmentsExperemental(
                    departSchedule = ticketItemsBuilder.directScheduleViewModel(
                        schedule = departSchedule,
                        type = TicketDetailsScheduleItem.ScheduleItemType.OUTBOUND
                    ),
                    returnSchedule = ticketItemsBuilder.directScheduleViewModel(
                        schedule = returnSchedule,
                        type = TicketDetailsScheduleItem.ScheduleItemType.INBOUND
                    )
                )
            } else {
                items += ticketItemsBuilder.flightSegmentsExperemental()
            }
        } else {
            items += ticketItemsBuilder.flightSegments()
        }

        items.addNotNull(ticketItemsBuilder.googleAdvertismentItem())

        // The old-design upsell row goes after the segments, whereas the new design puts it next
        // to the price at the top.
        if (!isBaggageUpsellNewDesign) {
            items.addNotNull(ticketItemsBuilder.baggageUpsellItemOld())
        }
        items.addNotNull(ticketItemsBuilder.ticketUpsellItem())

        // The extra buttons row appears only in the old upsell design and only if subscriptions or
        // sharing is enabled in the build.
        if (
            !isBaggageUpsellNewDesign &&
            (appBuildInfo.subscriptionsFeatureEnabled || appBuildInfo.sharingTicketsEnabled)
        ) {
            items.addNotNull(ticketItemsBuilder.additionalButtonsItem())
        }

        // Hint and pre-purchase rows are added only for the old ticket screen; the additional-info
        // row also needs a non-SDK build.
        if (isTicketHintsEnabled() && !isTicketNewDesign) {
            items.addNotNull(ticketItemsBuilder.additationalInfoItem())
        }
        if (!isTicketNewDesign) {
            items += ticketItemsBuilder.beforeByItem()
        }

        val titleModel = buildTitleModel()

        // The price is formatted together with the passenger count, using the baggage price when
        // the upsell is on.
        val priceText = getBestPriceString(currentPrice, searchParamsRepository.passengersCount)

        return TicketDetailsModel(
            ticketDetailsItemList = items,
            ticketTitleModel = titleModel,
            bestPrice = priceText,
            subscribeState = subscribeItem.state,
            isSharingEnabled = appBuildInfo.sharingTicketsEnabled
        )
    }

    fun isTicketHintsEnabled(): Boolean = appBuildInfo.appType != BuildInfo.AppType.SDK

    /**
     * Only flips the flag on the builder; nothing is rebuilt here, so the caller has to request a
     * new model.
     */
    fun switchBaggageUpsellState() {
        with(ticketItemsBuilder) {
            isBaggageUpsellAdded = !isBaggageUpsellAdded
        }
    }

    /**
     * With the upsell on, this returns the cheapest gate and terms that include baggage and throws
     * if none exist; otherwise it takes the first agency and the first terms key of its filtered
     * prices, giving a null terms key when that gate has no price entry.
     */
    fun currentGateKeyAndTerms(): Pair<String, String?> {
        return if (isBaggageUpsellAdded()) {
            val cheapestTermWithBaggage = getCheapestGateAndTermsWithBaggage(proposal.terms, agencies)
            checkNotNull(cheapestTermWithBaggage) { "cheapestTermWithBaggagePrice can't be null" }
        } else {
            val gateKey = agencies.first()
            val termsKey = proposal.filteredNativePrices[gateKey]?.keys?.first()
            gateKey to termsKey
        }
    }

    /**
     * On success the hints are stored on the builder and the screen is rebuilt; on failure the
     * error is only logged and, because hintsLoaded is already true, the request is not retried.
     */
    @Synchronized
    fun loadTicketHints() {
        hintsLoaded = true
        hintsRepository.loadHints(
            proposal = proposal,
            agencies = agencies,
            searchParams = searchParamsRepository.searchParams
        )
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    ticketItemsBuilder.ticketHints = it
                    updateModel()
                },
                Timber::e
            )
            .addTo(disposables)
    }

    /**
     * Origin, destination and the complex-search flag all come from the last search parameters,
     * not from the proposal.
     */
    private fun buildTitleModel() = TitleModel(
        origin = searchParamsRepository.originIata,
        destination = searchParamsRepository.destinationIata,
        isComplex = searchParamsRepository.isComplexSearch()
    )

    private fun getBestPriceString(price: Long, passengersCount: Int) =
        PriceUtil.formatPriceWithCurrency(price, passengersCount)

    companion object {

        const val MIN_LONG_DURATION_IN_HOURS = 3L
    }
}
