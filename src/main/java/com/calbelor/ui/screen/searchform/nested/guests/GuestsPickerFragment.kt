/*
 * Keeps the current GuestsData in the fragment. Each button copies it with one change and passes
 * the copy to change, which rebinds the views and emits the copy as GuestsDataChanged on the
 * actions relay. bindTo replaces the kept copy and rebuilds the kid age rows from scratch. The
 * enabled state of the buttons keeps the counts within their limits: 1 to 4 adults, up to 3 kids,
 * and each age from 0 to 17.
 */
package com.calbelor.ui.screen.searchform.nested.guests

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calbelor.core.R
import com.calbelor.sdk.model.params.GuestsData
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.searchform.nested.guests.item.GuestViewModel
import com.calbelor.ui.screen.searchform.nested.guests.item.KidAgePickerItemView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * Adults and kids of the search: the counts with plus and minus buttons, and one age row per
 * kid. Every change is sent at once; Apply only closes the picker.
 */
class GuestsPickerFragment :
    BaseMvpFragment<GuestsPickerMvpView, GuestsPickerPresenter, GuestsPickerFragment.Snapshot>(),
    GuestsPickerMvpView {

    private lateinit var component: GuestsPickerComponent

    private val actions = PublishRelay.create<GuestsPickerMvpView.Action>()

    /**
     * Holds the default adults and no kids until the first bindTo, so taps made before then build
     * on this default.
     */
    private var data: GuestsData = GuestsData(GuestsData.DEFAULT_ADULTS, emptyList())

    override fun getLayoutId(): Int = R.layout.hl_fragment_guests_picker

    override fun createPresenter(): GuestsPickerPresenter = component.presenter()

    override fun takeSnapshot(): Snapshot = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    override fun observeActions(): Observable<GuestsPickerMvpView.Action> = actions

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap copies the current data; only the disabled button stops it from passing a
        // limit, so with 4 adults adultsIncrement is off.
        view.findViewById<View>(R.id.adultsIncrement).setOnClickListener { change(data.copy(adults = data.adults + 1)) }
        view.findViewById<View>(R.id.adultsDecrement).setOnClickListener { change(data.copy(adults = data.adults - 1)) }
        // Kids are a list of ages, so adding one appends NEW_KID_AGE, and the list size is the kid
        // count.
        view.findViewById<View>(R.id.kidsIncrement).setOnClickListener { change(data.copy(kids = data.kids + NEW_KID_AGE)) }
        // Removes the last kid added, along with its age; the button is disabled when the list is
        // empty.
        view.findViewById<View>(R.id.kidsDecrement).setOnClickListener { change(data.copy(kids = data.kids.dropLast(1))) }
        view.findViewById<View>(R.id.applyButton).setOnClickListener {
            actions.accept(GuestsPickerMvpView.Action.ApplyClicked)
        }
    }

    override fun bindTo(data: GuestsData) {
        // Stored first, so later taps and the age row callbacks copy from this data.
        this.data = data
        val view = requireView()
        view.findViewById<TextView>(R.id.adultsCount).text = data.adults.toString()
        view.findViewById<View>(R.id.adultsIncrement).isEnabled = data.adults < MAX_ADULTS
        view.findViewById<View>(R.id.adultsDecrement).isEnabled = data.adults > MIN_ADULTS
        view.findViewById<TextView>(R.id.kidsCount).text = data.kids.size.toString()
        view.findViewById<View>(R.id.kidsIncrement).isEnabled = data.kids.size < MAX_KIDS
        view.findViewById<View>(R.id.kidsDecrement).isEnabled = data.kids.isNotEmpty()
        val kidsContainer = view.findViewById<LinearLayout>(R.id.kidsContainer)
        // Rows are rebuilt on every bind, so each row's index always matches its kid's position in
        // kids.
        kidsContainer.removeAllViews()
        // The row index is the kid id; the callback reads this.data at tap time and replaces only
        // that age, so kids [7, 3] with kidId 1 and newAge 4 gives [7, 4].
        data.kids.forEachIndexed { id, age ->
            val itemView = KidAgePickerItemView.create(kidsContainer) { kidId, newAge ->
                change(this.data.copy(kids = this.data.kids.mapIndexed { index, kidAge -> if (index == kidId) newAge else kidAge }))
            }
            // These flags keep each age within 0 to 17: at 17 the increment is off, and at 0 the
            // decrement is off.
            itemView.bindTo(
                GuestViewModel.KidAge(
                    id = id,
                    age = age,
                    incrementEnabled = age < MAX_KID_AGE,
                    decrementEnabled = age > 0
                )
            )
            kidsContainer.addView(itemView)
        }
    }

    private fun change(newData: GuestsData) {
        // Binds before emitting, so the views and the kept data already show the change when
        // observers receive it.
        bindTo(newData)
        actions.accept(GuestsPickerMvpView.Action.GuestsDataChanged(newData))
    }

    data class Snapshot(val component: GuestsPickerComponent)

    companion object {
        private const val MIN_ADULTS = 1
        private const val MAX_ADULTS = 4
        private const val MAX_KIDS = 3
        private const val MAX_KID_AGE = 17
        private const val NEW_KID_AGE = 7

        fun create(component: GuestsPickerComponent): GuestsPickerFragment =
            GuestsPickerFragment().apply { this.component = component }
    }
}
