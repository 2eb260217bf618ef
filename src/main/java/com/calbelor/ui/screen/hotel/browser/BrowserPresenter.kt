/*
 * Drives the browser screen. On attach it sets share and help visibility, binds view models from
 * BrowserInteractor to the view, and routes view events to navigation, sharing, help and
 * analytics. Offers get extra handling: help is shown, and the click-duration timer starts on
 * attach and ends on detach or back press. An invalid-deeplink error never reaches the view and
 * opens an outdated-offer alert instead.
 */
package com.calbelor.ui.screen.hotel.browser

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsEvent
import com.calbelor.ui.screen.hotel.browser.help.BrowserHelpFragment
import com.calbelor.ui.screen.hotel.browser.view.webview.BrowserWebView
import com.calbelor.ui.screen.hotel.main.sharing.SharingInteractor
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class BrowserPresenter @Inject constructor(
    private val browserComponent: BrowserComponent,
    private val appRouter: AppRouter,
    private val buildInfo: BuildInfo,
    private val browserData: BrowserData,
    private val browserInteractor: BrowserInteractor,
    private val analytics: HotelAnalytics,
    private val analyticsData: HotelAnalyticsData,
    private val hotelScreenRouter: HotelScreenRouter,
    private val rxSchedulers: RxSchedulers,
    private val sharingInteractor: SharingInteractor,
    private val stringProvider: StringProvider
) : BasePresenter<BrowserView>() {

    override fun attachView(view: BrowserView) {
        super.attachView(view)
        view.setShareVisible(buildInfo.sharingHotelsEnabled)
        view.setHelpVisible(browserData is BrowserData.Offer)
        // Only offers are timed; trackEnd in detachView and handleOnBackPressed uses the same
        // check.
        if (browserData is BrowserData.Offer) {
            analyticsData.clickDuration.trackStart()
        }
        subscribeUntilDetach(
            observable = browserInteractor.browserViewModel
                .doOnNext { Timber.i("$it") }
                .observeOn(rxSchedulers.ui())
                .switchMap {
                    if (isDeeplinkError(it)) {
                        handleDeeplinkError()
                        Observable.empty()
                    } else {
                        Observable.just(it)
                    }
                },
            onNext = view::bindTo
        )
        subscribeUntilDetach(
            observable = view.eventStream.doOnNext { Timber.tag("BrowserScreenEvent").i("$it") },
            onNext = ::handleViewActions
        )
    }

    private fun handleDeeplinkError() {
        browserInteractor.sendOutdateDeeplinkAnalytics()
        // Dismissing the alert closes all overlays, which leaves the browser screen.
        hotelScreenRouter.showOfferOutdatedAlert { appRouter.closeAllOverlays() }
    }

    private fun isDeeplinkError(it: BrowserViewModel) =
        it is BrowserViewModel.Error && it.type == BrowserViewModel.ErrorType.INVALID_DEEPLINK

    override fun detachView() {
        if (browserData is BrowserData.Offer) {
            analyticsData.clickDuration.trackEnd()
        }
        super.detachView()
    }

    /**
     * Events of any other type are ignored. Page-loading events go to the interactor rather than
     * being handled here.
     */
    private fun handleViewActions(event: Any) {
        when (event) {
            is BrowserEvent.OnErrorShown -> appRouter.back()
            is BrowserEvent.OnHelpClicked -> handleHelpClicked()
            is BrowserEvent.OnShareClicked -> handleShareClicked()
            is BrowserWebView.PageLoadingEvent -> browserInteractor.onWebViewAction(event)
            is BrowserEvent.OnBackPressed -> handleOnBackPressed()
        }
    }

    /**
     * This handler only sends analytics and does not navigate back itself.
     */
    private fun handleOnBackPressed() {
        if (browserData is BrowserData.Offer) {
            analyticsData.clickDuration.trackEnd()
            analytics.sendEvent(HotelAnalyticsEvent.OnFrameClosed)
        }
    }

    private fun handleShareClicked() {
        // An instant build cannot share, so the view prompts an app install instead of running the
        // share request.
        if (buildInfo.isInstant) {
            view?.showInstantAppInstallPrompt()
        } else {
            // The loading indicator appears when the request subscribes and is cleared after it
            // ends, whether it succeeds or fails.
            subscribeUntilDetach(
                single = sharingInteractor.share()
                    .subscribeOn(rxSchedulers.io())
                    .observeOn(rxSchedulers.ui())
                    .doOnSubscribe { view?.showShareLoading(show = true) }
                    .doAfterTerminate { view?.showShareLoading(show = false) },
                onSuccess = { view?.showShareChooser(it) },
                onError = {
                    view?.showShareError()
                    Timber.e(it)
                }
            )
        }
    }

    /**
     * The help sheet gets a child component built from this screen's component, so it can use this
     * screen's bindings.
     */
    private fun handleHelpClicked() {
        appRouter.openModalBottomSheet(
            fragment = BrowserHelpFragment.create(browserComponent.browserHelpComponent()),
            title = stringProvider.getString(R.string.hl_browser_help_title)
        )
    }
}
