/*
 * Drives the browser help sheet: once attached it shows the app name and reacts to each feedback
 * choice the view emits. Each choice is recorded for analytics, then routed to a support email,
 * the external-browser prompt or a thanks message, and afterwards the bottom sheet is closed.
 */
package com.calbelor.ui.screen.hotel.browser.help

import android.content.Intent
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.core.R
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsEvent
import com.calbelor.ui.screen.hotel.browser.BrowserRouter
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import timber.log.Timber
import javax.inject.Inject

class BrowserHelpPresenter @Inject constructor(
    private val router: BrowserRouter,
    private val analytics: HotelAnalytics,
    private val buildInfo: BuildInfo,
    private val stringProvider: StringProvider,
    private val emailComposer: FeedbackEmailComposer,
    private val analyticsData: HotelAnalyticsData
) : BasePresenter<BrowserHelpMvpView>() {

    override fun attachView(view: BrowserHelpMvpView) {
        super.attachView(view)
        view.bindAppName(buildInfo.appName)
        view.actions.subscribeUntilDetach(
            onNext = ::handleViewAction,
            onError = Timber::e
        )
    }

    private fun handleViewAction(feedbackType: BrowserFeedbackType) {
        // End is called before start, so the running click duration is closed before a new one
        // begins.
        analyticsData.clickDuration.trackEnd()
        analyticsData.clickDuration.trackStart()

        // The feedback type is stored before OnBrowserHelpRequested is sent, keeping the stored
        // choice current for that event.
        analyticsData.browserFeedback.setData(feedbackType)
        analytics.sendEvent(HotelAnalyticsEvent.OnBrowserHelpRequested)
        // Any type other than support or loading error gets the thanks message.
        when (feedbackType) {
            BrowserFeedbackType.SupportClicked -> view?.sendFeedbackEmail(prepareSupportIntent())
            BrowserFeedbackType.LoadingErrorClicked -> router.openExternalBrowserPrompt()
            else -> view?.showFeedbackThanks()
        }
        // Runs for every choice, so the sheet closes even when the email or the prompt is shown.
        router.closeModalBottomSheet()
    }

    private fun prepareSupportIntent(): Intent {
        val subject =
            stringProvider.getString(R.string.hl_booking_help_support_email_subject)

        // The log is attached to every support email.
        return emailComposer.prepareEmailIntent(
            chooserTitle = stringProvider.getString(R.string.hl_about_mail_title),
            subject = subject,
            attachLog = true
        )
    }

}
