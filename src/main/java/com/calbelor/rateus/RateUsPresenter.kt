/*
 * Decides what the rate-us dialog does with a rating. Each ViewAction is routed to rated(),
 * confirmed() or dismiss(). The stored rating later decides whether confirming opens a feedback
 * email or the store page. With confirmAfterRate the view first gets a title and a confirm button;
 * otherwise confirmation fires by itself 300 ms after rating. Confirming and dismissing both
 * report to the conditions tracker and then leave through the router.
 */
package com.calbelor.rateus

import android.content.Intent

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter

import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.core.rateus.config.ControlType
import com.calbelor.core.rateus.config.EmojiType
import com.calbelor.core.rateus.config.RateMode
import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker
import com.calbelor.rateus.RateUsMvpView.ViewAction
import com.calbelor.rateus.RateUsMvpView.ViewAction.OnConfirmed
import com.calbelor.rateus.RateUsMvpView.ViewAction.OnLaterClicked
import com.calbelor.rateus.RateUsMvpView.ViewAction.OnRated
import com.calbelor.rateus.RateUsMvpView.ViewAction.OnTouchedOutside
import com.calbelor.rateus.analytics.RateUsAnalytics
import com.calbelor.rateus.analytics.RateUsAnalyticsEvent
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

@FeatureScope
class RateUsPresenter @Inject constructor(
    analytics: RateUsAnalytics,
    private val appRouter: AppRouter,
    private val config: RateUsConfig,
    private val emailComposer: FeedbackEmailComposer,
    private val rateUsConditionsTracker: RateUsConditionsTracker,
    private val rxSchedulers: RxSchedulers,
    private val stringProvider: StringProvider
) : BasePresenter<RateUsMvpView>() {

    private var rating: Int = 0

    /**
     * True while an automatic confirmation is waiting to run.
     */
    private var confirmScheduled = false

    init {
        analytics.sendEvent(RateUsAnalyticsEvent.RateDialogOpened)
    }

    /**
     * Ratings up to 3 count as low and 4 or more do not; for example, 3 gives true and 4 gives
     * false.
     */
    private val isLowRating: Boolean
        get() = rating < 4

    /**
     * Only SMART mode sends low ratings to email: a rating of 2 in SMART gives true, while a
     * rating of 2 in any other mode gives false and ends at the store page.
     */
    private val needToSendFeedback: Boolean
        get() = config.rateMode == RateMode.SMART && isLowRating

    override fun attachView(view: RateUsMvpView) {
        super.attachView(view)

        // The rating mode is pushed to the view only for BUTTONS control; for other control types
        // the layout's own visibility of the two rating views is left as it is.
        if (config.controlType == ControlType.BUTTONS) {
            view.starsMode(config.emojiType == EmojiType.STARS)
        }
        view.observeViewActions().subscribeUntilDetach(::handleViewAction, Timber::e)
    }

    private fun handleViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is OnRated -> rated(viewAction.rating)
            OnConfirmed -> confirmed()
            OnLaterClicked -> dismiss()
            OnTouchedOutside -> dismiss()
        }
    }

    /**
     * The title follows isLowRating alone, while the button text follows needToSendFeedback. So
     * outside SMART mode a rating of 2 shows the send title next to the store button.
     */
    private fun rated(rating: Int) {
        this.rating = rating
        if (config.confirmAfterRate) {
            view?.apply {
                showTitle(
                    if (isLowRating) {
                        stringProvider.getString(R.string.hl_rate_us_dialog_send_title)
                    } else {
                        stringProvider.getString(R.string.hl_rate_us_dialog_thanks_title)
                    }
                )

                showConfirmButton(
                    if (needToSendFeedback) {
                        stringProvider.getString(R.string.hl_rate_dialog_btn_send)
                    } else {
                        stringProvider.getString(R.string.hl_rate_dialog_to_google_play)
                    }
                )
            }
        } else {
            // Without a confirm step the rating is confirmed automatically after a short delay
            if (confirmScheduled) return
            // A second rating inside the 300 ms window starts no new timer. Because rating was
            // already stored above, the pending confirm still uses the latest value. doFinally
            // clears the flag once the timer completes or is disposed.
            confirmScheduled = true
            Observable.timer(300, TimeUnit.MILLISECONDS, rxSchedulers.computation())
                .observeOn(rxSchedulers.ui())
                .doFinally { confirmScheduled = false }
                .subscribeUntilDetach({ confirmed() }, Timber::e)
        }
    }

    private fun confirmed() {
        rateUsConditionsTracker.onAppRated()
        if (needToSendFeedback) {
            view?.sendMessage(prepareEmailIntent())
        } else {
            view?.openGooglePlay()
        }
        appRouter.back()
    }

    private fun dismiss() {
        rateUsConditionsTracker.onRateDialogNotNow()
        appRouter.back()
    }

    /**
     * The subject is the subject string, a colon and the pluralised stars text. The rating serves
     * as both the plural count and the format argument, so a rating of 2 picks the plural form for
     * 2 and inserts 2.
     */
    private fun prepareEmailIntent(): Intent {
        return emailComposer.prepareEmailIntent(
            stringProvider.getString(R.string.hl_about_mail_title),
            stringProvider.getString(R.string.hl_about_mail_subject) +
                ": " + stringProvider.getQuantityString(R.plurals.hl_email_stars, rating, rating),
        )
    }
}
