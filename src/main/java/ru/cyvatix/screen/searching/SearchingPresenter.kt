/*
 * Drives the screen shown while a flight search runs: it turns Otto bus events about search
 * progress, errors, ticket counts and subscription tasks into SearchingView updates, and sends
 * navigation through SearchingRouter. attachView registers on the bus and may start observing
 * direction subscriptions; detachView unregisters and disposes the pending suggestion request.
 * onNewSearch stores the current SearchParams, which the price calendar, map path and subscription
 * checks read later, so it has to run before them. Rx work subscribes on the io scheduler and
 * observes on the main thread before it touches the view. Long-lived streams go into the inherited
 * disposables, while the single suggestion request is held on its own so it can be dropped
 * separately.
 */
package ru.cyvatix.screen.searching

import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker
import com.calbelor.ui.navigation.HotelsTab
import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.BuildInfo
import com.squareup.otto.Subscribe
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.network.NetworkErrorStringComposer
import ru.cyvatix.otto_events.DirectionSubscribeEvent
import ru.cyvatix.otto_events.NoResultsEvent
import ru.cyvatix.otto_events.PriceCalendarShowEvent
import ru.cyvatix.otto_events.SearchErrorEvent
import ru.cyvatix.otto_events.SearchFinishedEvent
import ru.cyvatix.otto_events.SearchFoundTicketsCountChangedEvent
import ru.cyvatix.otto_events.search.SearchParamsChangedEvent
import ru.cyvatix.otto_events.search.SearchStartedSuccessfullyEvent
import ru.cyvatix.otto_events.stats.StatsGeneralErrorEvent
import ru.cyvatix.otto_events.subscriptions.BaseSubscriptionEvent
import ru.cyvatix.otto_events.subscriptions.SubscriptionTaskFailedEvent
import ru.cyvatix.otto_events.subscriptions.SubscriptionTaskSucceedEvent
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor
import ru.cyvatix.screen.faq.SupportRouter
import ru.cyvatix.screen.information.rate.AppRateRouter
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionInteractor
import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider
import ru.cyvatix.subscriptions.SubscriptionTask
import ru.cyvatix.utils.AppBuildInfo
import timber.log.Timber

/**
 * Injected presenter for SearchingView; the fields below hold per-search state for as long as this
 * instance lives.
 */
class SearchingPresenter @Inject constructor(
    private val appPreferences: AppPreferences,
    private val errorStringComposer: NetworkErrorStringComposer,
    private val eventBus: BusProvider,
    rateInteractor: RateInteractor,
    private val searchingInteractor: SearchingInteractor,
    private val searchingRouter: SearchingRouter,
    private val searchingStatsInteractor: SearchingStatsInteractor,
    private val searchParamsRepository: SearchParamsRepository,
    private val buildInfo: AppBuildInfo,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val performanceTracker: PerformanceTracker,
    private val remoteConfigRepository: AsRemoteConfigRepository,
    private val supportRouter: SupportRouter,
    private val subscriptionAvailabilityInteractor: SubscriptionAvailabilityInteractor,
    private val appRateSuggestionInteractor: AppRateSuggestionInteractor,
    private val appRateRouter: AppRateRouter,
    private val supportContactsProvider: PresentationSupportContactsProvider
) : BasePresenter<SearchingView>() {
    /**
     * Captured once at construction; updateView reads ticket count and minimum price from it and
     * handleSearchError sets its isErrorHandled flag.
     */
    private val searchInfo = searchingInteractor.searchInfo
    /**
     * Last known ticket count, overwritten by SearchFoundTicketsCountChangedEvent and by
     * updateView.
     */
    private var ticketsCount: Int = 0
    private var minPrice: Long = 0
    /**
     * Null until onNewSearch runs; handlers that use ?. do nothing before then, but
     * isSubscriptionAvailable uses checkNotNull and throws.
     */
    private var searchParams: SearchParams? = null
    /**
     * Remembers that the map is ready so that onNewSearch can replay onMapReady and draw the path
     * for new params.
     */
    private var isMapReady = false
    /**
     * Starts as an empty Disposable, so dropSuggestions or detachView can dispose it before any
     * request has been made.
     */
    private var suggestionsDisposable: Disposable = Disposables.empty()

    override fun attachView(view: SearchingView) {
        super.attachView(view)
        // The startup traces end once the view attaches; the map-initialization trace started here
        // ends in onMapReady's success callback.
        performanceTracker.stopTracing(PerformanceMetric.SEARCH_STARTUP)
        performanceTracker.stopTracing(PerformanceMetric.SUBSCRIPTION_SEARCH_STARTUP)
        performanceTracker.startTracing(PerformanceMetric.SEARCHING_MAP_INITIALIZATION)

        // After this call the @Subscribe methods below start receiving bus events.
        eventBus.register(this)

        // Reads the repository's params rather than the searchParams field, which may still be
        // null at attach time.
        view.changeVisibilityPriceCalendarButton(!shouldHidePriceCalendarButton())

        observeDirectionSubscriptions()
    }

    override fun detachView(retainInstance: Boolean) {
        // Unregistering first keeps bus events from reaching the view while it is being torn down.
        eventBus.unregister(this)
        view.hideNeedHotelTooltip()

        super.detachView(retainInstance)
        // The suggestion request is not in the inherited disposables, so it is disposed here
        // explicitly.
        suggestionsDisposable.dispose()
    }

    private fun requestSuggestions() {
        // Clears any suggestion on screen at once, without animation, before a new one is fetched.
        view.dismissSuggestions(animate = false)
        suggestionsDisposable = searchingInteractor
            .requestSuggestion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.dismissSuggestions()
                },
                onSuccess = { suggestion ->
                    view.displayWaitingSuggestion(suggestion)
                    onSuggestionShown(suggestion)
                }
            )
    }

    fun dropSuggestions() {
        suggestionsDisposable.dispose()
        view.dismissSuggestions()
    }

    private fun observeDirectionSubscriptions() {
        // The stream is only observed when both the feature flag and the remote config allow it;
        // otherwise button state changes only through the bus handlers.
        if (featureFlagsRepository.isEnabled(FeatureFlag.SUBSCRIPTION_OPTIONS_PANEL) &&
            remoteConfigRepository.shouldDisplay3DaysSubscriptionOption()
        ) {

            searchingInteractor.observeDirectionSubscriptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = Timber::e,
                    onNext = { handleSubscriptionEvent(it) }
                )
                .addTo(disposables)
        }
    }

    private fun handleSubscriptionEvent(subscriptionEvent: BaseSubscriptionEvent) {
        // Failure events are ignored here. A completed subscribe sets the button without animation
        // and opens the confirmation screen.
        if (subscriptionEvent is SubscriptionTaskSucceedEvent) {
            // 11 is a subscribe task, 12 an unsubscribe task
            when (subscriptionEvent.subscriptionTask.taskType) {
                11 -> {
                    view.setSubscribeButtonState(SubscribeButtonState.SUBSCRIBED, animate = false)
                    searchingRouter.showSubscriptionConfirmation()
                }
                12 -> view.setSubscribeButtonState(SubscribeButtonState.UNSUBSCRIBED, animate = true)
            }
        }
    }

    @Subscribe
    fun onRestartSearch(event: SearchStartedSuccessfullyEvent) {
        view.restartSearching()
    }

    /**
     * The order matters: params are captured first because the later steps read them. If the
     * search has already completed, it goes straight to results and skips the rest.
     */
    fun onNewSearch() {
        searchParams = searchParamsRepository.searchParams
            .also { view.changeVisibilityPriceCalendarButton(!shouldHidePriceCalendarButton()) }

        if (searchingInteractor.isSearchCompleted()) {
            showResults()
            return
        }
        // Needs searchParams to be set, because isSubscriptionAvailable calls checkNotNull on it.
        updateIsSubscribedToDirectionState()

        updateView()

        if (buildInfo.appType != BuildInfo.AppType.SDK) {
            searchingRouter.addLastSearchShortcut()
        }
        // If the map became ready during an earlier search, onMapReady is called again so the
        // plane path uses the new params.
        if (isMapReady) {
            onMapReady()
        }
        requestSuggestions()
    }

    private val isEconomyClass
        get() = searchParamsRepository.isEconomyClass()

    /**
     * The checks run in this order. For example, an offline user in business class only sees the
     * no-internet toast. A user without access is sent to login and the direction is marked as
     * pending.
     */
    fun onSubscribeClicked() {
        view.dismissSuggestions()
        when {
            !searchingInteractor.isOnline() -> view.showNoInternetToast()
            !isEconomyClass -> view.showSubscriptionNotAvailableForBusinessClassToast()
            !searchingInteractor.hasAccesToSubscribtions() -> {
                searchingRouter.showLoginScreen()
                searchingInteractor.markDirectionAsPending()
            }
            else -> manageSubscription(
                searchingInteractor.isSubscribedToDirection()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // A direction that is already subscribed goes through the unsubscribe
                            // path, which may ask for confirmation; otherwise it is subscribed.
                            if (it) checkAndUnsubscribeFromDirection() else subscribeToDirection()
                        },
                        { Timber.e(it) }
                    )
            )
        }
    }

    @Subscribe
    fun onSearchFinishedEvent(event: SearchFinishedEvent) {
        // Records the first completed search before telling the view that searching has finished.
        searchingInteractor.setFirstSearchDone()
        view.finishSearching()
    }

    @Subscribe
    fun onUpdateSearchParamsEvent(event: SearchParamsChangedEvent) {
        updateTitleData()
    }

    @Subscribe
    fun onSearchErrorEvent(event: SearchErrorEvent) {
        // Shows the error placeholder first, then sends the error code and exception to stats.
        handleSearchError(event.exception)
        searchingStatsInteractor.sendSearchErrorEvent(event.errorCode, event.exception)
    }

    @Subscribe
    fun onNoResultsEvent(event: NoResultsEvent) {
        handleNoResults()
    }

    @Subscribe
    fun onSearchFoundTicketsCountChangedEvent(event: SearchFoundTicketsCountChangedEvent) {
        // Both values are cached so that updateView and later events start from the latest
        // numbers.
        ticketsCount = event.ticketsCount
        minPrice = event.minPrice
        view.setFoundTicketsCountAndPrice(
            ticketsCount,
            searchingInteractor.formatMinPrice(minPrice),
            searchParamsRepository.passengersCount,
            appPreferences.totalPricePerPassenger.get()
        )
    }

    @Subscribe
    fun onSubscribeToDirectionEvent(event: DirectionSubscribeEvent) {
        // A subscribe request that arrives over the bus is handled exactly like a button tap.
        onSubscribeClicked()
    }

    @Subscribe
    fun onSubscriptionTaskSuccess(subscriptionEvent: SubscriptionTaskSucceedEvent) {
        val task = subscriptionEvent.subscriptionTask
        val searchHashConsideringMetropolyArea = searchingInteractor.getSearchHashConsideringMetropolyArea()
        // Reacts only to direction subscribe or unsubscribe tasks whose id matches the current
        // search hash; tasks for other directions are ignored. isChecked decides the final button
        // state.
        if ((task.taskType == SubscriptionTask.DIRECTION_SUBSCRIBING_TASK || task.taskType == SubscriptionTask.DIRECTION_UNSUBSCRIBING_TASK) && task.id == searchHashConsideringMetropolyArea) {
            if (task.isChecked) {
                view.setSubscribeButtonState(SubscribeButtonState.SUBSCRIBED, animate = true)
            } else {
                view.setSubscribeButtonState(SubscribeButtonState.UNSUBSCRIBED, animate = true)
            }
        }
    }

    @Subscribe
    fun onSubscriptionTaskError(subscriptionEvent: SubscriptionTaskFailedEvent) {
        val task = subscriptionEvent.subscriptionTask
        val searchHashConsideringMetropolyArea = searchingInteractor.getSearchHashConsideringMetropolyArea()
        // Uses the same filter as the success handler. It reports the failure to stats, shows a
        // toast and puts the button back to the state given by isChecked.
        if ((task.taskType == SubscriptionTask.DIRECTION_SUBSCRIBING_TASK || task.taskType == SubscriptionTask.DIRECTION_UNSUBSCRIBING_TASK) && task.id == searchHashConsideringMetropolyArea) {
            eventBus.post(StatsGeneralErrorEvent("SubscriptionError"))
            view.showSubscriptionErrorToast(subscriptionEvent.throwable)
            if (task.isChecked) {
                view.setSubscribeButtonState(SubscribeButtonState.SUBSCRIBED, animate = true)
            } else {
                view.setSubscribeButtonState(SubscribeButtonState.UNSUBSCRIBED, animate = true)
            }
        }
    }

    @Subscribe
    fun onShowPriceCalendarEvent(event: PriceCalendarShowEvent) {
        // Without params nothing happens. An open-jaw search shows the complex-search message. For
        // any other type, trip class "Y" opens the chart and returns, and any other class, such as
        // "C", shows the business message.
        searchParams?.let { params ->
            var errorMessage = R.string.toast_price_calendar_unavailable_complex_search
            if (params.type != SearchParams.TYPE_OPEN_JAW) {
                errorMessage = R.string.toast_price_calendar_unavailable_business
                if (params.getTripClass() == "Y") {
                    searchingRouter.showPriceChart(searchingInteractor.isDirectFilterPresetEnabled())
                    return
                }
            }
            searchingRouter.showErrorDialog(errorMessage)
        }
    }

    fun onMapReady() {
        // Set before the request so that a later onNewSearch knows to call this again.
        isMapReady = true
        // Takes one coordinates result. The path is drawn only if params are known, but the map
        // trace is stopped either way.
        searchingInteractor.observeMapPositionCoords()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { coordinatesData ->
                    searchParams?.let { params ->
                        view.buildPlanePath(params, coordinatesData)
                    }
                    performanceTracker.stopTracing(PerformanceMetric.SEARCHING_MAP_INITIALIZATION)
                }
            )
            .addTo(disposables)
    }

    fun showResults() {
        // Does nothing while the search is still running.
        if (searchingInteractor.isSearchCompleted()) {
            searchingRouter.showResults()
        }
    }

    fun onSearchFormButtonClicked() {
        searchingRouter.openSearchForm()
    }

    fun sendSupportRequest() {
        supportRouter.sendQuestion()
    }

    fun onTabReselect(): Boolean {
        // Reselecting the tab always opens the form and reports the event as consumed.
        searchingRouter.openSearchForm(fromBack = false)
        return true
    }

    fun onBackPressed() =
        if (searchingRouter.isSearchFormOpened() == true || searchingRouter.isBottomSheetOpened() == true) {
            false
        } else {
            searchingRouter.openSearchForm(fromBack = true)
            true
        }

    fun onStartHotelsSearching() {
        // The hotels badge is hidden while the search starts and shown again only when the
        // Completable completes.
        view.changeTabBadgeVisibility(HotelsTab, false)
        showNeedHotelTooltip()

        disposables.add(
            searchingInteractor.startHotelsSearchingIfNeeded()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = Timber::e,
                    onComplete = { view.changeTabBadgeVisibility(HotelsTab, true) }
                )
        )
    }

    private fun showNeedHotelTooltip() {
        // Timeline: the tooltip appears 1 s after the call and hides 3 s later, about 4 s in all.
        // Disposing the inherited disposables cancels any step still pending.
        val needHotelDelay = 1L to TimeUnit.SECONDS
        val hideNeedHotelDelay = 3L to TimeUnit.SECONDS

        disposables.add(
            Completable.timer(needHotelDelay.first, needHotelDelay.second)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { view.showNeedHotelTooltip() }
                .delay(hideNeedHotelDelay.first, hideNeedHotelDelay.second)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = Timber::e,
                    onComplete = { view.hideNeedHotelTooltip() }
                )
        )
    }

    fun unsubscribeFromDirection() {
        // The button shows progress; the final state comes later from the subscription task
        // events.
        view.setSubscribeButtonState(SubscribeButtonState.PROGRESS, animate = false)
        searchingInteractor.unsubscribeFromDirection("waiting screen", "waiting")
    }

    /**
     * Rebuilds the screen from the interactor's current snapshot. Reopening the screen mid-search
     * restores the counts, and a search that already ended with an error or no results replays
     * that placeholder.
     */
    private fun updateView() {
        with(view) {
            onSearchStarted()
        }
        updateTitleData()
        ticketsCount = searchInfo.ticketCount
        minPrice = searchInfo.minPrice

        val searchingInteractor = searchingInteractor

        view.setFoundTicketsCountAndPrice(
            ticketsCount,
            searchingInteractor.formatMinPrice(minPrice),
            searchParamsRepository.passengersCount,
            appPreferences.totalPricePerPassenger.get()
        )

        if (searchingInteractor.isSearchFinishedWithError()) {
            handleSearchError(searchingInteractor.searchInfo.exception)
        }
        if (searchingInteractor.isSearchFinishedWithNoResults()) {
            handleNoResults()
        }

        view.setFoundTicketsCountAndPrice(
            ticketsCount,
            searchingInteractor.formatMinPrice(minPrice),
            searchParamsRepository.passengersCount,
            appPreferences.totalPricePerPassenger.get()
        )
    }

    /**
     * Title fields come from the repository, so a SearchParamsChangedEvent refreshes them without
     * touching the cached searchParams.
     */
    private fun updateTitleData() {
        with(searchParamsRepository) {
            view.setTitleData(
                originIata,
                destinationIata,
                isComplexSearch(),
                departDate,
                returnDate
            )
        }
    }

    private fun updateIsSubscribedToDirectionState() {
        // The button shows progress while the real state is being checked, and is hidden if
        // subscription is not available for these params.
        setInitialSubscribeButtonState()
        if (isSubscriptionAvailable()) {
            checkCurrentSubscribeState()
        }
    }

    private fun setInitialSubscribeButtonState() {
        view.setSubscribeButtonState(
            if (isSubscriptionAvailable()) SubscribeButtonState.PROGRESS else SubscribeButtonState.HIDDEN,
            animate = false
        )
    }

    /**
     * Throws IllegalStateException when called before onNewSearch has set searchParams.
     */
    private fun isSubscriptionAvailable() =
        subscriptionAvailabilityInteractor.isSubscriptionAvailable(checkNotNull(searchParams))

    private fun checkCurrentSubscribeState() {
        // Result is applied without animation because it restores existing state rather than
        // reacting to a tap.
        searchingInteractor.isSubscribedToDirection()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { isSubscribed ->
                    val subscribeButtonState =
                        if (isSubscribed) SubscribeButtonState.SUBSCRIBED else SubscribeButtonState.UNSUBSCRIBED
                    view.setSubscribeButtonState(subscribeButtonState, animate = false)
                }
            )
            .addTo(disposables)
    }

    private fun subscribeToDirection() {
        // Progress is shown until a SubscriptionTaskSucceedEvent or SubscriptionTaskFailedEvent
        // for this direction settles the button.
        view.setSubscribeButtonState(SubscribeButtonState.PROGRESS, animate = false)
        searchingInteractor.subscribeToDirection("waiting screen", "waiting")
    }

    private fun checkAndUnsubscribeFromDirection() {
        // When ticket subscriptions exist, the user confirms in a dialog before the direction is
        // unsubscribed; otherwise it unsubscribes at once.
        manageSubscription(
            searchingInteractor.hasTicketSubscriptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { hasTicketSubscriptions ->
                        if (hasTicketSubscriptions) {
                            searchingRouter.showConfirmRemoveDialog { unsubscribeFromDirection() }
                        } else {
                            unsubscribeFromDirection()
                        }
                    },
                    { Timber.e(it) }
                )
        )
    }

    private fun handleSearchError(exception: Throwable?) {
        // Marks the error as handled on searchInfo and drops suggestions so none overlaps the
        // error placeholder.
        searchInfo.isErrorHandled = true
        val messageResId = R.string.search_error_message
        dropSuggestions()
        view.showErrorPlaceholder(errorStringComposer.getErrorMessage(messageResId, exception))
    }

    private fun handleNoResults() {
        // The direct-flights dialog is shown only when data is reported available and the getter
        // returns non-null. The no-results placeholder is shown in every case.
        if (searchingInteractor.isDirectFlightsDataAvailable()) {
            searchingInteractor.getDirectFlightsData()?.let {
                searchingRouter.showDirectFlightsDialog(it)
            }
        }
        dropSuggestions()
        view.showNoResultsPlaceholder()
    }

    /**
     * Hidden in SDK builds and for open-jaw searches; this reads the repository's params, not the
     * field.
     */
    private fun shouldHidePriceCalendarButton(): Boolean =
        buildInfo.appType == BuildInfo.AppType.SDK || searchParamsRepository.searchParams.type == SearchParams.TYPE_OPEN_JAW

    /**
     * Each suggestion handler records the choice with the interactor and then closes the
     * suggestion; accepting the hotels one also starts the hotels search.
     */
    fun onHotelsNeedClick() {
        searchingInteractor.disableHotelsSuggestion()
        onStartHotelsSearching()
        view.dismissSuggestions()
    }

    fun onHotelsSuggestionDismissed() {
        searchingInteractor.disableHotelsSuggestion()
        view.dismissSuggestions()
    }

    fun onPriceChartSuggestionClick() {
        searchingInteractor.disablePriceChartSuggestion()
        // Reuses the bus handler directly, so the same class and open-jaw rules decide between the
        // chart and an error dialog.
        onShowPriceCalendarEvent(PriceCalendarShowEvent("waiting-screen"))
        view.dismissSuggestions()
    }

    fun onPriceChartSuggestionDismiss() {
        searchingInteractor.disablePriceChartSuggestion()
        view.dismissSuggestions()
    }

    fun onAppRateLikeClick() {
        // A like opens the store page and is recorded as LIKE; dislike and close below record
        // their own interaction types.
        appRateRouter.openGooglePlay()
        view.dismissSuggestions()

        appRateSuggestionInteractor.interact(AppRateSuggestionInteractor.InteractionType.LIKE)
    }

    fun onAppRateDislikeClick() {
        view.dismissSuggestions()
        appRateSuggestionInteractor.interact(AppRateSuggestionInteractor.InteractionType.DISLIKE)
        // No schedulers are set here, so the callback runs on whatever thread getContacts emits
        // on.
        supportContactsProvider
            .getContacts()
            .subscribeBy(onError = Timber::e) { contacts -> appRateRouter.openSupportContactsDialog(contacts) }
            .addTo(disposables)
    }

    fun onAppRateDismissed() {
        view.dismissSuggestions()
        appRateSuggestionInteractor.interact(AppRateSuggestionInteractor.InteractionType.CLOSE)
    }

    private fun onSuggestionShown(suggestion: WaitingSuggestion) {
        // Only the app-rate suggestion is recorded as shown; other suggestion types are not
        // reported.
        if (suggestion is WaitingSuggestion.AppRate) {
            appRateSuggestionInteractor.interact(AppRateSuggestionInteractor.InteractionType.SHOW)
        }
    }
}
