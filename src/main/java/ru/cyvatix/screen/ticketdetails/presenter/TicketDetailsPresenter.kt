/*
 * Drives the ticket details screen: it takes user actions from the view, turns them into
 * interactor, router and statistics calls, and pushes model updates back to the view. On attach it
 * subscribes to the interactor's model stream, handles each item on the main thread in updateView,
 * and then asks the interactor to count the show, rebuild the model and watch subscriptions. The
 * bus registration made on attach is undone on detach. Buying first saves purchase stats in the
 * background and only then picks between a native assisted screen and a browser, with failures
 * routed through handleBuyError. Every Rx subscription is added to the shared disposables, and
 * ticketSubscriptionPending carries a subscription request across a login.
 */
package ru.cyvatix.screen.ticketdetails.presenter

import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker
import cyvatix.flights.ads.core.FlightsAdvertisementPlacement
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import cyvatix.flights.booking.assisted.model.AssistedBookingType
import com.calbelor.api.error.ApiRequestError
import com.squareup.otto.Subscribe
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cyvatix.BusProvider
import ru.cyvatix.ads.mediabanner.MediaBannerRepository
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.otto_events.profile.AuthStatusChangedEvent
import ru.cyvatix.repositories.saleup.SaleUpItem
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.screen.ticketdetails.TicketDetailsListenerAdapter
import ru.cyvatix.screen.ticketdetails.interactor.TicketBuyParamsComposer
import ru.cyvatix.screen.ticketdetails.interactor.TicketDetailsInteractor
import ru.cyvatix.screen.ticketdetails.interactor.TicketSharingInteractor
import ru.cyvatix.screen.ticketdetails.interactor.exception.NoInternetException
import ru.cyvatix.screen.ticketdetails.interactor.exception.OutdatedSearchException
import ru.cyvatix.screen.ticketdetails.interactor.exception.SubscribeUnavailableException
import ru.cyvatix.screen.ticketdetails.interactor.exception.UserNotLoggedInException
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsErrorModel
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsModel
import ru.cyvatix.screen.ticketdetails.model.TransferHintModel
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentLayoverItemOld
import ru.cyvatix.screen.ticketdetails.router.TicketDetailsRouter
import ru.cyvatix.screen.ticketdetails.router.TicketMailRouter
import ru.cyvatix.screen.ticketdetails.statistics.TicketStatisticsInteractor
import ru.cyvatix.screen.ticketdetails.view.TicketDetailsView
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.extentions.toAssistedBookingAirport
import timber.log.Timber

/**
 * Implements the listener adapter so the view's list items can call straight into the presenter;
 * all collaborators arrive by injection.
 */
class TicketDetailsPresenter @Inject constructor(
    private val ticketInteractor: TicketDetailsInteractor,
    private val ticketSharingInteractor: TicketSharingInteractor,
    private val ticketBuyParamsComposer: TicketBuyParamsComposer,
    private val router: TicketDetailsRouter,
    private val emailRouter: TicketMailRouter,
    private val statsInteractor: TicketStatisticsInteractor,
    private val deviceDataProvider: DeviceDataProvider,
    private val assistedBookingTypeProvider: AssistedBookingTypeProvider,
    private val mediaBannerRepository: MediaBannerRepository,
    private val performanceTracker: PerformanceTracker,
    private val userIdentificationPrefs: UserIdentificationPrefs, // for open assisted booking
    private val searchDataRepository: SearchDataRepository, // for open assisted booking
) : BasePresenter<TicketDetailsView>(), TicketDetailsListenerAdapter {
    /**
     * Set only when subscribing failed because the user was not logged in;
     * onAuthStatusChangedEvent reads it to retry the subscription, then clears it.
     */
    private var ticketSubscriptionPending: Boolean = false

    override fun attachView(view: TicketDetailsView) {
        super.attachView(view)
        // Needed so onAuthStatusChangedEvent receives bus events; it is paired with the unregister
        // in detachView so events stop reaching a detached presenter.
        BusProvider.getInstance().register(this)

        // Model items are read on an IO thread and handled on the main thread, since updateView
        // touches the view; stream errors are only logged.
        ticketInteractor.viewModelObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber::e, onNext = this::updateView)
            .addTo(disposables)

        ticketInteractor.incrementTicketShowsCount()
        ticketInteractor.updateModel()
        ticketInteractor.observeSubscriptions()
    }

    override fun detachView(retainInstance: Boolean) {
        BusProvider.getInstance().unregister(this)
        super.detachView(retainInstance)
    }

    fun onBuyButtonClicked() {
        // The gate and terms keys are the interactor's current choice, and the baggage flag
        // reflects whether the baggage upsell is currently added.
        val (gateKey, termsKey) = ticketInteractor.currentGateKeyAndTerms()
        openBuyScreen(gateKey, termsKey, ticketInteractor.isBaggageUpsellAdded())
    }

    fun onScreenClose() {
        statsInteractor.sendTicketClose()
    }

    override fun onDirectScheduleFlightClick(ticketId: String) {
        router.replaceTicket(ticketId, true)
    }

    override fun onPriceClicked() {
        showAgenciesScreen()
    }

    override fun onSubscribeClicked() {
        // Subscribing is refused up front when the interactor reports it unavailable, and the view
        // shows its business class toast instead.
        if (!ticketInteractor.isSubscribingAvailable()) {
            view.showSubscriptionNotAvailableForBusinessClassToast()
            return
        }

        // Success needs no action here; on failure, a missing login opens the login stub and marks
        // the request pending so it can be retried after an auth event, while other exceptions
        // show the default error.
        ticketInteractor.subscribeToTicket()
            .subscribe(
                {},
                { throwable ->
                    when (throwable) {
                        is NoInternetException -> {
                            view.showNoInternetErrorMessage()
                            statsInteractor.sendNoConnection()
                        }
                        is UserNotLoggedInException -> {
                            router.showLoginStubDialog()
                            ticketSubscriptionPending = true
                        }
                        is SubscribeUnavailableException,
                        is Exception -> {
                            view.showDefaultError()
                        }
                    }
                }
            )
            .addTo(disposables)
    }

    override fun onVisaStopoverShowMoreClicked() {
        router.openBrowser("https://blog.example/transit-visas", "")
    }

    override fun onLowcosterClicked() {
        router.showLowcosterBottomSheet()
    }

    override fun onFlightInfoClicked(segmentPositionInList: Int, flightPositionInList: Int) {
        statsInteractor.sendFlightInfoOpenedEvent()

        // The event is sent before the lookup, so it is counted even when the flight or its
        // baggage info is missing and nothing is shown.
        val flight = ticketInteractor.getFlight(segmentPositionInList, flightPositionInList) ?: return
        val baggageInfo = ticketInteractor.getBaggageForFlight(segmentPositionInList, flightPositionInList) ?: return
        val tripClass = ticketInteractor.tripClass

        router.showFlightInfoBottomSheet(flight, tripClass, baggageInfo)
    }

    override fun onShareClicked() {
        loadShortUrl()
    }

    override fun onShowTooltipClicked(hintModel: TransferHintModel) {
        router.openTooltipScreen(hintModel.text, hintModel.cityName, hintModel.iata)
    }

    override fun onFindHotelsNearbyClicked(item: TicketDetailsSegmentLayoverItemOld) {
        val startDate = item.stopoverStartDate
        val endDate = item.stopoverEndDate
        val passengers = ticketInteractor.passengers
        // Both stopover dates are needed to build the hotel search range; if either is null the
        // search is not started and the start error is shown.
        if (startDate != null && endDate != null) {
            // The loading flag lives on the item itself and is cleared on both success and
            // failure, so the item's loading state ends either way.
            item.isHotelLoading = true
            router.openHotelsScreenAndStartSearch(item.departureIata, startDate.toLocalDate(), endDate.toLocalDate(), passengers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        item.isHotelLoading = false
                    },
                    { throwable ->
                        item.isHotelLoading = false
                        // An ApiRequestError is reported as a no-internet message; any other error
                        // gets the generic hotel search start error.
                        if (throwable is ApiRequestError) {
                            view.showNoInternetErrorMessage()
                        } else {
                            view.showHotelsSearchStartError()
                        }
                    },
                )
                .addTo(disposables)
        } else {
            view.showHotelsSearchStartError()
        }
    }

    override fun onSaleUpItemClicked(saleUpItem: SaleUpItem) {
        // Stats get both the current proposal id and the chosen sale-up proposal id, linking where
        // the click came from and where it led.
        router.showTicket(saleUpItem.proposalId)
        statsInteractor.setSaleUpClicked(ticketInteractor.proposalId(), saleUpItem.proposalId)
    }

    override fun onCharterClicked() {
        router.showCharterBottomSheet()
    }

    override fun onBaggageUpsellBuyClicked(gateKey: String, termsKey: String) {
        // Buying from the upsell always passes baggageFromUpsell as true, unlike
        // onBuyButtonClicked, which asks the interactor.
        openBuyScreen(gateKey, termsKey, baggageFromUpsell = true)
    }

    override fun onBaggageUpsellAgenciesClicked() {
        router.showAgenciesScreen(ticketInteractor.proposalId(), false)
    }

    override fun onBaggageUpsellSwitcherClicked() {
        // The switch only flips state in the interactor; updateModel is called after it so the
        // screen is rebuilt from the new state.
        ticketInteractor.switchBaggageUpsellState()
        ticketInteractor.updateModel()
    }

    override fun onBaggageUpsellInfoClicked() {
        router.openNoBaggageInfoDialog()
    }

    override fun onMediaBannerClick() {
        // Click tracking and stats are recorded before the URL is opened, even if no advertisement
        // params exist.
        mediaBannerRepository.trackClick(FlightsAdvertisementPlacement.TicketDetailsPlacement)
        statsInteractor.sendAdClick()
        openMediaBannerUrl()
    }

    override fun onMediaBannerImpression() {
        mediaBannerRepository.trackImpression(FlightsAdvertisementPlacement.TicketDetailsPlacement)
        statsInteractor.sendAdView()
    }

    @Subscribe
    fun onAuthStatusChangedEvent(event: AuthStatusChangedEvent) {
        // The retry runs only when the new auth status equals 0 and a login prompt left a
        // subscription pending; the flag is cleared before calling onSubscribeClicked so a second
        // login failure can set it again.
        if (event.authStatus == 0 && ticketSubscriptionPending) {
            ticketSubscriptionPending = false
            onSubscribeClicked()
        }
    }

    private fun showAgenciesScreen() {
        // The bottom sheet is used only when the interactor asks for simple agencies and the
        // device is a phone; otherwise the full agencies screen opens.
        if (ticketInteractor.showSimpleAgencies() && deviceDataProvider.isPhone) {
            router.showAgenciesScreenInBottomSheet(ticketInteractor.proposalId(), false)
        } else {
            router.showAgenciesScreen(ticketInteractor.proposalId(), false)
        }
    }

    private fun openBuyScreen(gateKey: String, termsKey: String?, baggageFromUpsell: Boolean) {
        // Without internet the buy flow stops before any stats are saved.
        if (!ticketInteractor.isInternetAvailable()) {
            view.showNoInternetErrorMessage()
            statsInteractor.sendNoConnection()
            return
        }

        // Saving the stats runs on an IO thread; the screen choice happens in onComplete on the
        // main thread, so nothing opens if saving fails, which is only logged.
        Completable.fromCallable {
            statsInteractor.saveBoughtTicketStatsParams(gateKey, termsKey, baggageFromUpsell)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onComplete = {
                    val gateData = ticketInteractor.gate(gateKey)
                    val assistedType = assistedBookingTypeProvider.typeOf(gateData)
                    if (assistedType is AssistedBookingType.NativeAssisted) {
                        openAssistedScreen(gateKey, termsKey, assistedType, gateData.assistedApiVersion)
                    } else {
                        openPurchaseBrowser(gateKey, termsKey)
                    }
                }
            )
            .addTo(disposables)
    }

    private fun openAssistedScreen(
        gateKey: String,
        termsKey: String?,
        assistedType: AssistedBookingType.NativeAssisted,
        apiVersion: String?,
    ) {
        // Airports from the current search data are converted for assisted booking, keeping the
        // source map's keys; with no search data the map is empty.
        val assistedAirports = (searchDataRepository.getSearchData()?.airports ?: emptyMap())
            .mapValuesTo(mutableMapOf()) { (_, airport) ->
                airport.toAssistedBookingAirport()
            }

        // The buy info supplies prices, keys and agency data, while the search id and assisted
        // proposal id come from the interactor and the marker from the prefs.
        ticketBuyParamsComposer.createBuyInfo(gateKey, termsKey)
            .subscribe(
                { buyInfo ->
                    router.openAssistedScreen(
                        searchId = ticketInteractor.searchId(),
                        proposalId = ticketInteractor.assistedProposalId(gateKey, termsKey),
                        unifiedPrice = buyInfo.unifiedPrice,
                        price = buyInfo.price,
                        currency = buyInfo.currency,
                        passengersCount = buyInfo.passengersCount,
                        host = buyInfo.host,
                        source = buyInfo.source,
                        marker = userIdentificationPrefs.marker,
                        proposalSign = buyInfo.proposalSign,
                        gateKey = buyInfo.gateKey,
                        termsKey = buyInfo.termsKey,
                        termUrl = buyInfo.url,
                        agencyName = buyInfo.gateLabel,
                        airports = assistedAirports,
                        assisted = assistedType,
                        assistedApiVersion = apiVersion,
                    )
                },
                { error ->
                    handleBuyError(error)
                    Timber.e(error)
                }
            ).addTo(disposables)
    }

    private fun openPurchaseBrowser(gateKey: String, termsKey: String?) {
        // The composer's result is passed straight to the router's openPurchaseBrowser; errors
        // share handleBuyError with the assisted path.
        ticketBuyParamsComposer.generateBuyParamsAndGetAgencyName(gateKey, termsKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(router::openPurchaseBrowser,
                { error ->
                    handleBuyError(error)
                    Timber.e(error)
                }).addTo(disposables)
    }

    private fun loadShortUrl() {
        // The short link built from the ticket's sharing info is handed to the mail router;
        // failures are only logged, with no message to the user.
        ticketSharingInteractor.loadShortUrlLink(ticketInteractor.getSharingInfo())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(emailRouter::sendEmail, Timber::e).addTo(disposables)
    }

    private fun updateView(model: Any) {
        // A full model updates the screen and an error model shows the error state; any other type
        // throws.
        when (model) {
            is TicketDetailsModel -> view.update(model)
            is TicketDetailsErrorModel -> view.showError()
            else -> throw IllegalArgumentException("Wrong view model type")
        }
        // Tracing is stopped after every handled model, so the first one ends the ticket open
        // metric and later ones repeat the stop call.
        performanceTracker.stopTracing(PerformanceMetric.TICKET_OPEN)
    }

    private fun handleBuyError(throwable: Throwable) {
        when (throwable) {
            is NoInternetException -> {
                view.showNoInternetErrorMessage()
                statsInteractor.sendNoConnection()
            }
            is OutdatedSearchException -> {
                // An outdated search records stats and offers a dialog whose action refreshes the
                // search.
                handleTicketOutdatedError()
            }
            else -> {
                view.showDefaultError()
            }
        }
    }

    private fun handleTicketOutdatedError() {
        statsInteractor.sendTicketOutdated()
        showTicketOutdatedDialog()
    }

    private fun showTicketOutdatedDialog() {
        // The dialog gets onUpdateSearchClicked as its callback, so the rest of the flow runs only
        // if the user picks that action.
        router.createOutdatedTicketDialog(::onUpdateSearchClicked)
    }

    private fun onUpdateSearchClicked() {
        // If the search date has passed, the user is told and sent back to the search form of the
        // interactor's page type; otherwise the search restarts and the searching screen opens.
        if (ticketBuyParamsComposer.isCurrentSearchDatePassed()) {
            view.showTicketDatePassedMessage()
            router.returnToSearchForm(ticketInteractor.getSearchFormPageType())
        } else {
            ticketInteractor.restartSearch()
            router.openSearchingScreen()
        }
    }

    private fun openMediaBannerUrl() {
        // Without an advertisement or params for this placement, the click opens nothing.
        val params = mediaBannerRepository.getAdvertisement(FlightsAdvertisementPlacement.TicketDetailsPlacement)
            ?.params ?: return
        // In-app and custom browser modes both use the router's openBrowser with a null second
        // argument; only the system mode uses the external browser, and any other value does
        // nothing.
        when (params.openIn) {
            MediaBannerParams.OpenIn.IN_APP_BROWSER -> router.openBrowser(params.clickUrl, null)
            MediaBannerParams.OpenIn.SYSTEM_BROWSER -> router.openExternalBrowser(params.clickUrl)
            MediaBannerParams.OpenIn.CUSTOM_BROWSER -> router.openBrowser(params.clickUrl, null)
            else -> Unit
        }
    }
}
