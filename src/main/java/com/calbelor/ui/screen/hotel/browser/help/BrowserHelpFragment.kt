/*
 * Shows the help sheet's six items and turns each click into a BrowserFeedbackType on the actions
 * stream the presenter reads. The presenter answers through bindAppName, sendFeedbackEmail and
 * showFeedbackThanks. The component must be handed in through create before the presenter is made,
 * and the snapshot carries it across restores.
 */
package com.calbelor.ui.screen.hotel.browser.help

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The help sheet of the booking browser: what went wrong on the gate's page (each reported to the
 * presenter), or a message to support.
 */
class BrowserHelpFragment :
    BaseMvpFragment<BrowserHelpMvpView, BrowserHelpPresenter, BrowserHelpFragment.Snapshot>(),
    BrowserHelpMvpView {

    /**
     * Set only by create or restoreStateFromSnapshot; createPresenter reads it, so reaching that
     * first throws for an uninitialised lateinit.
     */
    private lateinit var component: BrowserHelpComponent

    /**
     * A publish relay keeps no past value, so clicks made before the presenter subscribes are
     * lost.
     */
    private val actionsStream = PublishRelay.create<BrowserFeedbackType>()

    override val actions: Observable<BrowserFeedbackType> = actionsStream

    override fun getLayoutId(): Int = R.layout.hl_fragment_browser_help

    override fun hasSupportActionBar(): Boolean = false

    override fun createPresenter(): BrowserHelpPresenter = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs each item's view id with the action it reports; a newly created view gets its own
        // listeners each time.
        mapOf(
            R.id.helpWrongPrice to BrowserFeedbackType.WrongPriceClicked,
            R.id.helpOfferOutdated to BrowserFeedbackType.OfferOutdatedClicked,
            R.id.helpGateComplicated to BrowserFeedbackType.GateComplicatedClicked,
            R.id.helpBookingError to BrowserFeedbackType.BookingErrorClicked,
            R.id.helpLoadingError to BrowserFeedbackType.LoadingErrorClicked,
            R.id.helpSupport to BrowserFeedbackType.SupportClicked
        ).forEach { (id, type) ->
            view.findViewById<View>(id).setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    actionsStream.accept(type)
                }
            })
        }
    }

    override fun bindAppName(appName: String) {
        // Needs the view to exist, as requireView throws otherwise.
        requireView().findViewById<TextView>(R.id.helpSupport).text =
            getString(R.string.hl_browser_help_support, appName)
    }

    override fun sendFeedbackEmail(intent: Intent) {
        startActivity(intent)
    }

    override fun showFeedbackThanks() {
        // Swaps the list of items for the thanks message; nothing here shows the items again.
        requireView().findViewById<View>(R.id.helpItems).isVisible = false
        requireView().findViewById<View>(R.id.helpThanks).isVisible = true
    }

    override fun takeSnapshot(): Snapshot = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    class Snapshot(val component: BrowserHelpComponent)

    companion object {
        fun create(component: BrowserHelpComponent): BrowserHelpFragment =
            BrowserHelpFragment().also { it.component = component }
    }
}
