/*
 * Runs a purchase screen that fetches buy data, opens the returned booking URL in a web view and
 * offers to autofill passenger details on that page. loadData requests the data with retries and
 * hands it to handleSuccess, which installs tracking scripts, starts a repeating passenger-field
 * check and shows the URL; every failure goes to handleError for statistics and an error event.
 * The repeating check sends a script to the view, and the view returns the page's answer through
 * onCheckPageForPassengerFieldsFinished. Once that answer reports passengers, polling stops and
 * the passengers button is shown. Bus events about login and passenger creation reopen the
 * passenger bottom sheet, and setUp must run before init for the dev path to take effect.
 */
package ru.cyvatix.screen.purchase_browser

import cyvatix.flights.booking.api.model.BuyData

import com.ixdelia.utils.BuildInfo
import com.squareup.otto.Subscribe

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

import retrofit2.HttpException

import ru.cyvatix.BusProvider
import ru.cyvatix.api.RetryRx2Func
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.otto_events.NewDocumentCreateEvent
import ru.cyvatix.otto_events.PassengerCreatedEvent
import ru.cyvatix.otto_events.profile.AuthStatusChangedEvent
import ru.cyvatix.otto_events.stats.StatsGeneralErrorEvent
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor
import ru.cyvatix.screen.purchase_browser.statistics.model.WebViewParams
import ru.cyvatix.screen.ticketdetails.interactor.TicketSharingInteractor
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.PriceUtil

import timber.log.Timber

class PurchaseBrowserPresenter @Inject constructor(
    private val interactor: PurchaseBrowserInteractor,
    private val buyRepository: BuyRepository,
    private val ticketSharingInteractor: TicketSharingInteractor,
    private val purchaseBrowserRouter: PurchaseBrowserRouter,
    private val eventBus: BusProvider,
    private val buildInfo: AppBuildInfo,
    private val browserStatisticsInteractor: BrowserStatisticsInteractor,
    private val statsPrefsRepository: StatsPrefsRepository,
) : BasePresenter<PurchaseBrowserMvpView>() {

    /**
     * Set only by handleSuccess; until then fillInfoButtonClicked reports a null click id to
     * statistics.
     */
    private var clickId: Long? = null
    /**
     * Written by startCheckingPageForPassengerFields and read by the attachView stream each time a
     * selection arrives, so autofill uses whichever script is current then.
     */
    private var fillingScript: String? = null
    /**
     * Never reset once true, so a re-attached view and any later start both show the button at
     * once instead of polling again.
     */
    private var canShowPassengersButton: Boolean = false
    /**
     * Makes detection act only once, even if the page keeps returning passenger results.
     */
    private var passengersCountLoaded: Boolean = false
    /**
     * Raised by a login status change and consumed by onOverlayClosed, so the passenger sheet
     * opens only after the login overlay closes.
     */
    private var pendingShowBottomSheet = false

    private var isDevBrowser: Boolean = false

    /**
     * Starts empty so stopCheckingPassengerFields can be called before any check exists; it is
     * kept apart from disposables and is stopped only through stopCheckingPassengerFields.
     */
    private var checkPassengerFieldsSubscription: Disposable = Disposables.empty()

    private var devUrl = ""
    private var devGateKey = ""
    /**
     * Reset when the booking URL is shown and on exit; onBackPressed measures elapsed time from
     * it.
     */
    private var browserOpenTime = System.currentTimeMillis()

    override fun attachView(view: PurchaseBrowserMvpView) {
        super.attachView(view)
        eventBus.register(this)

        // Restores the button after re-attach when passengers were already detected.
        if (canShowPassengersButton) {
            view.showPassengersButton()
        }

        // Empty selections are dropped; each non-empty one is turned into a fill script off the
        // main thread and handed to the page.
        interactor.observeSelectedPassengers()
            .filter { it.isNotEmpty() }
            .flatMap { info -> interactor.buildFillPassengersInfoScript(info, fillingScript) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view.fillPassengersInfo(it) },
                { error -> Timber.e(error, "Error getting passengers") },
            )
            .addTo(disposables)

        // With no buy info the view receives an empty gate key.
        val gateKey = buyRepository.getBuyInfo()?.gateKey.orEmpty()
        view.loadAgencyLogo(gateKey)
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        eventBus.unregister(this)
        // A retained presenter keeps polling across re-attach; only a final detach stops the
        // check.
        if (!retainInstance) stopCheckingPassengerFields()
    }

    fun init() {
        // The dev path skips the buy request: it polls with devGateKey and empty ids and loads
        // devUrl directly.
        if (isDevBrowser && devUrl.isNotBlank()) {
            startCheckingPageForPassengerFields(
                gateKey = devGateKey,
                clickId = "",
                searchId = "",
                price = "",
                currency = "",
            )
            view.showUrl(devUrl)
        } else {
            loadData()
        }
    }

    fun setUp(devBrowser: Boolean, url: String, gateKey: String) {
        this.isDevBrowser = devBrowser
        this.devUrl = url
        this.devGateKey = gateKey
    }

    fun onCheckPageForPassengerFieldsFinished(result: String) {
        // The interactor decides from the page result whether passengers are present; the flag
        // makes this branch run at most once.
        if (!passengersCountLoaded && interactor.arePassengersLoaded(result)) {
            passengersCountLoaded = true
            canShowPassengersButton = true

            stopCheckingPassengerFields()
            view.showPassengersButton()
        }
    }

    fun progressAnimationFinished() {
        view.hideProgressBar()
        view.showWebPage()
    }

    fun onExitClick() {
        browserOpenTime = System.currentTimeMillis()
        purchaseBrowserRouter.goBack()
    }

    fun onBackPressed(): Boolean {
        val globalTime = System.currentTimeMillis() - browserOpenTime
        // Consumes back and asks for confirmation only after more than 30000 ms. For example, 45 s
        // after the URL loaded the dialog appears, while after 10 s it returns false so normal
        // back handling proceeds.
        return if (globalTime > BACK_BUTTON_FATIGUE_TIME) {
            view.showExitConfirmationDialog()
            true
        } else {
            false
        }
    }

    fun loadData() {
        view.showProgressBar()

        val buyInfo = buyRepository.getBuyInfo()
        if (buyInfo != null) {
            view.showGatePlaceholder(
                PriceUtil.formatPriceWithCurrency(
                    buyInfo.unifiedPrice,
                    buyInfo.passengersCount,
                ),
            )
            // Failures are retried through RetryRx2Func before handleError sees them.
            buyRepository.requestBuyData()
                .retry(RetryRx2Func(1000, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    browserStatisticsInteractor.trackTicketBuy(buyInfo.unifiedPrice)
                    statsPrefsRepository.incrementBuyTransitionsCount()
                }
                .subscribeBy(
                    onError = ::handleError,
                    onSuccess = ::handleSuccess,
                )
                .addTo(disposables)
        } else {
            // A missing buy info takes the same error path as a failed request, without making a
            // request.
            handleError(IllegalStateException("BuyInfo is null"))
        }
    }

    private fun handleSuccess(buyData: BuyData) {
        clickId = buyData.clickId
        view.setProgressBarToDeterminate()

        val url = buyData.generateBuyUrl()
        val buyInfo = buyRepository.getBuyInfo()
        if (buyInfo != null) {
            // Tracking scripts are installed before the outcome is checked, so they are set even
            // when the response carries an error.
            view.setupTrackingScripts(
                interactor.getTrackingScripts(
                    gateKey = buyInfo.gateKey,
                    clickId = clickId.toString(),
                    searchId = buyInfo.searchId,
                    proposalPrice = buyInfo.price.toString(),
                    proposalCurrency = buyInfo.currency,
                ),
            )
        }
        // A response error wins over any URL it may also contain.
        if (buyData.error != null) {
            browserStatisticsInteractor.trackGeneralError("incorrect deeplink")
            view.showAgencyAdapterServerError()
        } else if (url != null && buyInfo != null) {
            startCheckingPageForPassengerFields(
                gateKey = buyInfo.gateKey,
                clickId = clickId.toString(),
                searchId = buyInfo.searchId,
                price = buyInfo.price.toString(),
                currency = buyInfo.currency,
            )

            view.showUrl(url)
            browserStatisticsInteractor.trackTicketBuySuccess(clickId.toString())
            // Opens the back-confirmation window from the moment the booking page loads.
            browserOpenTime = System.currentTimeMillis()
        } else {
            browserStatisticsInteractor.trackGeneralError("BuyTicketError")
            view.showAgencyAdapterServerError()
        }
    }

    /**
     * Public, so callers outside loadData can report errors the same way.
     */
    fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        view.showAgencyAdapterServerError()
        browserStatisticsInteractor.trackGeneralError("buy ticket server error")
        sendErrorStatisticsEvents(throwable)
    }

    fun onBrowserClosed() {
        browserStatisticsInteractor.trackBrowserClosed(System.currentTimeMillis())
    }

    fun onOverlayClosed() {
        // Consumes the pending flag, so each login change opens the sheet at most once.
        if (pendingShowBottomSheet) {
            pendingShowBottomSheet = false
            purchaseBrowserRouter.showPassengerSelectionBottomSheet()
        }
    }

    fun fillInfoButtonClicked() {
        val buyInfo = buyRepository.getBuyInfo()
        // Records a manual, unassisted autofill tap; missing buy info or click id is passed as
        // null.
        browserStatisticsInteractor.trackAutofill(
            clickId = clickId?.toString(),
            gateId = buyInfo?.gateKey,
            isAssisted = false,
        )
        if (interactor.isAuthorized()) {
            purchaseBrowserRouter.showPassengerSelectionBottomSheet()
        } else {
            purchaseBrowserRouter.openLoginScreen()
        }
    }

    fun onWebViewEvent(params: WebViewParams) {
        // Only params of type "event" reach statistics; other types are ignored.
        if (params.type == "event") {
            browserStatisticsInteractor.trackWebView(params)
        }
    }

    @Subscribe
    fun onCreateNewPassengerEvent(event: NewDocumentCreateEvent) {
        // The opening is tracked only for authorized or old users.
        if (interactor.isAuthorized() || interactor.isOldUser()) {
            browserStatisticsInteractor.trackNewPassengerScreenOpened()
        }
    }

    @Subscribe
    fun passengerCreatedEvent(event: PassengerCreatedEvent) {
        purchaseBrowserRouter.showPassengerSelectionBottomSheet()
    }

    @Subscribe
    fun onAuthStatusChangedEvent(event: AuthStatusChangedEvent) {
        pendingShowBottomSheet = true
    }

    fun shareTicket() {
        // Nothing happens when no sharing info is available; otherwise a short link is loaded and
        // handed to the router.
        interactor.getSharingInfo()?.let { sharingInfo ->
            ticketSharingInteractor.loadShortUrlLink(sharingInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    purchaseBrowserRouter::shareTicket,
                    Timber::e,
                )
                .addTo(disposables)
        }
    }

    private fun stopCheckingPassengerFields() {
        if (!checkPassengerFieldsSubscription.isDisposed) checkPassengerFieldsSubscription.dispose()
    }

    private fun startCheckingPageForPassengerFields(
        gateKey: String?, clickId: String?, searchId: String?, price: String?, currency: String?,
    ) {
        // SDK builds never poll, and neither does a missing gate key.
        if (buildInfo.appType == BuildInfo.AppType.SDK) return

        if (gateKey == null) return

        // since canShowPassengersButton = true, we no longer should start checking
        if (canShowPassengersButton) {
            view.showPassengersButton()
            return
        }

        // Stored so the selected-passenger stream in attachView builds its fill script from it.
        fillingScript = interactor.getFillingScript(
            gateKey = gateKey,
            clickId = clickId.orEmpty(),
            searchId = searchId.orEmpty(),
            proposalPrice = price.orEmpty(),
            proposalCurrency = currency.orEmpty(),
        )

        // The count script is built lazily on the io thread when subscribed.
        val executeScriptSource = Observable.fromCallable {
            interactor.getPassengerCountScript(fillingScript)
        }

        // The callable emits once, so each tick of the schedule observable re-emits the same
        // script. The view runs that script and answers through
        // onCheckPageForPassengerFieldsFinished.
        checkPassengerFieldsSubscription = Observable.combineLatest<String, Long, String>(
            executeScriptSource,
            interactor.createPassengerFieldsCheckScheduleObservable(),
            // we don't need the interval result value, we just need to wait
            BiFunction { jsScript, _ -> jsScript },
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { jsScript: String -> view.checkPageForPassengerFields(jsScript) },
                { error ->
                    Timber.tag("Autofill error").e(error, "Gate %s autofill error", gateKey)
                },
            )
    }

    private fun sendErrorStatisticsEvents(error: Throwable) {
        // Maps the failure type to the label posted on the bus; anything else becomes the unknown
        // label.
        val errorType = when (error) {
            is IOException -> "BuyApiException"
            is HttpException -> "BuyConnectionException"
            else -> "BuyUnknownException"
        }
        eventBus.post(StatsGeneralErrorEvent(errorType))
    }

    companion object {
        /**
         * 30 seconds in milliseconds.
         */
        private const val BACK_BUTTON_FATIGUE_TIME = 30000L
    }
}
