/*
 * Presents a ticket the user is subscribed to: the interactor supplies view models through a
 * stream, and this presenter sends each one to the view or navigates back. Taps on the screen
 * arrive through the listener adapter overrides and either call a router directly or go through
 * the interactor. Rx work is started on the io scheduler and handled on the main thread, except in
 * the assisted booking chain, which sets no schedulers. Every subscription is added to the base
 * presenter's disposables. Buying goes through openBuyScreen, which runs guards, records stats and
 * picks native assisted booking or a purchase browser, with failures from both paths going to
 * handleBuyError.
 */
package ru.cyvatix.screen.ticketdetails.presenter

import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker
import cyvatix.flights.booking.assisted.model.AssistedBookingType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.otto_events.subscriptions.SubscriptionTaskFailedEvent
import ru.cyvatix.otto_events.subscriptions.SubscriptionTaskSucceedEvent
import ru.cyvatix.repositories.saleup.SaleUpItem
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.screen.ticketdetails.TicketDetailsListenerAdapter
import ru.cyvatix.screen.ticketdetails.interactor.SubscriptionTicketInteractor
import ru.cyvatix.screen.ticketdetails.interactor.TicketSharingInteractor
import ru.cyvatix.screen.ticketdetails.interactor.exception.NoInternetException
import ru.cyvatix.screen.ticketdetails.interactor.exception.OutdatedSearchException
import ru.cyvatix.screen.ticketdetails.interactor.exception.SubscribeUnavailableException
import ru.cyvatix.screen.ticketdetails.interactor.exception.UserNotLoggedInException
import ru.cyvatix.screen.ticketdetails.model.SubscriptionTicketModel
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsErrorModel
import ru.cyvatix.screen.ticketdetails.model.TicketRemovedErrorModel
import ru.cyvatix.screen.ticketdetails.model.TransferHintModel
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentLayoverItemOld
import ru.cyvatix.screen.ticketdetails.router.TicketDetailsRouter
import ru.cyvatix.screen.ticketdetails.router.TicketMailRouter
import ru.cyvatix.screen.ticketdetails.statistics.TicketStatisticsInteractor
import ru.cyvatix.screen.ticketdetails.view.SubscriptionTicketView
import ru.cyvatix.subscriptions.SubscriptionTask
import ru.cyvatix.utils.extentions.toAssistedBookingAirport
import timber.log.Timber

/**
 * Every dependency comes in through the injected constructor. The presenter keeps no state of its
 * own apart from the view and the disposables that BasePresenter manages.
 */
class SubscriptionTicketPresenter @Inject constructor(
    val interactor: SubscriptionTicketInteractor,
    val ticketSharingInteractor: TicketSharingInteractor,
    val router: TicketDetailsRouter,
    val emailRouter: TicketMailRouter,
    val assistedBookingTypeProvider: AssistedBookingTypeProvider,
    val performanceTracker: PerformanceTracker,
    val userIdentificationPrefs: UserIdentificationPrefs,
    val searchDataRepository: SearchDataRepository,
    val statsInteractor: TicketStatisticsInteractor,
) : BasePresenter<SubscriptionTicketView>(), TicketDetailsListenerAdapter {

    /**
     * The ticket id is only stored on the interactor. The agencies screens later read it back from
     * interactor.ticketId.
     */
    fun setInitialData(ticketId: String) {
        interactor.ticketId = ticketId
    }

    override fun attachView(view: SubscriptionTicketView) {
        super.attachView(view)
        // The model stream is subscribed before updateModel runs, so whatever that refresh emits
        // can be handled by updateView. An error here is only logged, and by Rx rules the chain
        // then ends, so no more models arrive from this subscription.
        interactor.observeViewModel()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::updateView,
                Timber::e
            )
            .addTo(disposables)

        interactor.updateModel()
        // A succeeded unsubscribing task navigates back. Any other succeeded task reloads the
        // model. A failed task reloads the model and shows the default error. Events of any other
        // type are ignored.
        interactor.observeSubscriptions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event ->
                    if (event is SubscriptionTaskSucceedEvent) {
                        if (event.subscriptionTask.taskType == SubscriptionTask.TICKET_UNSUBSCRIBING_TASK) {
                            router.goBack()
                        } else {
                            interactor.updateModel()
                        }
                    } else if (event is SubscriptionTaskFailedEvent) {
                        interactor.updateModel()
                        view.showDefaultError()
                    }
                },
                {
                    // By the time this runs the subscription stream has terminated. Later
                    // subscription events are no longer observed, although the model is still
                    // refreshed once.
                    view.showDefaultError()
                    interactor.updateModel()
                }
            )
            .addTo(disposables)
    }

    fun onBuyButtonClicked() {
        // Nothing happens when the interactor has no current gate and terms. A null terms key is
        // passed on as an empty string, and the baggage flag comes from the interactor's current
        // upsell state.
        interactor.currentGateKeyAndTerms()?.let { (gateKey, termsKey) ->
            openBuyScreen(gateKey, termsKey.orEmpty(), interactor.isBaggageUpsellAdded())
        }
    }

    fun onScreenClose() {
        statsInteractor.sendTicketClose()
    }

    /**
     * A purchase started from the upsell block always counts as including baggage, whatever the
     * switcher state is.
     */
    override fun onBaggageUpsellBuyClicked(gateKey: String, termsKey: String) {
        openBuyScreen(gateKey, termsKey, true)
    }

    override fun onBaggageUpsellAgenciesClicked() {
        // When the ticket has disappeared from results, only a toast is shown. Otherwise the
        // agencies screen opens with two true flags.
        if (interactor.isTicketDisappearedFromResults) {
            view.showTicketDisappearedFromResultsToast()
        } else {
            router.showAgenciesScreen(interactor.ticketId, true, true)
        }
    }

    override fun onVisaStopoverShowMoreClicked() {
        router.openBrowser("https://www.cyvatix.ru/blog/transitniye-visy-2019", "")
    }

    override fun onBaggageUpsellSwitcherClicked() {
        // The toggle is followed by updateModel so that the new upsell state reaches the view
        // through the model stream.
        interactor.switchBaggageUpsellState()
        interactor.updateModel()
    }

    override fun onBaggageUpsellInfoClicked() {
        router.openNoBaggageInfoDialog()
    }

    fun showAgenciesScreen() {
        // The branches are checked in order. For example, a ticket that is updating and has also
        // disappeared from results shows only the updating toast. The bottom-sheet variant is used
        // only when neither of those applies and showSimpleAgencies returns true.
        when {
            interactor.isAnyDirectionUpdating() -> {
                view.showTicketUpdatingToast()
            }
            interactor.isTicketDisappearedFromResults -> {
                view.showTicketDisappearedFromResultsToast()
            }
            interactor.showSimpleAgencies() -> {
                router.showAgenciesScreenInBottomSheet(interactor.ticketId, true)
            }
            else -> {
                router.showAgenciesScreen(interactor.ticketId, true)
            }
        }
    }

    fun openPurchaseBrowser(gateKey: String, termsKey: String) {
        // Buy params are generated on the io scheduler. The browser then opens on the main thread
        // with the agency name the interactor returns.
        interactor
            .generateBuyParamsAndGetAgencyName(
                gateKey = gateKey,
                termsKey = termsKey
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { agencyName -> router.openPurchaseBrowser(agencyName) },
                {
                    // The error is mapped to a user message first and then logged.
                    handleBuyError(it)
                    Timber.e(it)
                }
            ).addTo(disposables)
    }

    fun openBuyScreen(gateKey: String, termsKey: String, baggageFromUpsell: Boolean) {
        // Both guards return before any stats are saved, so blocked attempts leave no
        // bought-ticket stats.
        if (!interactor.isInternetAvailable) {
            view.showNoInternetErrorMessage()
            return
        }
        if (interactor.isAnyDirectionUpdating()) {
            view.showTicketUpdatingToast()
            return
        }

        // A failure while saving stats is only logged, so it never stops the purchase flow.
        try {
            statsInteractor.saveBoughtTicketStatsParams(
                proposal = interactor.proposal,
                ticketSubscription = interactor.ticketSubscription,
                gateKey = gateKey,
                termsKey = termsKey,
                baggageFromUpsell = baggageFromUpsell,
            )
        } catch (e: Exception) {
            Timber.e(e)
        }

        val gate = interactor.gate(gateKey)

        // Only the NativeAssisted type opens the in-app assisted screen. Every other type,
        // including any other AssistedBookingType, falls back to the purchase browser.
        when (val type = assistedBookingTypeProvider.typeOf(gate)) {
            is AssistedBookingType.NativeAssisted -> openAssistedScreen(gateKey, termsKey, type, gate.assistedApiVersion)
            else -> openPurchaseBrowser(gateKey, termsKey)
        }
    }

    fun openAssistedScreen(
        gateKey: String,
        termsKey: String,
        nativeAssistedType: AssistedBookingType.NativeAssisted,
        assistedApiVersion: String?,
    ) {
        // When there is no search data, this gives an empty map. The keys are kept and each
        // airport value is converted for assisted booking.
        val airports = searchDataRepository.getSearchData()?.airports.orEmpty().mapValues { (_, airport) ->
            airport.toAssistedBookingAirport()
        }

        // The proposal id is computed from this method's gateKey and termsKey arguments. The gate
        // and terms keys sent to the router come from buyInfo.
        interactor
            .createBuyInfo(
                gateKey = gateKey,
                termsKey = termsKey,
            )
            .subscribe(
                { buyInfo ->
                    router.openAssistedScreen(
                        searchId = buyInfo.searchId,
                        proposalId = interactor.assistedProposalId(gateKey, termsKey),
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
                        airports = airports,
                        assisted = nativeAssistedType,
                        assistedApiVersion = assistedApiVersion,
                    )
                },
                { throwable ->
                    handleBuyError(throwable)
                    Timber.e(throwable)
                }
            )
            .addTo(disposables)
    }

    override fun onSaleUpItemClicked(saleUpItem: SaleUpItem) {
    }

    override fun onPriceClicked() {
        showAgenciesScreen()
    }

    override fun onSubscribeClicked() {
        // This check looks only at the current direction, while the buy and agencies paths check
        // whether any direction is updating. On success, nothing further happens here.
        if (interactor.isCurrentDirectionUpdating()) {
            view.showTicketUpdatingToast()
        } else {
            interactor.subscribeToTicket()
                .subscribe({}, {
                    // SubscribeUnavailableException and every other Exception show the default
                    // error. A Throwable that is not an Exception matches no branch, so no message
                    // is shown.
                    when (it) {
                        is NoInternetException -> {
                            view.showNoInternetErrorMessage()
                        }
                        is UserNotLoggedInException -> {
                            router.showLoginStubDialog()
                        }
                        is SubscribeUnavailableException,
                        is Exception -> {
                            view.showDefaultError()
                        }
                    }
                })
                .addTo(disposables)
        }
    }

    override fun onLowcosterClicked() {
        router.showLowcosterBottomSheet()
    }

    override fun onFlightInfoClicked(segmentPositionInList: Int, flightPositionInList: Int) {
        // The opened event is sent before the lookups, so it is recorded even when no bottom sheet
        // is shown.
        statsInteractor.sendFlightInfoOpenedEvent()

        // The bottom sheet opens only when the flight, the trip class and the baggage for those
        // list positions are all non-null. If any one is null, the tap does nothing visible.
        interactor.getFlight(
            segmentPositionInList = segmentPositionInList,
            flightPositionInList = flightPositionInList
        )?.let { flight ->
            interactor.tripClass?.let { tripClass ->
                interactor.getBaggageForFlight(
                    segmentPositionInList = segmentPositionInList,
                    flightPositionInList = flightPositionInList
                )?.let { baggage ->
                    router.showFlightInfoBottomSheet(
                        flight = flight,
                        tripClass = tripClass,
                        baggageInfo = baggage
                    )
                }
            }
        }
    }

    override fun onCharterClicked() {
        router.showCharterBottomSheet()
    }

    fun loadShortUrl() {
        // Without sharing info nothing is sent. Otherwise the short link is loaded on io, and the
        // result is handed to the email router on the main thread.
        interactor.sharingInfo?.let { sharingInfo ->
            ticketSharingInteractor
                .loadShortUrlLink(sharingInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    emailRouter::sendEmail,
                    Timber::e
                )
                .addTo(disposables)
        }
    }

    fun updateView(viewModel: Any) {
        // A removed ticket closes the screen, and an error model shows the generic error. Any
        // other type throws before tracing stops.
        when (viewModel) {
            is SubscriptionTicketModel -> view.update(viewModel)
            is TicketDetailsErrorModel -> view.showError()
            is TicketRemovedErrorModel -> router.goBack()
            else -> throw IllegalArgumentException("Wrong view model type")
        }
        // Tracing stops after every handled model, including the error and removal cases. It is
        // not stopped only on the first update.
        performanceTracker.stopTracing(PerformanceMetric.SUBSCRIPTION_TICKET_OPEN)
    }

    override fun onShareClicked() {
        loadShortUrl()
    }

    override fun onShowTooltipClicked(hintModel: TransferHintModel) {
        router.openTooltipScreen(
            message = hintModel.text,
            city = hintModel.cityName,
            iata = hintModel.iata
        )
    }

    override fun onFindHotelsNearbyClicked(item: TicketDetailsSegmentLayoverItemOld) {
        val startDate = item.stopoverStartDate
        val endDate = item.stopoverEndDate
        val passengers = interactor.passengers

        // If either stopover date or the passengers is missing, an error is shown and the loading
        // flag is never set.
        if (startDate == null || endDate == null || passengers == null) {
            view.showHotelsSearchStartError()
            return
        }

        // The loading flag is set before the search starts. Both the success and the error
        // callbacks clear it again.
        item.isHotelLoading = true

        router
            .openHotelsScreenAndStartSearch(
                iata = item.departureIata,
                checkIn = startDate.toLocalDate(),
                checkOut = endDate.toLocalDate(),
                passengers = passengers,
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { item.isHotelLoading = false },
                {
                    item.isHotelLoading = false
                    view.showHotelsSearchStartError()
                }
            )
            .addTo(disposables)
    }

    fun handleBuyError(error: Throwable) {
        // A NoInternetException shows the offline message. An OutdatedSearchException goes to the
        // outdated dialog, and any other error shows the default message.
        when (error) {
            is NoInternetException -> view.showNoInternetErrorMessage()
            is OutdatedSearchException -> handleTicketOutdatedError()
            else -> view.showDefaultError()
        }
    }

    fun handleTicketOutdatedError() {
        // The outdated statistic is sent before the dialog is built, so it is recorded even if the
        // user never taps update.
        statsInteractor.sendTicketOutdated()
        showTicketOutdatedDialog()
    }

    fun showTicketOutdatedDialog() {
        router.createOutdatedTicketDialog(
            onUpdateClicked = {
                if (interactor.isAnyDirectionUpdating()) {
                    view.showTicketUpdatingToast()
                } else {
                    interactor.updateSubscription()
                }
            }
        )
    }
}
