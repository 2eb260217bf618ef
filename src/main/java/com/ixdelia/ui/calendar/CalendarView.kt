/*
 * Shows a vertical list of months under a row of weekday labels, one list item per month from the
 * start date's month through the last visible date's month. Settings and the adapter exist only
 * after init is called, which builds CalendarSettings, labels the weekday row, fills the adapter
 * and subscribes to refresh events. Selection actions from the date selector redraw the list at
 * once. Calls to update(false) and each stop of scrolling go through a 300 ms debounced relay and
 * are applied only while the list is idle. A scroll listener switches the weekday row between flat
 * and elevated as the list leaves or returns to its top.
 */
package com.ixdelia.ui.calendar

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import cyvatix.common.ui.util.ScreenUtils
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.R
import com.ixdelia.ui.calendar.factory.CalendarDayItemFactory
import com.ixdelia.ui.calendar.factory.DefaultCalendarDayItemFactory
import com.ixdelia.ui.calendar.factory.DefaultMonthHeaderItemFactory
import com.ixdelia.ui.calendar.factory.MonthHeaderItemFactory
import com.ixdelia.ui.calendar.model.CalendarViewItem
import com.ixdelia.ui.calendar.model.MonthHeaderItem
import com.ixdelia.ui.calendar.model.MonthItem
import com.ixdelia.ui.calendar.model.WeekItem
import com.ixdelia.ui.calendar.selector.CalendarDateSelector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.android.synthetic.main.view_calendar.view.*
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.WeekFields
import timber.log.Timber

const val ANIMATION_DURATION = 250

@JvmField
val DAY_OFFSETS = arrayOf(0, 1, 2, 3, 3, 2, 1)

class CalendarView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var calendarPaddingStart = 0

    private var calendarPaddingEnd = 0

    // The setter reapplies RecyclerView padding at once, so changing it after construction takes
    // effect without calling init again.
    var calendarPaddingBottom = 0
        set(value) {
            field = value
            updatePadding()
        }

    // Read from the cv_dayCellHeight attribute; 0 means unset, and init then makes cells square by
    // reusing the computed width.
    private var dayCellHeight = 0

    private lateinit var calendarSettings: CalendarSettings

    // Stays null until init, so update before init does nothing.
    private var monthsAdapter: CalendarAdapter? = null
    // Feeds the debounced refresh path set up in init; bursts of events collapse into one redraw.
    private val updateEventStream = PublishRelay.create<Unit>()

    var canCalendarScrollListener: (Boolean) -> Unit = {}
    private val disposables = CompositeDisposable()

    // Written on the main thread by the scroll listener and read in the debounced subscriber to
    // skip redraws while the list is moving.
    private val currentScrollState = AtomicInteger(SCROLL_STATE_IDLE)

    private val onScrollListener = object : OnScrollListener() {

        private val transitionDrawable =
            ContextCompat.getDrawable(context, R.drawable.bg_calendar_day_of_week_transition) as TransitionDrawable
        // Null until the first onScrolled, so the first state is applied without animation.
        var savedScrollState: Boolean? = null

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // canScrollVertically(-1) is true when the list is scrolled away from its top.
            val canScrollVertically = recyclerView.canScrollVertically(-1)

            // Acts only when the at-top state changes, so the drawable transition is not restarted
            // on every pixel scrolled.
            if (savedScrollState == canScrollVertically) {
                return
            }

            canCalendarScrollListener(canScrollVertically)
            if (canScrollVertically) {
                showWeekContainerElevated()
            } else {
                showWeekContainerAsBackground()
            }
            savedScrollState = canScrollVertically
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // A stopped scroll asks for a debounced refresh rather than an immediate one; the
            // state is stored afterwards, so a refresh that fires later sees IDLE.
            if (newState == SCROLL_STATE_IDLE) {
                update(immediately = false)
            }
            currentScrollState.set(newState)
        }

        private fun showWeekContainerElevated() {
            // A duration of 0 on the first call jumps straight to the elevated look instead of
            // animating.
            transitionDrawable.startTransition(if (savedScrollState == null) 0 else 250)
            daysOfWeekContainer.background = transitionDrawable
            daysOfWeekContainer.elevation = resources.getDimensionPixelSize(R.dimen.elevation_small).toFloat()
        }

        private fun showWeekContainerAsBackground() {
            // On the first call resetTransition shows the flat start state directly; later calls
            // animate back over 250 ms.
            if (savedScrollState == null) transitionDrawable.resetTransition() else transitionDrawable.reverseTransition(250)
            daysOfWeekContainer.background = transitionDrawable
            daysOfWeekContainer.elevation = 0f
        }
    }

    init {
        (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_calendar, this, true)

        // Inflation must come first: setting calendarPaddingBottom runs its setter, which pads
        // calendarRecyclerView.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, 0, 0)
        calendarPaddingStart = ta.getDimensionPixelSize(R.styleable.CalendarView_cv_paddingStart, 0)
        calendarPaddingEnd = ta.getDimensionPixelSize(R.styleable.CalendarView_cv_paddingEnd, 0)
        calendarPaddingBottom = ta.getDimensionPixelSize(R.styleable.CalendarView_cv_paddingBottom, 0)
        dayCellHeight = ta.getDimensionPixelSize(R.styleable.CalendarView_cv_dayCellHeight, 0)
        ta.recycle()

        // Adds the calendar's start and end padding to the weekday row's own padding so the labels
        // line up with the day columns below.
        daysOfWeekContainer.setPaddingRelative(
            daysOfWeekContainer.paddingStart + calendarPaddingStart,
            daysOfWeekContainer.paddingTop,
            daysOfWeekContainer.paddingEnd + calendarPaddingEnd,
            daysOfWeekContainer.paddingBottom
        )
        updatePadding()

        calendarRecyclerView.addOnScrollListener(onScrollListener)
    }

    private fun updatePadding() {
        calendarRecyclerView.setPaddingRelative(
            calendarPaddingStart,
            calendarRecyclerView.paddingTop,
            calendarPaddingEnd,
            calendarPaddingBottom
        )
    }

    // Can be called again; disposables are cleared first so earlier subscriptions do not stack. By
    // default the visible and enabled ranges both end twelve months from today.
    fun init(
        startDate: LocalDate = LocalDate.now(),
        endDate: LocalDate = LocalDate.now().plusMonths(12),
        unavailableDate: LocalDate = LocalDate.now().plusMonths(12),
        startDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek,
        calendarDateSelector: CalendarDateSelector,
        dayItemFactory: CalendarDayItemFactory<*, *> = DefaultCalendarDayItemFactory(),
        monthHeaderItemFactory: MonthHeaderItemFactory<*> = DefaultMonthHeaderItemFactory()
    ) {
        disposables.clear()
        // Splits the space left after all horizontal paddings and margins into seven columns with
        // integer division; for example (1080 − 24 − 24) / 7 = 147 px.
        val dayCellWidth =
            (ScreenUtils.getScreenWidth(context) - calendarPaddingStart - calendarPaddingEnd - marginStart - marginEnd - paddingStart - paddingEnd) / 7
        val dayCellHeight = if (this.dayCellHeight == 0) dayCellWidth else this.dayCellHeight

        val isRtl = context.resources.getBoolean(cyvatix.common.ui.util.R.bool.is_rtl)
        calendarSettings = CalendarSettings(
            calendarDateSelector,
            startDayOfWeek,
            startDate,
            endDate,
            unavailableDate,
            dayCellWidth,
            dayCellHeight,
            isRtl
        )

        initDaysOfWeek()
        initMonths(dayItemFactory, monthHeaderItemFactory)

        // Debounce runs on the computation scheduler and the result is delivered on the main
        // thread. A debounced refresh is dropped if scrolling has resumed, but the next stop
        // requests another.
        updateEventStream
            .debounce(300, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    if (currentScrollState.get() == SCROLL_STATE_IDLE) {
                        update(immediately = true)
                    }
                },
                onError = Timber::w
            )
            .addTo(disposables)

        // Only date and range selections trigger a refresh here, and they skip the debounce; other
        // selector actions are ignored.
        calendarDateSelector
            .externalActions
            .filter { it is CalendarViewAction.OnDateSelected || it is CalendarViewAction.OnRangeSelected }
            .subscribeBy(
                onNext = {
                    update(immediately = true)
                },
                onError = Timber::w
            )
            .addTo(disposables)
    }

    // With immediately = true the whole adapter is rebound at once; otherwise the request joins
    // the debounced stream.
    fun update(immediately: Boolean = false) {
        if (immediately) {
            monthsAdapter?.notifyDataSetChanged()
        } else {
            updateEventStream.accept(Unit)
        }
    }

    // Removes the scroll listener and ends both subscriptions, so no refresh reaches a detached
    // view.
    override fun onDetachedFromWindow() {
        calendarRecyclerView.removeOnScrollListener(onScrollListener)
        disposables.clear()
        super.onDetachedFromWindow()
    }

    private fun initDaysOfWeek() {
        // In right-to-left layouts label i is written to child 6 − i, so the first weekday lands
        // on the rightmost cell. DayOfWeek.plus wraps around, so SUNDAY plus 1 gives MONDAY.
        repeat(7) { i ->
            val index = if (context.resources.getBoolean(cyvatix.common.ui.util.R.bool.is_rtl))
                6 - i
            else
                i
            (daysOfWeekContainer.getChildAt(index) as TextView).text =
                calendarSettings.startDayOfWeek
                    .plus(i.toLong())
                    .getDisplayName(TextStyle.SHORT, Locale.getDefault())
        }
    }

    private fun initMonths(
        dayItemFactory: CalendarDayItemFactory<*, *>,
        monthHeaderItemFactory: MonthHeaderItemFactory<*>
    ) {
        // prepareItems runs inside also, before the new adapter is assigned, so it still sees the
        // previous adapter, or null on the first init.
        monthsAdapter = CalendarAdapter(calendarSettings, dayItemFactory, monthHeaderItemFactory).also {
            it.setItems(prepareItems())
        }
        calendarRecyclerView.adapter = monthsAdapter
    }

    private fun prepareItems(): List<CalendarViewItem> {
        val items = mutableListOf<CalendarViewItem>()
        var currentMonth = YearMonth.from(calendarSettings.startDate)
        val endMonth = YearMonth.from(calendarSettings.lastVisibleDate)
        // Only the first selected date, if any, decides the initial scroll position.
        val selectedDate = calendarSettings.calendarDateSelector.getSelectedDates().takeIf {
            it.isNotEmpty()
        }?.first()

        // Both bounds are whole months and the loop is inclusive: a start of 15 March and an end
        // of 2 March the next year give 13 month items.
        while (!currentMonth.isAfter(endMonth)) {
            items.add(
                MonthItem(
                    monthHeader = MonthHeaderItem(currentMonth),
                    weeks = prepareMonth(
                        currentMonth.atDay(1)
                    )
                )
            )
            currentMonth = currentMonth.plusMonths(1)
        }

        // With no earlier adapter items, the list jumps to the month of the selected date. On a
        // later init the layout manager's saved state is restored instead, which keeps the current
        // scroll position across the adapter swap.
        val isInitialState = monthsAdapter?.items.isNullOrEmpty()
        if (isInitialState) {
            val firstMonth = YearMonth.from(calendarSettings.startDate)
            val month = selectedDate?.let {
                YearMonth.from(it)
            } ?: firstMonth

            // The month count from the first month is also the item index; for example, start in
            // March and selection in June give position 3.
            val scrollTo = firstMonth.until(month, ChronoUnit.MONTHS).toInt()

            calendarRecyclerView.scrollToPosition(scrollTo)
        } else {
            calendarRecyclerView.layoutManager?.onRestoreInstanceState(calendarRecyclerView.layoutManager?.onSaveInstanceState())
        }

        return items
    }

    // Builds the week rows of one month; each WeekItem is tagged with this month even when its
    // week starts in the previous one.
    private fun prepareMonth(startDate: LocalDate): List<WeekItem> {
        val weeks = mutableListOf<WeekItem>()
        val startMonth = calendarSettings.startDayOfWeek.value

        // Step back to the first day of the week that contains the first day of the month
        var date = startDate.minusDays(((startDate.dayOfWeek.value - startMonth + 7) % 7).toLong())

        // Adds weeks while a week start falls before the next month's first day, giving 4 to 6
        // rows. A 28-day month starting on the week's first day yields exactly 4. For the step
        // back, a Monday start and a Wednesday first day give (3 − 1 + 7) % 7 = 2 days.
        while (date < startDate.plusMonths(1)) {
            weeks.add(
                WeekItem(
                    startDate = date,
                    month = startDate.month
                )
            )
            date = date.plusDays(7)
        }

        return weeks
    }
}
