/*
 * Moves a hotel offer or review browser screen through loading phases and publishes a matching
 * view model for each. The first search results supply gate info, which is zipped with the link
 * from the browser repository into one cached web view model. Success of that step moves the phase
 * to LOADING_CONTENT and failure moves it to ERROR. A page-finished event or a five-second timer
 * then moves it to CONTENT. The phase relay is switch-mapped to the view model stream, while the
 * confirmation regexes gathered during the zip are checked against each finished page URL.
 */
package com.calbelor.ui.screen.hotel.browser

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.api.model.GateAdditionalInfo
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsEvent
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor
import com.calbelor.ui.screen.hotel.browser.view.appbar.AppBarInteractor
import com.calbelor.ui.screen.hotel.browser.view.placeholder.PlaceHolderViewModel
import com.calbelor.ui.screen.hotel.browser.view.webview.BrowserWebView
import com.calbelor.ui.screen.hotel.browser.view.webview.WebViewModel
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class BrowserInteractor @Inject constructor(
    browserRepository: BrowserRepository,
    rxSchedulers: RxSchedulers,
    searchRepository: SearchRepository,
    private val analytics: HotelAnalytics,
    private val analyticsData: HotelAnalyticsData,
    private val analyticsInteractor: HotelAnalyticsInteractor,
    private val appBarInteractor: AppBarInteractor,
    private val browserData: BrowserData,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Replays the latest model to each new subscriber, so a view that subscribes late still gets
     * the current state.
     */
    val browserViewModel: BehaviorRelay<BrowserViewModel> = BehaviorRelay.create()

    /**
     * Filled once, when the link zip emits, and empty until then, so pages that finish earlier
     * never count as predicted bookings.
     */
    private val gatePredictedRegexps: MutableList<Regex> = mutableListOf()

    /**
     * Fixed at construction from the browser data variant and reused by both the DeeplinkLoading
     * and ContentLoading models.
     */
    private val placeHolderViewModel = when (browserData) {
        is BrowserData.Offer -> PlaceHolderViewModel.Offer(
            gateName = browserData.gateName,
            offerPrice = browserData.offerPrice,
            nights = browserData.nights,
            gateId = browserData.gateId,
        )
        is BrowserData.Review -> PlaceHolderViewModel.Review(
            gateId = browserData.gateId,
            gateName = browserData.gateName,
            link = browserData.link,
        )
    }

    /**
     * Each emission re-sends CONTENT, and the switchMap then rebuilds the content stream from the
     * cached link.
     */
    private val contentLoadedEvent = PublishRelay.create<Unit>()

    private val browserPhase: BehaviorRelay<BrowserPhase> = BehaviorRelay.create()

    init {
        // Seeded before the subscriptions below, so the first model built is DeeplinkLoading.
        browserPhase.accept(BrowserPhase.LOADING_LINK)

        // Takes only the first Results value; if the gate id is absent from the map, the empty
        // fallback gives no script and no regexes.
        val gateInfoSingle = searchRepository.searchStream
            .ofType<Search.Results>()
            .firstOrError()
            .map { results ->
                results.gatesInfoMap[browserData.gateId]
                    ?: GateAdditionalInfo(browserData.gateId, emptyList(), emptyList(), emptyList())
            }

        // The gate-info side yields one item, so the zip emits at most once, and singleOrError
        // fails if the link stream is empty. The cache keeps the three later subscribers from
        // re-running the search and link lookup and from adding the regexes more than once.
        val linkSingle = Observables.zip(
            gateInfoSingle.toObservable(),
            browserRepository.observeLink(),
        ) { gateInfo, link ->
            gatePredictedRegexps.addAll(gateInfo.confirmationRegexps.map { Regex(it) })
            val script = when (browserData) {
                is BrowserData.Offer -> gateInfo.bookingJs
                is BrowserData.Review -> gateInfo.reviewsJs
            }
            WebViewModel(
                link = link,
                additionalJs = script
            )
        }
            .singleOrError()
            .cache()
        // doOnSuccess follows onErrorReturn, so duration tracking starts when the phase becomes
        // ERROR as well.
        linkSingle
            .map { BrowserPhase.LOADING_CONTENT }
            .onErrorReturn { BrowserPhase.ERROR }
            .doOnSuccess { analyticsData.gateLoadingDuration.trackStart() }
            .subscribe(browserPhase::accept, Timber::w)
            .keepUntilDestroy()

        // Content is shown once the page has loaded or the preloading timeout has passed, whichever comes first
        Observable.timer(CONTENT_PRELOADING_TIMEOUT, TimeUnit.SECONDS, rxSchedulers.computation())
            .map { Unit }
            .mergeWith(contentLoadedEvent)
            .map { BrowserPhase.CONTENT }
            .subscribe(browserPhase::accept, Timber::w)
            .keepUntilDestroy()

        // switchMap drops the previous phase's stream, so only models for the current phase reach
        // the relay.
        browserPhase
            .switchMap { switchModelStreamOnBrowserStage(it, linkSingle) }
            .subscribe(browserViewModel::accept, Timber::w)
            .keepUntilDestroy()
    }

    /**
     * browserData is a val property, so the check here smart-casts it to Offer for the reads
     * below; review data sends nothing.
     */
    fun sendOutdateDeeplinkAnalytics() {
        if (browserData !is BrowserData.Offer) return
        analyticsInteractor.fillOutdateOfferData(
            roomId = browserData.roomId,
            gateId = browserData.gateId,
            searchTimeStamp = browserData.searchTimestamp,
            expirationTimeout = browserData.expirationTimeOut,
            outdateTypeTime = false,
        )
        analytics.sendEvent(HotelAnalyticsEvent.OnOutOfDateBooking)
    }

    private fun switchModelStreamOnBrowserStage(
        stage: BrowserPhase,
        linkSingle: Single<WebViewModel>,
    ): Observable<out BrowserViewModel> = when (stage) {
        // This stream emits a new loading model each time the app bar model changes.
        BrowserPhase.LOADING_LINK -> appBarInteractor.appBarViewModel.map {
            BrowserViewModel.DeeplinkLoading(it, placeHolderViewModel)
        }
        BrowserPhase.LOADING_CONTENT -> createContentLoadingViewModelObservable(linkSingle)
        BrowserPhase.CONTENT -> createContentViewModelObservable(linkSingle)
        BrowserPhase.ERROR -> Observable.just(BrowserViewModel.Error(BrowserViewModel.ErrorType.GENERAL))
        BrowserPhase.ERROR_INVALID_DEEPLINK -> Observable.just(BrowserViewModel.Error(BrowserViewModel.ErrorType.INVALID_DEEPLINK))
    }

    /**
     * combineLatest emits nothing until the cached link resolves, then emits again on every app
     * bar update.
     */
    private fun createContentViewModelObservable(linkSingle: Single<WebViewModel>): Observable<BrowserViewModel.Content> {
        return Observables.combineLatest(
            appBarInteractor.appBarViewModel,
            linkSingle.toObservable(),
        ) { appBarViewModel, webViewModel ->
            BrowserViewModel.Content(
                appBarModel = appBarViewModel,
                webViewModel = webViewModel
            )
        }
    }

    /**
     * Built the same way as the content stream, but it also carries the placeholder, which stays
     * on screen while the page loads.
     */
    private fun createContentLoadingViewModelObservable(linkSingle: Single<WebViewModel>): Observable<BrowserViewModel.ContentLoading> {
        return Observables.combineLatest(
            appBarInteractor.appBarViewModel,
            linkSingle.toObservable(),
        ) { appBarViewModel, webViewModel ->
            BrowserViewModel.ContentLoading(
                appBarModel = appBarViewModel,
                placeHolderViewModel = placeHolderViewModel,
                webViewModel = webViewModel,
            )
        }
    }

    fun onWebViewAction(action: BrowserWebView.PageLoadingEvent) {
        // Only OnFinished ends the duration timer, records the URL and signals content loaded;
        // other events just reach the app bar.
        if (action is BrowserWebView.PageLoadingEvent.OnFinished) {
            analyticsData.gateLoadingDuration.trackEnd()
            analyticsData.clickUri.set(action.url)
            analyticsData.clickLoaded.set(true)
            contentLoadedEvent.accept(Unit)
            // matches needs the whole URL to fit the pattern; a match on only part of the URL does
            // not count.
            if (gatePredictedRegexps.any { it.matches(action.url) }) {
                analyticsData.clickDuration.trackEnd()
                analytics.sendEvent(HotelAnalyticsEvent.OnHotelBookingPredicted)
            }
        }
        appBarInteractor.onWebViewAction(action)
    }

    /**
     * switchModelStreamOnBrowserStage turns each phase into its own kind of view model stream.
     */
    enum class BrowserPhase {
        LOADING_LINK,
        LOADING_CONTENT,
        CONTENT,
        ERROR,
        ERROR_INVALID_DEEPLINK
    }

    private companion object {
        /**
         * In seconds, as passed to the timer above.
         */
        const val CONTENT_PRELOADING_TIMEOUT = 5L
    }
}
