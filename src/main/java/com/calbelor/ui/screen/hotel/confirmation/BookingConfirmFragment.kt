/*
 * Hosts the booking confirmation screen. Clicks from the list adapter and the confirm button
 * become Action events on one relay that the presenter subscribes to, and the view models the
 * presenter pushes come back through bindTo. The Dagger component is set in create() and carried
 * across recreation in a Snapshot. Use create() rather than the bare constructor, or component is
 * still uninitialized when createPresenter runs.
 */
package com.calbelor.ui.screen.hotel.confirmation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.fragment.BaseMvpFragment
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_fragment_booking_confirm.*

class BookingConfirmFragment : BaseMvpFragment<BookingConfirmView, BookingConfirmPresenter, BookingConfirmFragment.Snapshot>(),
    BookingConfirmView {

    companion object {

        fun create(component: BookingConfirmComponent) = BookingConfirmFragment().apply {
            this.component = component
        }
    }

    private lateinit var component: BookingConfirmComponent

    override fun getLayoutId() = R.layout.hl_fragment_booking_confirm
    override val viewActions: PublishRelay<BookingConfirmView.Action> = PublishRelay.create()
    // The adapter shares viewActions, so item clicks reach the presenter through the same stream
    // as the confirm button.
    private val adapter = BookingConfirmAdapter(viewActions)

    override fun createPresenter(): BookingConfirmPresenter = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with onActivityDestroyed in onDestroyView, so the router holds the activity only
        // while this view exists.
        component.router().onActivityCreated(activity)

        recyclerView.run {
            layoutManager = LinearLayoutManager(checkNotNull(context))
            adapter = this@BookingConfirmFragment.adapter
        }

        confirmButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(BookingConfirmView.Action.OnConfirm)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        component.router().onActivityDestroyed()
    }

    override fun bindTo(model: BookingConfirmViewModel) = adapter.bind(model)

    override fun showChangeCurrencyDialog() {
        // The dialog is skipped if the fragment has no activity, and the network toast below is
        // skipped if it has no context.
        activity?.let {
            Dialogs.showCurrencyChangedRestartSearchDialog(it) { viewActions.accept(BookingConfirmView.Action.OnRetrySearchClick) }
        }
    }

    override fun showNetworkError() {
        context?.let {
            Toasts.showNetworkError(it)
        }
    }

    override fun takeSnapshot(): Snapshot = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    class Snapshot(val component: BookingConfirmComponent)
}
