/*
 * Drives the calendar overlay: it seeds the view with the stored dates in the shape that the
 * picker type asks for. It then listens to the view's selections on two separate subscriptions.
 * Valid selections are merged with the stored dates, saved, and close the overlay after a pause.
 * The invalid sentinel is only reported to analytics.
 */
package com.calbelor.ui.screen.searchform.nested.calendar

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.analytics.Constants
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsEvent
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.ui.screen.searchform.nested.SearchFormRouter
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerView.DatesModel
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerView.DatesModel.CheckIn
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerView.DatesModel.CheckOut
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerView.DatesModel.Full
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DatesPickerPresenter @Inject constructor(
    private val type: DatesPickerType,
    private val dataInteractor: SearchFormDataInteractor,
    private val router: SearchFormRouter,
    private val appAnalytics: AppAnalytics,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<DatesPickerView>() {

    override fun attachView(view: DatesPickerView) {
        super.attachView(view)

        // Each valid selection is saved at once, but the overlay closes only after 200 ms without
        // a new selection. For example, a check-in tap followed quickly by a check-out tap saves
        // both and closes once.
        view.selectedDatesObservable()
            .filter { it != DatesPickerView.INVALID_DATES_MODEL }
            .map { datesModel -> datesModel.toCalendarData() }
            .doOnNext(dataInteractor::updateData)
            .debounce(2 * 100L, TimeUnit.MILLISECONDS, rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ router.returnToSearchForm() }, Timber::e)

        // A selection equal to the sentinel never reaches the stored data; it only sends a Days30
        // content error event.
        view.selectedDatesObservable()
            .filter { it == DatesPickerView.INVALID_DATES_MODEL }
            .subscribeUntilDetach(onNext = {
                appAnalytics.sendEvent(
                    AppAnalyticsEvent.OnContentError(Constants.ContentError.Days30)
                )
            })

        // Binding happens after both subscriptions exist, so no selection emitted in response to
        // the initial bind is missed.
        view.bindTo(defaultDatesModel())
    }

    private fun defaultDatesModel(): DatesModel {
        val data = dataInteractor.getLatestData().calendarData
        return when (type) {
            DatesPickerType.CHECK_IN -> CheckIn(data.checkIn)
            // CheckOut also carries the stored check-in as its minimum selectable date.
            DatesPickerType.CHECK_OUT -> CheckOut(data.checkOut, data.checkIn)
            DatesPickerType.FULL -> Full(data.checkIn, data.checkOut)
        }
    }

    /**
     * Fills in the date that the model lacks from the latest stored data; for example, CheckOut(d)
     * with a stored check-in c yields CalendarData(c, d).
     */
    private fun DatesModel.toCalendarData(): CalendarData {
        val data = dataInteractor.getLatestData().calendarData
        return when (this) {
            is CheckIn -> CalendarData(checkIn, data.checkOut)
            is CheckOut -> CalendarData(data.checkIn, checkOut)
            is Full -> CalendarData(checkIn, checkOut)
        }
    }
}
