/*
 * Runs the flight results screen as a presenter between ResultsView, ResultsRouter and
 * ResultsInteractor. On attach it checks that search data exists, registers on the Otto event bus,
 * fills the title and the subscribe button, and starts observing the interactor's results view
 * model, which it renders into the view. User actions and bus events are then sent either to the
 * router for navigation or to the interactor for new searches, filters and subscriptions. Rx work
 * runs on io or computation schedulers, and results come back on the ui scheduler. The
 * subscriptionPending and pendingSubscriptionSource fields carry a subscribe request through the
 * login flow until an auth status event arrives.
 */
package ru.cyvatix.screen.results

import android.annotation.SuppressLint

import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.ads.core.FlightsAdvertisementPlacement
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import com.squareup.otto.Subscribe

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import ru.cyvatix.BusProvider
import ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory
import ru.cyvatix.ads.brandticket.BrandTicketRepository
import ru.cyvatix.ads.mediabanner.MediaBannerRepository
import ru.cyvatix.base.R
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.otto_events.ChangeDatesClickEvent
import ru.cyvatix.otto_events.ChangeFiltersClickEvent
import ru.cyvatix.otto_events.DirectionSubscribeEvent
import ru.cyvatix.otto_events.FiltersOpenEvent
import ru.cyvatix.otto_events.InternetAvailabilityChangedEvent
import ru.cyvatix.otto_events.MetropolyHeaderClickedEvent
import ru.cyvatix.otto_events.PriceCalendarShowEvent
import ru.cyvatix.otto_events.SapsanTrainTicketClickedEvent
import ru.cyvatix.otto_events.profile.AuthStatusChangedEvent
import ru.cyvatix.otto_events.search.SearchParamsChangedEvent
import ru.cyvatix.otto_events.subscriptions.BaseSubscriptionEvent
import ru.cyvatix.otto_events.subscriptions.SubscriptionTaskFailedEvent
import ru.cyvatix.otto_events.subscriptions.SubscriptionTaskSucceedEvent
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor
import ru.cyvatix.screen.auth.AuthRouter
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor
import ru.cyvatix.screen.results.stats.ResultsLegacyStatisticsInteractor
import ru.cyvatix.screen.results.stats.ResultsStatisticsInteractor
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider
import ru.cyvatix.screen.results.viewmodel.DynamicFiltersViewModel
import ru.cyvatix.screen.results.viewmodel.ResultItem
import ru.cyvatix.screen.results.viewmodel.ResultsViewModel
import ru.cyvatix.screen.searching.SubscribeButtonState
import ru.cyvatix.subscriptions.SubscriptionTask
import ru.cyvatix.utils.AppBuildInfo

import timber.log.Timber

/**
 * Created through the injected constructor. buyRepository is the only constructor property without
 * private, so callers outside the presenter can reach it.
 */
class ResultsPresenter @Inject constructor(
    private val authRouter: AuthRouter,
    private val brandTicketBuyInfoFactory: BrandTicketBuyInfoFactory,
    private val brandTicketRepository: BrandTicketRepository,
    private val buildInfo: AppBuildInfo,
    private val cheaperRoutesProvider: CheaperRoutesSuggestionProvider,
    private val eventBus: BusProvider,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val filtersStatsInteractor: FiltersStatisticsInteractor,
    private val interactor: ResultsInteractor,
    private val mediaBannerRepository: MediaBannerRepository,
    private val performanceTracker: PerformanceTracker,
    private val profileStorage: ProfileStorage,
    private val remoteConfigRepository: AsRemoteConfigRepository,
    private val resultsLegacyStatisticsInteractor: ResultsLegacyStatisticsInteractor,
    private val router: ResultsRouter,
    private val rxSchedulers: RxSchedulers,
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val statisticsTracker: StatisticsTracker,
    private val statsInteractor: ResultsStatisticsInteractor,
    val buyRepository: BuyRepository,
    private val subscriptionAvailabilityInteractor: SubscriptionAvailabilityInteractor,
) : BasePresenter<ResultsView>() {

    /**
     * The results update subscription starts when the presenter is constructed, not in attachView.
     * It is disposed only by a detach with retainInstance false, so a retained presenter keeps
     * receiving updates across reattachment.
     */
    private val resultsDisposable = interactor.subscribeToResultsUpdates()
    /**
     * Held on its own field so each metropolis header click can dispose the previous airport
     * switch before starting a new one.
     */
    private var metropolisDisposable: Disposable? = null

    /**
     * Stays false until the first results view model is rendered. While it is false,
     * startObserveViewModel calls dontScrollToTop before subscribing.
     */
    private var hasCachedData = false
    /**
     * Set when subscribe is pressed without access to subscriptions. It is cleared and acted on in
     * addDirectionToSubscriptions once an auth status of 0 arrives.
     */
    private var subscriptionPending: Boolean = false
    /**
     * The source string to replay after login. It keeps the default until onSubscribeClicked
     * stores the source of the click that triggered login.
     */
    private var pendingSubscriptionSource = "searchbar"
    private var pendingTicketSubscriptionSign: String? = null

    /**
     * Written by checkCurrentSubscribeState with the last result of isSubscribedToDirection.
     */
    private var isSubscribedToDirection: Boolean = false

    /**
     * Delegates straight to the interactor, so the presenter keeps no copy of this flag. Toggling
     * it has no visible effect until a view model update is requested.
     */
    var isDirectFlightsSuggestionExpanded: Boolean
        get() = interactor.isDirectFlightsSuggestionExpanded
        set(value) {
            interactor.isDirectFlightsSuggestionExpanded = value
        }

    override fun attachView(view: ResultsView) {
        super.attachView(view)
        // Without search data the presenter sends the user back to the search form and returns
        // early. In that case it registers no bus handlers and starts no streams.
        if (interactor.searchDataUnavailable()) {
            router.returnToSearchForm()
            return
        }
        // Registration comes before the view is filled, so the @Subscribe handlers below only
        // receive events between this call and detachView.
        eventBus.register(this)
        updateData()
        startObserveViewModel()
        // Subscribes to dynamic filters only when the interactor allows the filters pop-up.
        requestDynamicFilters()
        if (interactor.shouldShowNoMetropolyResultsDialog()) {
            router.showNoMetropolyResultsDialog()
        }
        // The direction subscription stream is observed only when the feature flag and the remote
        // config option are both on.
        if (featureFlagsRepository.isEnabled(FeatureFlag.SUBSCRIPTION_OPTIONS_PANEL) &&
            remoteConfigRepository.shouldDisplay3DaysSubscriptionOption()
        ) {
            observeDirectionSubscriptions()
        }
        // Runs after the view model observation has started, so a ticket requested from outside is
        // looked up among the loaded results.
        openSelectedTicketIfNeeded()
        if (shouldHidePriceCalendarButton()) {
            view.hidePriceCalendarButton()
        }
    }

    // Search type 1 is a complex (multi-segment) search
    private fun shouldHidePriceCalendarButton(): Boolean =
        buildInfo.appType == BuildInfo.AppType.SDK || searchParamsRepository.searchParams.type == SearchParams.TYPE_OPEN_JAW

    /**
     * Unregisters from the bus before the base detach, so no event handler touches the view after
     * it is released.
     */
    override fun detachView(retainInstance: Boolean) {
        eventBus.unregister(this)
        super.detachView(retainInstance)
        // A retained detach keeps resultsDisposable alive for the next attachView. Only a final
        // detach disposes it.
        if (!retainInstance) {
            resultsDisposable.dispose()
        }
    }

    /**
     * Opens the date selector for the current route and trip class. The callback turns the chosen
     * LocalDate values into ISO year-month-day strings, passes a null return date through for
     * one-way trips, and then starts a new search.
     */
    fun onCheaperDatesClick() {
        with(searchParamsRepository) {
            router.showCheaperDatesSelectorFragment(
                originIata,
                destinationIata,
                searchParams.tripClass,
            ) { departDate: LocalDate, returnDate: LocalDate? ->
                interactor.startNewSearch(
                    departDate = departDate.format(DateTimeFormatter.ISO_DATE),
                    returnDate = returnDate?.format(DateTimeFormatter.ISO_DATE),
                    searchSource = SearchSource.NearestDatesCard,
                )
                // Must follow startNewSearch so that the SearchParamsChangedEvent posted by
                // onNewSearch reflects the new parameters.
                onNewSearch()
            }
        }
    }

    fun onCheaperRouteClick() {
        // When the provider has no suggestion, the click does nothing. Otherwise the search starts
        // only after the user confirms the dialog.
        cheaperRoutesProvider.getSuggestion()?.let { suggestion ->
            with(suggestion.flight) {
                router.showCheaperRouteConfirmDialog(
                    originIata = originIata,
                    destinationIata = destinationIata,
                    onConfirm = {
                        interactor.startNewSearch(originIata, destinationIata, searchSource = SearchSource.CheaperRouteCard)
                        onNewSearch()
                    },
                )
            }
        }
    }

    fun onDirectFlightDatesClick() {
        // Does nothing while no direct flights schedule is loaded. isRoundtrip comes from the
        // repository's two-way check, and the chosen dates start a search flagged as a direct
        // flights search.
        interactor.directFlightsData?.let { data ->
            with(searchParamsRepository) {
                router.showSelectDirectFlightsDateFragment(
                    originIata = originIata,
                    destinationIata = destinationIata,
                    isRoundtrip = isTwoWayFlight(),
                    directFlightsSchedule = data,
                ) { departDate: LocalDate, returnDate: LocalDate? ->
                    interactor.startNewSearch(
                        departDate = departDate.format(DateTimeFormatter.ISO_DATE),
                        returnDate = returnDate?.format(DateTimeFormatter.ISO_DATE),
                        isDirectFlightsSearch = true,
                        searchSource = SearchSource.DirectFlightsCard,
                    )
                    onNewSearch()
                }
            }
        }
    }

    fun onDirectFlightsTipClick() {
        // Enables the direct flights filter on the computation scheduler. The stats flag is set
        // before filtersApplied so the applied filter event records that the tip was its source.
        interactor.enableDirectFlights()
            .subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
            .subscribe(
                {
                    filtersStatsInteractor.apply {
                        statData.appliedFromDirectFlightsTip = true
                    }
                    filtersStatsInteractor.filtersApplied()
                },
                { Timber.e(it) }
            )
            .addTo(getDisposables())
    }

    fun onSightseeingTicketsTipClick() {
        // Same flow as the direct flights tip. The sightseeing layover source is written into the
        // stats data before filtersApplied reports it.
        interactor.enableSightseingTicketsFilter()
            .subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
            .subscribe(
                {
                    filtersStatsInteractor.apply {
                        statData.sightseeingLayoverFilterSource = "flights-results"
                    }
                    filtersStatsInteractor.filtersApplied()
                },
                { Timber.e(it) }
            )
            .addTo(getDisposables())
    }

    /**
     * Records the click with the banner repository and the results statistics, then opens the
     * banner's click URL according to its open mode.
     */
    fun onMediaBannerClick() {
        mediaBannerRepository.trackClick(FlightsAdvertisementPlacement.ResultsPlacement)
        statsInteractor.sendAdClick()
        openMediaBannerUrl()
    }

    fun onMediaBannerImpression() {
        mediaBannerRepository.trackImpression(FlightsAdvertisementPlacement.ResultsPlacement)
        statisticsTracker.trackEvent(StatisticsEvent.AdView)
    }

    /**
     * The buy info is stored first, then the click statistics and bought ticket parameters are
     * saved. The purchase browser opens only if the search data contains a gate with the
     * advertisement's gate id. If the search data, the advertisement or the gate is missing, the
     * statistics are still sent but nothing opens.
     */
    fun onAdvertTicketClicked() {
        buyRepository.setBuyInfo(brandTicketBuyInfoFactory.create())
        statsInteractor.sendAdClick()
        brandTicketRepository.trackClick()
        statsInteractor.saveBoughtTicketStatsParams()
        searchDataRepository.getSearchData()
            ?.getGateById(brandTicketRepository.advertisement?.params?.gateId)
            ?.let { router.openInternalPurchaseBrowser(agencyName = it.label) }
    }

    fun onAdvertTicketShown() {
        statsInteractor.sendAdView()
        brandTicketRepository.trackImpression()
    }

    /**
     * Opens a ticket only when both the full and the filtered proposal lookups by hash succeed. If
     * either is null, the click only dismisses the smart pop-up.
     */
    fun onResultTicketClicked(ticketHash: String, selectedTicketPosition: Int) {
        dismissSmartPopUp()
        val proposal = interactor.getTicketWithHash(ticketHash)
        if (proposal != null) {
            val filteredProposal = interactor.getFilteredTicketWithHash(ticketHash)
            if (filteredProposal != null) {
                statsInteractor.sendTicketOpenEvent(
                    proposal = proposal,
                    filteredProposal = filteredProposal,
                    position = selectedTicketPosition,
                )
                resultsLegacyStatisticsInteractor.sendStatsTicketOpenedEvent(proposal)
                router.showTicket(proposal.sign)
                // Starts the ticket opening trace after navigation has been requested. Stopping
                // the trace happens outside this presenter.
                performanceTracker.startTracing(PerformanceMetric.TICKET_OPEN)
            }
        }
    }

    fun onDirectFlightsSuggestionItemClick(proposalId: String) {
        dismissSmartPopUp()
        // The proposal id goes straight to showTicket with the direct schedule flag. No ticket
        // open statistics are sent on this path.
        router.showTicket(proposalId, withDirectSchedule = true)
        performanceTracker.startTracing(PerformanceMetric.TICKET_OPEN)
    }

    fun onDirectFlightsSuggestionExpandButtonClick() {
        isDirectFlightsSuggestionExpanded = !isDirectFlightsSuggestionExpanded
        // Redraws the list without animation or scrolling, so the expanded or collapsed suggestion
        // appears in place.
        interactor.requestResultViewModelUpdate(animateChanges = false, scrollToTop = false)
    }

    fun onHotelsPromoClicked(item: ResultItem.HotelsPromoViewModel) {
        // The item's loading indicator is turned on first. It is turned off in both the completion
        // and the error callbacks.
        item.loadingObservable.accept(true)
        val params: SearchParams = searchParamsRepository.searchParams
        // The hotel city is the destination of the first segment. The not-null assertion throws if
        // that segment is null.
        val segment: Segment = params.segments[0]!!
        val iataCode: String = segment.destination
        val checkInDate: LocalDate = LocalDate.parse(segment.date)
        // With exactly two segments, check-out is the second segment's date. Any other count uses
        // the day after check-in, so a one-way search departing on day D gets a stay from D to D
        // plus one day.
        val checkOutDate: LocalDate = if (params.segments.size == 2) {
            LocalDate.parse(params.segments[1]!!.date)
        } else {
            checkInDate.plusDays(1)
        }
        val passengers: Passengers = params.passengers
        // Starting the hotels search can fail, and a failure shows an error on the view. The error
        // is also logged.
        router.openHotelsTabWithSearch(iataCode, checkInDate, checkOutDate, passengers)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(
                onError = { error: Throwable ->
                    item.loadingObservable.accept(false)
                    view.showHotelsSearchStartError()
                    Timber.e(error)
                },
                onComplete = { item.loadingObservable.accept(false) },
            )
            .addTo(getDisposables())
    }

    @Subscribe
    fun onFiltersOpenEvent(event: FiltersOpenEvent) {
        // Dismisses the smart pop-up so it does not stay over the filters screen.
        dismissSmartPopUp()
        openFilters()
    }

    @Subscribe
    fun onUpdateSearchParamsEvent(event: SearchParamsChangedEvent) {
        // Refreshes the title and the subscribe button from the repository's current search
        // parameters.
        updateData()
    }

    @Subscribe
    fun onPriceCalendarShowEvent(event: PriceCalendarShowEvent) {
        dismissSmartPopUp()
        // The calendar is shown only if showPriceChart's checks on search type and trip class
        // pass. Otherwise an error dialog appears.
        showPriceChart(
            source = event.source,
            isDirect = interactor.isDirectFilterEnabled,
        )
    }

    @Subscribe
    fun onInternetAvailabilityChangedEvent(event: InternetAvailabilityChangedEvent) {
        // Passes true as the second argument, while the manual check in checkInternetAvaliability
        // passes false.
        view.showNoInternetAvailableView(event.internetAvailable, true)
    }

    @Subscribe
    fun onSubscribeToDirectionEvent(event: DirectionSubscribeEvent) {
        // Bus-driven subscribe clicks go through the same checks as a direct call to
        // onSubscribeClicked.
        onSubscribeClicked(event.subscriptionSource)
    }

    @Subscribe
    fun onChangeFiltersClickEvent(event: ChangeFiltersClickEvent) {
        router.openFilters()
    }

    @Subscribe
    fun onChangeDatesClickEvent(event: ChangeDatesClickEvent) {
        // Uses the fixed source "results" and the interactor's current direct filter state.
        showPriceChart(
            source = "results",
            isDirect = interactor.isDirectFilterEnabled,
        )
    }

    @Subscribe
    fun onAuthStatusChangedEvent(event: AuthStatusChangedEvent) {
        // Always refreshes the direction subscription first, whatever the status. The pending
        // ticket sign is then subscribed only when the status equals 0 and the ticket is not
        // already subscribed.
        addDirectionToSubscriptions(event.authStatus)
        pendingTicketSubscriptionSign?.let { sign ->
            if (event.authStatus == 0) {
                interactor.isSubscribedToTicket(sign)
                    .subscribeOn(rxSchedulers.io())
                    .observeOn(rxSchedulers.ui())
                    .subscribe(
                        { isSubscribed ->
                            if (!isSubscribed) {
                                interactor.subscribeToTicket(sign)
                            }
                        },
                        { Timber.e(it) },
                    )
                    .addTo(getDisposables())
            }
        }
    }

    @Subscribe
    fun onSapsanTrainTicketClickedEvent(event: SapsanTrainTicketClickedEvent) {
        dismissSmartPopUp()
        router.showSapsanTrainTickets(event.ticketHash)
    }

    @Subscribe
    @SuppressLint("CheckResult")
    fun onSubscriptionTaskSuccess(subscriptionEvent: SubscriptionTaskSucceedEvent) {
        // Updates the subscribe button for the finished task. It then redraws the results without
        // animation or scrolling so that subscription marks on the items update.
        onSubscribeSuccess(subscriptionEvent.subscriptionTask)
        interactor.requestResultViewModelUpdate(animateChanges = false, scrollToTop = false)
    }

    @Subscribe
    fun onSubscriptionTaskError(subscriptionEvent: SubscriptionTaskFailedEvent) {
        // The not-null assertion means every failure event must carry a throwable. Otherwise this
        // handler throws.
        onSubscribeError(subscriptionEvent.subscriptionTask, subscriptionEvent.throwable!!)
    }

    @Subscribe
    fun onMetropolyHeaderClickedEvent(event: MetropolyHeaderClickedEvent) {
        // The switch statistics event is sent only when the interactor is not yet in metropolis
        // mode.
        if (!interactor.isMetropolis) {
            statsInteractor.sendMetropolisSwitchedEvent()
        }
        // Cancels any switch still running, so only the latest click refreshes the subscribe
        // button when it completes.
        metropolisDisposable?.dispose()
        metropolisDisposable = interactor.switchAirportsFilters()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribe(
                { updateDirectionSubscriptionState(false) },
                { Timber.e(it) }
            )
    }

    fun onNewSearch() {
        // Posts the change before opening the searching screen, so bus subscribers, including this
        // presenter's updateData, see the new parameters.
        eventBus.post(SearchParamsChangedEvent())
        router.openSearchingScreen()
    }

    fun checkInternetAvaliability() {
        view.showNoInternetAvailableView(interactor.isOnline, false)
    }

    private fun observeDirectionSubscriptions() {
        // Events arrive on the ui scheduler. handleSubscriptionEvent ignores everything except
        // succeeded tasks.
        interactor.observeDirectionSubscriptions()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(
                onNext = { event -> handleSubscriptionEvent(event) },
                onError = { Timber.e(it) },
            ).addTo(getDisposables())
    }

    private fun startObserveViewModel() {
        // On the first observation, before any data has been rendered, the interactor is told not
        // to scroll to the top.
        if (!hasCachedData) {
            interactor.dontScrollToTop()
        }
        interactor.observeResultsViewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribe(
                { resultsViewModel: ResultsViewModel ->
                    view.setResultItems(resultsViewModel.items, resultsViewModel.animate)
                    view.setTicketsCount(resultsViewModel.ticketsCount)
                    view.setClearFiltersButtonEnabled(interactor.hasActiveFilters())
                    if (resultsViewModel.scrollToTop) {
                        view.scrollToTop(false)
                    }
                    hasCachedData = true
                    // Runs after every emission, so the clear filter or clear sort banner follows
                    // the latest filters and sort.
                    checkFilterState()
                },
                { Timber.e(it) },
            ).addTo(getDisposables())
    }

    private fun handleSubscriptionEvent(subscriptionEvent: BaseSubscriptionEvent) {
        if (subscriptionEvent !is SubscriptionTaskSucceedEvent) return

        // Only task types 11 and 12 change the screen here. Any other type of succeeded task is
        // ignored.
        when (subscriptionEvent.subscriptionTask.taskType) {
            11 -> router.showSubscriptionConfirmation()
            12 -> view.setSubscribeButtonState(SubscribeButtonState.UNSUBSCRIBED, true)
        }
    }

    private fun openMediaBannerUrl() {
        // Both in-app browser modes use router.openBrowser, and the system mode opens an external
        // browser. A missing advertisement or any other open mode does nothing, but the smart
        // pop-up is still dismissed.
        dismissSmartPopUp()
        val advertisement = mediaBannerRepository.getAdvertisement(FlightsAdvertisementPlacement.ResultsPlacement)
        when (advertisement?.params?.openIn) {
            MediaBannerParams.OpenIn.CUSTOM_BROWSER,
            MediaBannerParams.OpenIn.IN_APP_BROWSER,
            -> router.openBrowser(advertisement?.params?.clickUrl)
            MediaBannerParams.OpenIn.SYSTEM_BROWSER -> router.openExternalBrowser(advertisement?.params?.clickUrl)
            else -> Unit
        }
    }

    private fun dismissSmartPopUp() {
        // Marks the smart pop-up as not to be shown again before closing it, so closing it once
        // keeps it from coming back.
        interactor.dontShowSmartPopUpAgain()
        view.dismissPopup()
    }

    private fun checkFilterState() {
        // The clear filters view takes priority. The custom sort view is shown only when there is
        // no clear filters view model, and the banner is hidden when neither exists.
        interactor.getClearFiltersViewModel()?.let {
            view.showClearFilterView(it)
            return
        }
        interactor.getCustomSortTypeViewModel()?.let {
            view.showClearSortView(it)
            return
        }
        view.hideClearFilterView()
    }

    private fun openSelectedTicketIfNeeded() {
        val selectedTicketHash = interactor.selectedTicketHash
        // Acts only when the interactor asks for it and a hash is stored. A hash that is missing
        // from the results produces a toast instead of a ticket screen.
        if (interactor.needToOpenSelectedTicket() && selectedTicketHash != null) {
            if (interactor.resultsHaveTicketWithHash(selectedTicketHash)) {
                openTicketFromHash(selectedTicketHash)
            } else {
                view.showTicketNotFoundToast()
            }
        }
        // Called on every attach, whether or not a ticket was opened, so a pending open request is
        // used up once.
        interactor.markRequiredProposalAsOpened()
    }

    /**
     * The IXDELIA build looks tickets up by mail hash and other builds by the regular hash. The
     * same hash string is then passed to showTicket in either case.
     */
    private fun openTicketFromHash(hashToOpen: String) {
        // If the full proposal is found, the filtered lookup must also succeed, or its not-null
        // assertion throws. The open statistics report position 0 because the ticket did not come
        // from a list tap.
        val proposal: Proposal?
        val filteredProposal: Proposal?
        if (buildInfo.appType == BuildInfo.AppType.IXDELIA) {
            proposal = interactor.getTicketWithMailHash(hashToOpen)
            filteredProposal = interactor.getFilteredTicketWithMailHash(hashToOpen)
        } else {
            proposal = interactor.getTicketWithHash(hashToOpen)
            filteredProposal = interactor.getFilteredTicketWithHash(hashToOpen)
        }
        if (proposal == null) {
            view.showTicketNotFoundToast()
        } else {
            statsInteractor.sendTicketOpenEvent(
                proposal = proposal,
                filteredProposal = filteredProposal!!,
                position = 0,
            )
            router.showTicket(hashToOpen)
        }
    }

    private fun requestDynamicFilters() {
        // The pop-up stream is observed only when the interactor allows the filters pop-up.
        if (interactor.shouldShowFiltersPopUp()) {
            interactor.observeDynamicFilters()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .subscribe(
                    this::handleDynamicFiltersLoaded,
                    { Timber.e(it) },
                ).addTo(getDisposables())
        }
    }

    private fun handleDynamicFiltersLoaded(vm: DynamicFiltersViewModel) {
        // Only the SmartFilters variant shows a pop-up. Any other variant is ignored.
        if (vm is DynamicFiltersViewModel.SmartFilters) {
            view.showSmartFiltersPopUp(vm)
        }
    }

    fun applySmartFilters() {
        // The pop-up is dismissed right away, not when the filters finish applying. On success,
        // dontShowSmartPopUpAgain is called a second time, with no further effect here.
        interactor.applySmartFilters()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribe(
                { interactor.dontShowSmartPopUpAgain() },
                { Timber.e(it) }
            ).let(this::manageSubscription)
        dismissSmartPopUp()
    }

    fun dismissSmartFilters() {
        interactor.dontShowSmartPopUpAgain()
        view.dismissPopup()
    }

    fun onSearchFormButtonClicked() {
        router.openSearchForm(false)
    }

    fun onBackPressed(): Boolean {
        // Returns false, so the back press passes through, while the search form or a bottom sheet
        // is open. A null state counts as not open. Otherwise it opens the search form and
        // consumes the press.
        return if (router.isSearchFormOpened == true || router.isBottomSheetOpened == true) {
            false
        } else {
            router.openSearchForm(true)
            true
        }
    }

    fun onTabReselect(canScrollToTop: Boolean) {
        // A second tap on the tab scrolls to the top with animation when possible. Otherwise it
        // opens the search form.
        if (canScrollToTop) {
            view.scrollToTop(true)
        } else {
            router.openSearchForm(false)
        }
    }

    fun onSubscribeClicked(subscriptionSource: String) {
        // Checks run in order: connectivity first, then economy class, then access to
        // subscriptions. Only when all pass does the click toggle the direction subscription.
        if (!interactor.isOnline) {
            view.showNoInternetAvailableView(false, true)
        } else if (!interactor.isEconomyClass) {
            view.showSubscriptionNotAvailableForBusinessClassToast()
        } else if (!interactor.hasAccessToSubscriptions()) {
            // The request is saved before the auth screen opens, so addDirectionToSubscriptions
            // can replay it after login.
            subscriptionPending = true
            pendingSubscriptionSource = subscriptionSource
            router.closeBottomSheet()
            authRouter.openAuthScreen(
                "results",
                R.string.login_title_subscription,
                R.string.login_description_subscription,
            )
            // Redraws the results each time the auth status becomes 0. Each click on this branch
            // adds another such observer to the disposables.
            profileStorage.observeAuthStatus()
                .filter { authStatus -> authStatus == 0 }
                .doOnNext { interactor.requestResultViewModelUpdate(animateChanges = false, scrollToTop = false) }
                .subscribe().addTo(getDisposables())
        } else {
            // Acts as a toggle: an existing direction subscription leads to unsubscribing, and a
            // missing one leads to subscribing with the click's source.
            interactor.isSubscribedToDirection()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .subscribe(
                    { isSubscribed ->
                        if (isSubscribed) {
                            checkAndUnsubscribeFromDirection()
                        } else {
                            subscribeToDirection(subscriptionSource)
                        }
                    },
                    { Timber.e(it) }
                ).let(this::manageSubscription)
        }
    }

    private fun checkAndUnsubscribeFromDirection() {
        // If ticket subscriptions exist, the user must confirm a warning dialog before
        // unsubscribing. Otherwise unsubscribing happens at once.
        interactor.hasTicketSubscriptions()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribe(
                { hasTicketSubscriptions ->
                    if (hasTicketSubscriptions) {
                        router.showDeletionWarningDialog { unsubscribeFromDirection() }
                    } else {
                        unsubscribeFromDirection()
                    }
                },
                { Timber.e(it) }
            ).let(this::manageSubscription)
    }

    fun resetSortType() {
        // The reset statistics event is sent before the reset runs, so it is recorded even if the
        // reset fails.
        statsInteractor.sendStatsFiltersResetEvent()
        interactor.resetSortType()
            .subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
            .subscribe({ }, { Timber.e(it) })
            .let(this::manageSubscription)
    }

    fun resetFilters() {
        // The FILTERS_RESET trace starts before the reset. It is stopped only in the completion
        // callback.
        performanceTracker.startTracing(PerformanceMetric.FILTERS_RESET)
        statsInteractor.sendStatsFiltersResetEvent()
        interactor.resetFilters()
            .subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(
                onComplete = { performanceTracker.stopTracing(PerformanceMetric.FILTERS_RESET) },
                onError = { Timber.e(it) },
            )
            .addTo(getDisposables())
    }

    fun subscribeToDirection(subscriptionSource: String?) {
        // The button stays in PROGRESS until a subscription task event or a later state check
        // replaces it. A null source is sent as an empty string.
        view.setSubscribeButtonState(SubscribeButtonState.PROGRESS, false)
        interactor.subscribeToDirection(subscriptionSource.orEmpty(), "results")
    }

    private fun unsubscribeFromDirection() {
        view.setSubscribeButtonState(SubscribeButtonState.PROGRESS, false)
        // The source is always "searchbar", whatever source started the unsubscribe.
        interactor.unsubscribeFromDirection(
            source = "searchbar",
            referenceScreen = "results",
        )
    }

    private fun openFilters() {
        router.openFilters()
    }

    private fun showPriceChart(source: String, isDirect: Boolean) {
        val params = searchParamsRepository.searchParams
        // Search type 1 is a complex search, trip class "Y" is economy
        if (params.type == SearchParams.TYPE_OPEN_JAW) {
            router.showErrorDialog(R.string.toast_price_calendar_unavailable_complex_search)
        } else if (params.tripClass != "Y") {
            router.showErrorDialog(R.string.toast_price_calendar_unavailable_business)
        } else {
            router.showPriceChart(isDirect)
        }
    }

    private fun addDirectionToSubscriptions(authorizationStatus: Int) {
        // Called for every auth status change. It redraws the results and refreshes the subscribe
        // button before looking at the pending request.
        interactor.requestResultViewModelUpdate(animateChanges = false, scrollToTop = false)
        updateDirectionSubscriptionState(false)
        if (authorizationStatus == 0 && subscriptionPending) {
            // The flag is cleared before the async check, so a repeated auth event cannot start a
            // second subscription. A direction that is already subscribed is left alone.
            subscriptionPending = false
            interactor.isSubscribedToDirection()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .subscribe(
                    { isSubscribed ->
                        if (!isSubscribed) {
                            subscribeToDirection(pendingSubscriptionSource)
                        }
                    },
                    { Timber.e(it) }
                ).addTo(getDisposables())
        }
    }

    private fun onSubscribeSuccess(task: SubscriptionTask) {
        // Ticket task types 1 and 2 always refresh the button with animation. Types 11 and 12
        // refresh it only when the task id equals the current searchParamsHash, so tasks for other
        // directions leave this button alone.
        when (task.taskType) {
            1, 2 -> {
                updateDirectionSubscriptionState(true)
            }
            11, 12 -> {
                if (task.getId() == searchParamsRepository.searchParamsHash) {
                    updateDirectionSubscriptionState(true)
                }
            }
        }
    }

    private fun onSubscribeError(task: SubscriptionTask, throwable: Throwable) {
        // Types 1 and 2 show the ticket error message and type 11 shows the direction message.
        // Only type 11 also resets the button. Any other type, including 12, is ignored.
        when (task.taskType) {
            1, 2 -> {
                view.showTicketSubscriptionUpdateErrorMessage(task.isChecked(), throwable)
            }
            11 -> {
                view.showDirectionSubscriptionUpdateErrorMessage(task.isChecked(), throwable)
                updateDirectionSubscriptionState(false)
            }
        }
    }

    private fun updateDirectionSubscriptionState(animate: Boolean) {
        // Works in two steps: an immediate PROGRESS or HIDDEN state, then an async check that
        // replaces PROGRESS with SUBSCRIBED or UNSUBSCRIBED. When subscriptions are unavailable,
        // the button stays HIDDEN and no check is made.
        setInitialSubscribeButtonState()
        if (isSubscriptionAvailable()) checkCurrentSubscribeState(animate)
    }

    private fun setInitialSubscribeButtonState() {
        val state = if (isSubscriptionAvailable()) {
            SubscribeButtonState.PROGRESS
        } else {
            SubscribeButtonState.HIDDEN
        }
        view.setSubscribeButtonState(state, false)
    }

    private fun checkCurrentSubscribeState(animate: Boolean) {
        // The animate argument is applied only to the final state, while the earlier PROGRESS
        // state is always set without animation.
        interactor.isSubscribedToDirection()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribe(
                { isSubscribed ->
                    view.setSubscribeButtonState(
                        if (isSubscribed) SubscribeButtonState.SUBSCRIBED else SubscribeButtonState.UNSUBSCRIBED,
                        animate = animate,
                    )
                    isSubscribedToDirection = isSubscribed
                },
                { Timber.e(it) },
            ).let(this::manageSubscription)
    }

    private fun isSubscriptionAvailable(): Boolean =
        subscriptionAvailabilityInteractor.isSubscriptionAvailable(searchParamsRepository.searchParams)

    private fun updateData() {
        // The title is filled from the repository's current search parameters. A null return date
        // is passed through as it is.
        view.setTitleData(
            from = searchParamsRepository.originIata,
            to = searchParamsRepository.destinationIata,
            isComplex = searchParamsRepository.isComplexSearch(),
            departDate = searchParamsRepository.departDate,
            returnDate = searchParamsRepository.returnDate,
        )

        // Refreshes the subscribe button without animation, since the new search parameters can
        // change both whether it is available and whether it shows as subscribed.
        updateDirectionSubscriptionState(false)
    }
}
