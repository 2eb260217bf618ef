/*
 * Handles the external-browser dialog's actions. Confirm sends an analytics event, subscribes to
 * the repository's link and opens each emitted link through the router on the UI thread, then
 * dismisses the dialog; cancel only dismisses, and a dismissal needs nothing.
 */
package com.calbelor.ui.screen.hotel.browser.help.external

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsEvent
import com.calbelor.ui.screen.hotel.browser.BrowserRepository
import com.calbelor.ui.screen.hotel.browser.BrowserRouter
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber
import javax.inject.Inject

class ExternalBrowserPresenter @Inject constructor(
    private val analytics: HotelAnalytics,
    private val browserRepository: BrowserRepository,
    private val router: BrowserRouter,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<ExternalBrowserView>() {

    override fun attachView(view: ExternalBrowserView) {
        super.attachView(view)
        view.viewActions.subscribeUntilDetach(
            onNext = ::handleViewAction,
            onError = Timber::e
        )
    }

    private fun handleViewAction(viewAction: ExternalBrowserView.ViewAction) {
        when (viewAction) {
            ExternalBrowserView.ViewAction.OnConfirmClicked -> openExternalBrowser()
            ExternalBrowserView.ViewAction.OnCancelClicked -> view?.dismiss()
            // Dismissal needs no handling; it is listed so every action is covered.
            ExternalBrowserView.ViewAction.OnDismissed -> Unit
        }
    }

    private fun openExternalBrowser() {
        analytics.sendEvent(HotelAnalyticsEvent.OnExternalBrowserOpened)
        // The stream is moved to the UI thread before the router starts the browser activity.
        browserRepository.observeLink()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(
                onNext = router::openExternalBrowser,
                onError = Timber::e
            )
        // Dismissal does not wait for a link to arrive.
        view?.dismiss()
    }
}
