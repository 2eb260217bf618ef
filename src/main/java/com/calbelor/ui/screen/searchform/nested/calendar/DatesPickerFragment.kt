/*
 * Shows the calendar for one DatesModel and turns the user's picks into new models on a relay that
 * is read through selectedDatesObservable. The component comes from create or
 * restoreStateFromSnapshot, and createPresenter and takeSnapshot both read it. Each bindTo call
 * sets up the calendar's range, selection mode, selected dates and listener again for the model's
 * kind.
 */
package com.calbelor.ui.screen.searchform.nested.calendar

import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerView.DatesModel
import com.calbelor.ui.view.calendar.HLCalendarPickerView
import com.calbelor.ui.view.calendar.HLCalendarPickerView.SelectionMode
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import org.threeten.bp.LocalDate

/**
 * The calendar of the search form: both dates as a range, or only the check-in or the check-out.
 * A range longer than the calendar allows is reported as the invalid model.
 */
class DatesPickerFragment :
    BaseMvpFragment<DatesPickerView, DatesPickerPresenter, DatesPickerFragment.Snapshot>(),
    DatesPickerView {

    /**
     * Set by create or restoreStateFromSnapshot; reading it before either throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: DatesPickerComponent

    /**
     * PublishRelay keeps no last value, so picks emitted while nothing subscribes are dropped.
     */
    private val selectedDates = PublishRelay.create<DatesModel>()

    override fun getLayoutId(): Int = R.layout.hl_fragment_dates_picker

    override fun createPresenter(): DatesPickerPresenter = component.presenter()

    override fun takeSnapshot(): Snapshot = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    override fun selectedDatesObservable(): Observable<DatesModel> = selectedDates

    override fun bindTo(model: DatesModel) {
        val calendar = requireView().findViewById<HLCalendarPickerView>(R.id.calendarView)
        val today = LocalDate.now()
        // The days that can be picked run from today to the same day next year.
        val maxDate = today.plusYears(1)
        when (model) {
            is DatesModel.Full -> {
                calendar.init(today, maxDate, SelectionMode.RANGE)
                    .withSelectedDates(listOf(model.checkIn, model.checkOut))
                calendar.onRangeSelectedListener = object : HLCalendarPickerView.OnRangeSelectedListener {
                    override fun onRangeSelected(startDate: LocalDate, finishDate: LocalDate, validRange: Boolean) {
                        // A rejected range still emits, as the shared invalid model, so the bad
                        // pick is reported rather than ignored.
                        selectedDates.accept(
                            if (validRange) DatesModel.Full(startDate, finishDate) else DatesPickerView.INVALID_DATES_MODEL
                        )
                    }
                }
            }
            is DatesModel.CheckIn -> {
                calendar.init(today, maxDate, SelectionMode.SINGLE)
                    .withSelectedDates(listOf(model.checkIn))
                calendar.setOnDateSelectedListener(singleDateListener { DatesModel.CheckIn(it) })
            }
            is DatesModel.CheckOut -> {
                // A given minDate moves the start of the calendar so that earlier days can't be
                // picked; a null minDate falls back to today.
                calendar.init(model.minDate ?: today, maxDate, SelectionMode.SINGLE)
                    .withSelectedDates(listOf(model.checkOut))
                // minDate is copied into each new model, so the next bind keeps the same lower
                // bound.
                calendar.setOnDateSelectedListener(singleDateListener { DatesModel.CheckOut(it, model.minDate) })
            }
        }
    }

    private fun singleDateListener(toModel: (LocalDate) -> DatesModel) =
        object : HLCalendarPickerView.OnDateSelectedListener {
            override fun onDateSelected(date: LocalDate) {
                selectedDates.accept(toModel(date))
            }

            // Unselecting a date emits nothing.
            override fun onDateUnselected(date: LocalDate) = Unit
        }

    data class Snapshot(val component: DatesPickerComponent)

    companion object {
        fun create(component: DatesPickerComponent): DatesPickerFragment =
            DatesPickerFragment().apply { this.component = component }
    }
}
