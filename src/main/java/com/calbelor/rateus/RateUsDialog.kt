/*
 * Runs the rate-us dialog as an MVP fragment. Taps on the dim backdrop, on either rating view and
 * on the two buttons each become a ViewAction, pushed into one relay that the presenter subscribes
 * to. The presenter calls back through the view methods to change the title, button and rating
 * mode, or to launch the store page or an email. The only state the fragment keeps is the Dagger
 * component: create() builds it, and the snapshot hands the same component back after recreation.
 */
package com.calbelor.rateus

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.calbelor.rateus.view.EmojiRateView
import com.calbelor.rateus.view.StarsRateView
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.utils.GooglePlayPage
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

class RateUsDialog : BaseMvpFragment<RateUsMvpView, RateUsPresenter, RateUsDialog.Snapshot>(), RateUsMvpView {

    /**
     * Has to be assigned by create() or restoreStateFromSnapshot() before createPresenter() reads
     * it; reading it while unset throws UninitializedPropertyAccessException.
     */
    private lateinit var component: RateUsFeatureComponent

    /**
     * A PublishRelay replays nothing, so actions emitted while no presenter is subscribed are
     * lost. It has no error or completion event, so the same stream can be subscribed to again
     * after a reattach.
     */
    private val viewActionsStream: PublishRelay<RateUsMvpView.ViewAction> = PublishRelay.create()

    override fun observeViewActions(): Observable<RateUsMvpView.ViewAction> = viewActionsStream

    override fun getLayoutId(): Int =
        R.layout.hl_fragment_rate_us_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FrameLayout>(R.id.dimView).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActionsStream.accept(RateUsMvpView.ViewAction.OnTouchedOutside)
            }
        })
        // Both rating views report through the same OnRated action, so the presenter cannot tell
        // which one produced the rating.
        requireView().findViewById<EmojiRateView>(R.id.emojiRateView)
            .onRateListener = { rating ->
                viewActionsStream.accept(RateUsMvpView.ViewAction.OnRated(rating))
            }
        requireView().findViewById<StarsRateView>(R.id.starsRateView)
            .onRateListener = { rating ->
                viewActionsStream.accept(RateUsMvpView.ViewAction.OnRated(rating))
            }
        requireView().findViewById<TextView>(R.id.confirmButton)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActionsStream.accept(RateUsMvpView.ViewAction.OnConfirmed)
                }
            })
        requireView().findViewById<TextView>(R.id.laterButton)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActionsStream.accept(RateUsMvpView.ViewAction.OnLaterClicked)
                }
            })
    }

    override fun createPresenter(): RateUsPresenter = component.screenPresenter()

    override fun showConfirmButton(text: String) {
        requireView().findViewById<TextView>(R.id.confirmButton).apply {
            this.text = text
            isVisible = true
        }
    }

    /**
     * Exactly one of the two rating views ends up visible: stars when true, emoji when false.
     * isGone removes the emoji view from layout instead of only hiding it.
     */
    override fun starsMode(isStarsMode: Boolean) {
        requireView().findViewById<StarsRateView>(R.id.starsRateView).isVisible = isStarsMode
        requireView().findViewById<EmojiRateView>(R.id.emojiRateView).isGone = isStarsMode
    }

    override fun showTitle(title: String) {
        requireView().findViewById<TextView>(R.id.titleTextView).apply {
            text = title
        }
    }

    override fun openGooglePlay() {
        GooglePlayPage.open(requireActivity(), requireActivity().packageName)
    }

    override fun sendMessage(emailIntent: Intent) {
        startActivity(emailIntent)
    }

    override fun takeSnapshot(): Snapshot? = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        this.component = snapshot.component
    }

    class Snapshot(val component: RateUsFeatureComponent)

    companion object {
        fun create(dependencies: RateUsFeatureDependencies): RateUsDialog {
            return RateUsDialog().apply {
                component = DaggerRateUsFeatureComponent.factory().create(dependencies)
            }
        }
    }
}
