/*
 * View contract for the date picker, which receives a starting model and emits each user selection
 * as a DatesModel whose shape matches the picker type.
 */
package com.calbelor.ui.screen.searchform.nested.calendar

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable
import org.threeten.bp.LocalDate

interface DatesPickerView : MvpView {

    fun bindTo(model: DatesModel)
    fun selectedDatesObservable(): Observable<DatesModel>

    sealed class DatesModel {
        data class CheckIn(val checkIn: LocalDate) : DatesModel()
        data class CheckOut(val checkOut: LocalDate, val minDate: LocalDate? = null) : DatesModel()
        data class Full(val checkIn: LocalDate, val checkOut: LocalDate) : DatesModel()
    }

    companion object {
        /**
         * The presenter treats a selection equal to this value, with both dates at LocalDate.MIN,
         * as invalid, comparing by data-class equality.
         */
        val INVALID_DATES_MODEL = DatesModel.Full(LocalDate.MIN, LocalDate.MIN)
    }
}
