/*
 * Drives a calendar for picking flight dates, with a price or a schedule mark on each day, and
 * reports the chosen dates through onDatesSelected. attachView builds a single-date or range
 * selector, sets up the view, then sends view and calendar actions into handleAction. departDate
 * and returnDate are shared state. handleAction updates them, and getPrice, isDateAvailable and
 * updateSearchText read them. pricesDepartMode decides from them whether departure or return
 * prices are shown. Prices are fetched per month off the main thread, and the calendar is redrawn
 * on the main thread when the repository reports new data.
 */
package ru.cyvatix.screen.pricecalendar

import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.calendar.CalendarViewAction
import com.ixdelia.ui.calendar.selector.CalendarDateSelector
import com.ixdelia.ui.calendar.selector.DepartDateSelector
import com.ixdelia.ui.calendar.selector.RangeDateSelector
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import ru.cyvatix.base.R
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.pricecalendar.calendar.day.PriceCalendarDayItemFactory
import ru.cyvatix.screen.pricecalendar.calendar.day.ScheduleCalendarDayItemFactory
import ru.cyvatix.screen.pricecalendar.model.PriceCalendarParams
import ru.cyvatix.screen.pricecalendar.model.PriceInfo
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.DateUtils
import timber.log.Timber

class PriceCalendarPresenter(
    private val params: PriceCalendarParams,
    private val repository: PriceCalendarRepository,
    private val deviceInfo: DeviceDataProvider,
    private val onDatesSelected: (startDate: LocalDate, endDate: LocalDate?) -> Unit
) : BasePresenter<PriceCalendarView>() {
    /**
     * Assigned only in attachView. pricesDepartMode, getPrice and the loaders read it, so none of
     * them may run before the view is attached.
     */
    private lateinit var dateSelector: CalendarDateSelector
    /**
     * A null or blank param gives null, meaning nothing is preselected.
     */
    private var departDate: LocalDate? = parseLocalDate(params.departureDate)
    private var returnDate: LocalDate? = parseLocalDate(params.returnDate)

    /**
     * The view pushes Action.OnSearchClicked here. Any other object type is ignored by
     * handleAction.
     */
    val viewActions: PublishRelay<Any> = PublishRelay.create()
    /**
     * Given to the selector as externalActions and merged with viewActions, so selector events
     * reach handleAction.
     */
    private val calendarActions: PublishRelay<CalendarViewAction> = PublishRelay.create()

    override fun attachView(view: PriceCalendarView) {
        super.attachView(view)

        dateSelector =
            if (params.isRoundtrip) {
                RangeDateSelector(
                    initialStartDate = departDate,
                    initialEndDate = returnDate,
                    externalActions = calendarActions
                )
            } else {
                DepartDateSelector(
                    initialDate = departDate,
                    externalActions = calendarActions
                )
            }

        // Schedule mode needs a depart schedule, and for a round trip a return schedule too. For
        // example, a round trip with only a depart schedule falls back to the price calendar
        // spanning a year from today.
        if (params.departSchedule != null && (params.returnSchedule != null || !params.isRoundtrip)) {
            val allSchedule = ((params.departSchedule ?: setOf()) + (params.returnSchedule ?: setOf()))
            // If both schedules are empty, the range becomes today through one year ahead.
            val minDate = allSchedule.minOrNull() ?: LocalDate.now()
            val maxDate = allSchedule.maxOrNull() ?: LocalDate.now().plusYears(1)

            view.initCalendar(
                startDate = minDate,
                endDate = maxDate,
                dateSelector = dateSelector,
                dayItemFactory = ScheduleCalendarDayItemFactory(
                    priceInfoProvider = this::getPrice,
                    dateAvailabilityProvider = this::isDateAvailable
                )
            )
        } else {
            view.initCalendar(
                startDate = LocalDate.now(),
                endDate = LocalDate.now().plusYears(1),
                dateSelector = dateSelector,
                dayItemFactory = PriceCalendarDayItemFactory(this::getPrice)
            )
        }

        // Disposed with disposables, so no actions are handled after the presenter's subscriptions
        // are cleared.
        Observable.merge(viewActions, calendarActions)
            .subscribeBy(
                onError = { Timber.w(it) },
                onNext = ::handleAction
            )
            .addTo(disposables)

        // A round trip keeps search disabled until an end date is chosen.
        view.setSearchEnabled(dateSelector !is RangeDateSelector || returnDate != null)
        // preloadPrices only fetches return prices. Departure months load when OnMonthShown
        // arrives.
        updateSearchText()
        preloadPrices()
    }

    private fun handleAction(action: Any) {
        when (action) {
            is CalendarViewAction.OnDateSelected -> {
                // Only stores the date. Search state and text are not refreshed here.
                departDate = action.date
            }
            is CalendarViewAction.OnRangeSelected -> {
                departDate = action.start
                returnDate = action.end
                // A null end means only the start is picked. Search is disabled and
                // pricesDepartMode turns false, so days show return prices.
                view.setSearchEnabled(returnDate != null)
                updateSearchText()
            }
            is CalendarViewAction.OnMonthShown -> {
                if (pricesDepartMode()) {
                    loadDepartPrices(action.yearMonth)
                } else {
                    loadReturnPrices(action.yearMonth)
                }
            }
            is PriceCalendarView.Action.OnSearchClicked -> {
                // Without a depart date the click does nothing.
                departDate?.let {
                    onDatesSelected(it, returnDate)
                }
            }
        }
    }

    // Return prices are shown only while a range selection waits for its end date
    private fun pricesDepartMode() = departDate == null
        || returnDate != null || dateSelector !is RangeDateSelector

    /**
     * For a range with a preset return date, fetches return prices for that return month.
     */
    private fun preloadPrices() {
        if (dateSelector is RangeDateSelector) {
            returnDate?.let {
                val month = YearMonth.from(it)
                loadReturnPrices(month)
            }
        }
    }

    /**
     * The repository's boolean result says whether new prices arrived. Only then is the calendar
     * redrawn and the search text refreshed.
     */
    private fun loadDepartPrices(month: YearMonth) {
        repository
            .departPrices(
                origin = params.originCity,
                destination = params.destinationCity,
                month = month,
                oneWay = dateSelector !is RangeDateSelector
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.w(it) },
                onSuccess = { needUpdate ->
                    if (needUpdate) {
                        view.updateCalendar()
                        updateSearchText()
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * Return prices depend on the chosen depart date, so nothing loads without one. The search
     * text is refreshed even when no redraw is needed.
     */
    private fun loadReturnPrices(month: YearMonth) {
        departDate?.let {
            repository
                .returnPrices(
                    origin = params.originCity,
                    destination = params.destinationCity,
                    departDate = it,
                    returnMonth = month
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.w(it) },
                    onSuccess = { needUpdate ->
                        if (needUpdate) {
                            view.updateCalendar()
                        }
                        updateSearchText()
                    }
                )
                .addTo(disposables)
        }
    }

    /**
     * In return mode, only days strictly after departure get a price. With departure on the 10th,
     * the 12th looks up the return price for the pair 10th–12th, while the 10th and the 9th give
     * null.
     */
    private fun getPrice(date: LocalDate): PriceInfo? {
        return if (pricesDepartMode()) {
            repository.getDepartPrice(date)
        } else if (date.isAfter(departDate)) {
            departDate?.let {
                repository.getReturnPrice(departDate = it, returnDate = date)
            }
        } else {
            null
        }
    }

    /**
     * A missing schedule means every day is available.
     */
    private fun isDateAvailable(date: LocalDate): Boolean {
        return if (pricesDepartMode()) {
            params.departSchedule?.contains(date) ?: true
        } else {
            params.returnSchedule?.contains(date) ?: true
        }
    }

    private fun updateSearchText() {
        // Local copies let the null checks below smart-cast the mutable fields.
        val returnDate = returnDate
        val departDate = departDate
        val returnPrice = if (departDate != null && returnDate != null) {
            repository.getReturnPrice(
                departDate = departDate,
                returnDate = returnDate
            )?.priceWithCurrency
        } else {
            null
        }

        // The price appears only when a return date exists and the repository already holds a
        // price for that date pair. Otherwise the plain search text is used.
        val text = if (returnDate != null && returnPrice != null) {
            deviceInfo.resources.getString(
                R.string.anywhere_start_search_from,
                returnPrice
            )
        } else {
            deviceInfo.resources.getString(R.string.anywhere_start_search)
        }
        view.setSearchButtonText(text)
    }

    /**
     * Blank strings are treated as absent rather than parsed.
     */
    private fun parseLocalDate(stringDate: String?): LocalDate? {
        return stringDate
            ?.takeIf { it.isNotBlank() }
            ?.let { DateUtils.convertFromServerToLocalDate(it) }
    }
}
