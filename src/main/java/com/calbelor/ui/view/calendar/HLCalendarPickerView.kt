/*
 * Shows a scrollable vertical list of months, each as rows of seven day cells, and tracks the
 * user's picks in single, multiple or range mode. init builds a MonthDescriptor and a grid of
 * MonthCellDescriptor rows for every month from the earlier of minDate and today through maxDate's
 * month. It hands both lists to a CalendarAdapter created on the first call. A tap reaches
 * handleCellClicked, which calls doSelectDate to update the shared selectedCells and selectedCals
 * lists and the cells' selected and range flags, refreshes the adapter, and then informs the
 * listeners. init must run before the first measure pass, and the FluentInitializer it returns
 * then sets the mode or the initial dates.
 */
package com.calbelor.ui.view.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.view.calendar.HLCalendarPickerView.SelectionMode.RANGE_WITH_INACTIVE_FIRST_DAY
import com.calbelor.ui.view.calendar.MonthCellDescriptor.RangeState
import com.calbelor.utils.AndroidUtils
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.WeekFields

/**
 * The only constructor takes an AttributeSet, so the view is built from layout XML; until init
 * runs, months is empty and onMeasure fails.
 */
@Suppress("TooManyFunctions", "LargeClass")
class HLCalendarPickerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    /**
     * This and dayTextColorResId are read from XML here, yet init resets both to their defaults
     * before it builds MonthViewOptions, so the adapter receives the defaults.
     */
    private var dayBackgroundResId: Int = 0
    private var dayTextColorResId: Int = 0
    private val titleTextColor: Int
    /**
     * Pixel height from cpv_rowHeight, or 0 when the attribute is absent; passed unchanged to
     * MonthViewOptions.
     */
    private val rowHeight: Int

    /**
     * Created on the first init only; validateAndUpdate reattaches it if adapter was cleared.
     */
    private var calendarAdapter: CalendarAdapter? = null

    /**
     * Captured once at construction; init takes its initial minCal and maxCal from it, and starts
     * the months at it unless minDate is earlier.
     */
    private val now = LocalDateTime.now()
    private lateinit var locale: Locale
    /**
     * Date that the cells' isToday flags and MonthViewOptions compare against; init refreshes it
     * from the clock.
     */
    lateinit var today: LocalDate
    /**
     * Start of minDate; taps and selectable cells need a date on or after it.
     */
    private lateinit var minCal: LocalDateTime
    /**
     * Start of maxDate, used as an exclusive upper bound, so the maxDate cell itself is neither
     * selectable nor accepted by a tap.
     */
    private lateinit var maxCal: LocalDateTime
    /**
     * Public and writable; assigning it directly changes how later taps are handled but does not
     * refresh the view, unlike FluentInitializer.inMode.
     */
    var selectionMode: SelectionMode = SelectionMode.SINGLE
    var onRangeSelectedListener: OnRangeSelectedListener? = null
    private var dateListener: OnDateSelectedListener? = null
    private var invalidDateListener: OnInvalidDateSelectedListener? = null
    var inactiveSelectedListener: OnInactiveDaySelected? = null
    /**
     * One entry per displayed month, in order; index i matches cells[i] and the adapter position
     * that is scrolled to.
     */
    private val months = arrayListOf<MonthDescriptor>()
    /**
     * Dates given to withSelectedDates, reselected when a tapped range exceeds the limit; init
     * does not clear it, so repeated calls accumulate.
     */
    private val initedSelectedDates = arrayListOf<LocalDate>()
    /**
     * In range modes it holds the tapped endpoints in tap order until a second endpoint arrives,
     * then every selected cell of the range in grid order.
     */
    private val selectedCells = arrayListOf<MonthCellDescriptor>()
    /**
     * Dates as picked, in pick order; in range modes this holds at most the start and end, not the
     * days between.
     */
    private val selectedCals = arrayListOf<LocalDate>()
    /**
     * Per month, a list of week rows of seven cells each, including the days of neighbouring
     * months that pad the first and last rows.
     */
    private val cells = arrayListOf<List<List<MonthCellDescriptor>>>()

    private lateinit var monthNameFormat: DateTimeFormatter
    private lateinit var monthNameFormatWithYear: DateTimeFormatter
    /**
     * Cursor for the month loop in init; after init it points one month past the last shown month.
     */
    private lateinit var monthCounter: LocalDate

    /**
     * Kept as a field so scrollToSelectedMonth can call scrollToPositionWithOffset on it.
     */
    private val linearLayoutManager = LinearLayoutManager(context)

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HLCalendarPickerView)
        dayBackgroundResId = ta.getResourceId(
            R.styleable.HLCalendarPickerView_cpv_dayBackground,
            R.drawable.hl_calendar_picker_day_bkg_default
        )
        dayTextColorResId = ta.getResourceId(
            R.styleable.HLCalendarPickerView_cpv_dayTextColor,
            R.color.hl_calendar_picker_day_txt_default
        )
        titleTextColor = ta.getColor(
            R.styleable.HLCalendarPickerView_cpv_titleColorText,
            ContextCompat.getColor(context, R.color.hl_calendar_text_active)
        )
        rowHeight = ta.getDimensionPixelSize(R.styleable.HLCalendarPickerView_cpv_rowHeight, 0)
        ta.recycle()
        locale = Locale.getDefault()
        today = now.toLocalDate()
        minCal = now
        maxCal = now
        monthCounter = now.toLocalDate()
        // These pattern formatters are replaced by init outside edit mode; in edit mode they label
        // the preview months.
        monthNameFormat = DateTimeFormatter.ofPattern(
                context.getString(R.string.hl_calendar_month_name_without_year_format),
                locale
            )
        monthNameFormatWithYear = DateTimeFormatter.ofPattern(
                getContext().getString(R.string.hl_calendar_month_name_format),
                locale
            )
        // The layout editor cannot configure the view, so a one-year preview with today selected
        // is built here to satisfy onMeasure.
        if (isInEditMode) {
            val start = LocalDate.now()
            val end = LocalDate.now().plusYears(1)
            init(start, end, SelectionMode.SINGLE)
            selectDate(LocalDate.now())
        }

        layoutManager = linearLayoutManager
    }

    @JvmOverloads
    fun init(
        minDate: LocalDate, maxDate: LocalDate,
        selectionMode: SelectionMode,
        locale: Locale = AndroidUtils.currentLocale()
    ): FluentInitializer {
        // Equal dates pass; only a minDate later than maxDate throws IllegalArgumentException.
        require(!minDate.isAfter(maxDate)) { "minDate must be before maxDate.  ${dbg(minDate, maxDate)}" }
        dayBackgroundResId = R.drawable.hl_calendar_picker_day_bkg_default
        dayTextColorResId = R.color.hl_calendar_picker_day_txt_default
        this.locale = locale
        today = LocalDate.now()
        this.selectionMode = selectionMode
        minCal = now
        maxCal = now.plusYears(1)
        // Months start at the earlier of minDate and today, so a future minDate still shows
        // today's month first; days before minDate are simply not selectable.
        monthCounter = if (minDate.isBefore(now.toLocalDate())) minDate else now.toLocalDate()
        // Outside edit mode both formatters print only the month name, taken from the hl_months
        // array instead of the locale's own names.
        if (!isInEditMode) {
            val monthsInNominative = context.getMonthsInNominative()
            monthNameFormat = DateTimeFormatterBuilder()
                .appendText(ChronoField.MONTH_OF_YEAR, monthsInNominative)
                .toFormatter()
            monthNameFormatWithYear = DateTimeFormatterBuilder()
                .appendText(ChronoField.MONTH_OF_YEAR, monthsInNominative)
                .toFormatter()
        }
        // Old selections are dropped without notifying listeners, because the lists are cleared
        // directly rather than through clearOldSelections.
        selectedCals.clear()
        selectedCells.clear()
        cells.clear()
        months.clear()

        minCal = minDate.atStartOfDay()
        maxCal = maxDate.atStartOfDay()

        val lastMonth = maxCal.month
        val lastYear = maxCal.year

        // Walks month by month up to maxDate's month. For minDate in November of year Y-1 and
        // maxDate in February of Y, it adds November, December, January and February, then stops
        // at March because 3 > 2 and its year is no longer below Y.
        while ((monthCounter.month <= lastMonth || monthCounter.year < lastYear)
            && monthCounter.year < lastYear + 1
        ) {
            // Only months in maxDate's year get the with-year formatter.
            val monthName =
                if (monthCounter.year == lastYear) {
                    monthNameFormatWithYear.format(monthCounter)
                } else {
                    monthNameFormat.format(monthCounter)
                }

            val monthDescriptor = MonthDescriptor(
                month = monthCounter.month,
                year = monthCounter.year,
                date = monthCounter,
                label = monthName
            )

            // Cells are built from selectedCals, which is empty at this point, so every fresh cell
            // starts unselected.
            cells.add(getMonthCells(monthDescriptor, monthCounter))
            months.add(monthDescriptor)

            monthCounter = monthCounter.plusMonths(1)
        }

        val options = MonthViewOptions(
            listener = this::handleCellClicked,
            today = today,
            rowHeight = rowHeight,
            dayBackgroundResId = dayBackgroundResId,
            dayTextColorResId = dayTextColorResId,
            titleTextColor = titleTextColor,
            locale = locale
        )
        // The adapter is created only once; later init calls leave it and its original options in
        // place.
        if (calendarAdapter == null) {
            calendarAdapter = CalendarAdapter(options, months, cells)
            adapter = calendarAdapter
        }
        return FluentInitializer()
    }

    /**
     * MONTH_OF_YEAR values run from 1 to 12, so each array index is shifted by one; the array
     * therefore has to list the months from January onward.
     */
    private fun Context.getMonthsInNominative(): MutableMap<Long, String> {
        return mutableMapOf<Long, String>().apply {
            resources.getStringArray(R.array.hl_months).forEachIndexed { index, monthName ->
                put(index + 1L, monthName)
            }
        }
    }

    /**
     * Reattaches the adapter if it was removed, then rebinds every month with
     * notifyDataSetChanged; each selection change ends here.
     */
    private fun validateAndUpdate() {
        if (adapter == null) {
            adapter = calendarAdapter
        }
        calendarAdapter?.notifyDataSetChanged()
    }

    /**
     * Offset 0 puts the top of that month at the top of the list.
     */
    private fun scrollToSelectedMonth(selectedIndex: Int) {
        linearLayoutManager.scrollToPositionWithOffset(selectedIndex, 0)
    }

    /**
     * Scrolls to the first month, in list order, that holds any selected date; failing that, to
     * the month holding today; if neither is shown it does not scroll.
     */
    private fun scrollToSelectedDates() {
        val today = LocalDate.now()
        var selectedIndex: Int? = null
        var todayIndex: Int? = null
        for (i in 0 until months.size) {
            val month = months[i]
            // Once a selected month is found the rest of the loop does nothing; a today month seen
            // earlier is kept only as the fallback.
            if (selectedIndex == null) {
                for (selectedCal in selectedCals) {
                    if (sameMonth(selectedCal, month)) {
                        selectedIndex = i
                        break
                    }
                }
                if (selectedIndex == null && todayIndex == null) {
                    if (sameMonth(today, month)) {
                        todayIndex = i
                    }
                }
            }
        }
        if (selectedIndex != null) {
            scrollToSelectedMonth(selectedIndex)
        } else if (todayIndex != null) {
            scrollToSelectedMonth(todayIndex)
        }
    }

    /**
     * Throws IllegalStateException when init has built no month, so init must be called before the
     * view is laid out.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        check(months.isNotEmpty()) { "Must have at least one month to display.  Did you forget to call configure()?" }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Selects through the same path as a tap, but any day of a shown month is accepted even
     * outside minDate to maxDate, and no listener is called apart from onDateUnselected while
     * clearing. Returns false when no shown month has the date, or when a MULTIPLE-mode call
     * toggled it off.
     */
    fun selectDate(date: LocalDate): Boolean {
        val cellWithMonthIndex = getMonthCellWithIndexByDate(date, false)
        return if (cellWithMonthIndex != null) {
            doSelectDate(date, cellWithMonthIndex.cell)
        } else {
            false
        }
    }

    /**
     * Receives taps relayed by the adapter through MonthViewOptions.listener.
     */
    private fun handleCellClicked(cell: MonthCellDescriptor) {
        // Captured before the change so onInactiveDaySelected can report the selection as it was
        // before this tap.
        val selectedDatesRangeOld = selectedDatesRange

        val date = cell.date
        // Accepts minDate through the day before maxDate; any other tap goes only to the
        // invalid-date listener.
        if (betweenDates(date, minCal.toLocalDate(), maxCal.toLocalDate())) {
            val wasSelected = doSelectDate(date, cell)
            when {
                wasSelected -> {
                    when {
                        // Two or more picked dates mean a completed range, or in MULTIPLE mode any
                        // second pick, so the range listener gets the dates of the first and last
                        // cells in selectedCells.
                        selectedCals.size > 1 -> {
                            onRangeSelectedListener?.onRangeSelected(
                                selectedCells[0].date,
                                selectedCells[selectedCells.size - 1].date,
                                rangeValid
                            )
                            // A range of more than 31 cells is reported and then discarded: the
                            // initial dates from withSelectedDates are reselected and scrolled to.
                            if (!rangeValid) {
                                clearOldSelections()
                                initedSelectedDates.forEach {
                                    selectDate(it)
                                }
                                scrollToSelectedDates()
                            }
                        }
                        // Reached only with fewer than two picked dates, so it fires when the
                        // first pick of a range lands on minDate in RANGE_WITH_INACTIVE_FIRST_DAY
                        // mode.
                        isInactiveDaySelected -> {
                            inactiveSelectedListener?.onInactiveDaySelected(
                                cell.date,
                                selectedDatesRangeOld
                            )
                        }
                    }
                }
            }

            // onDateUnselected here follows only a MULTIPLE-mode toggle off, the one case in which
            // doSelectDate returns false.
            if (wasSelected) {
                dateListener?.onDateSelected(date)
            } else {
                dateListener?.onDateUnselected(date)
            }
        } else {
            invalidDateListener?.onInvalidDateSelected(date)
        }
    }

    /**
     * Applies one pick to the selection lists and the cell flags; returns false only when a
     * MULTIPLE-mode pick removed an already selected date.
     */
    private fun doSelectDate(selectedDate: LocalDate, cell: MonthCellDescriptor): Boolean {
        // Range states are recomputed from scratch below, so those of the current selection are
        // cleared first.
        clearRangeState()
        var date: LocalDate? = null
        when (selectionMode) {
            SelectionMode.SINGLE -> {
                clearOldSelections()
                date = selectedDate
            }
            SelectionMode.MULTIPLE -> {
                date = applyMultiSelect(selectedDate, selectedDate)
            }
            SelectionMode.RANGE, SelectionMode.RANGE_WITH_INACTIVE_FIRST_DAY -> {
                // A finished range is replaced by a new start, and so is a lone start when the new
                // date comes earlier; otherwise the new date becomes the end.
                if (selectedCals.size > 1) {
                    clearOldSelections()
                    date = selectedDate
                } else if (selectedCals.size == 1 && selectedDate.isBefore(selectedCals[0])) {
                    clearOldSelections()
                    date = selectedDate
                } else {
                    date = selectedDate
                }
            }
        }
        if (date != null) {
            // Skips the cell already at the head of the list, so tapping the start again in range
            // mode leaves a one-day selection instead of a zero-length range.
            if (selectedCells.size == 0 || selectedCells[0] != cell) {
                selectedCells.add(cell)
                cell.selected = true
                selectedCals.add(selectedDate)
            }
            // With two endpoints, every selectable cell from start to end inclusive is marked and
            // collected, in month, row and column order.
            if ((selectionMode == SelectionMode.RANGE || selectionMode == RANGE_WITH_INACTIVE_FIRST_DAY) && selectedCells.size > 1) {
                val start: LocalDate = selectedCells[0].date
                val end: LocalDate = selectedCells[1].date

                selectedCells[0].rangeState = RangeState.FIRST
                selectedCells[1].rangeState = RangeState.LAST

                selectedCells.clear()

                // Padding days of neighbouring months are never selectable, so each day is
                // collected once, from its own month's grid.
                cells.forEach {
                    it.forEach { cellList ->
                        cellList.forEachIndexed { index, cell ->
                            if ((cell.date.isAfter(start) || cell.date.isEqual(start)) &&
                                (cell.date.isBefore(end) || cell.date.isEqual(end)) &&
                                cell.isSelectable
                            ) {
                                cell.selected = true

                                val cellDate = cell.date
                                val cellDay = cellDate.dayOfMonth
                                val maxNumberOfDays = YearMonth
                                    .of(cellDate.year, cellDate.month)
                                    .lengthOfMonth()
                                // Row breaks and month ends split the drawn range: a LAST cell
                                // that opens a row or is its month's last day, and a FIRST cell
                                // that closes a row or is its month's last day, turn SINGLE. With
                                // Monday-first weeks, a range starting on a Sunday puts its FIRST
                                // cell in the last column, so that cell becomes SINGLE.
                                val beginningOfRange = index == 0 || cellDay == maxNumberOfDays || cell.date.isEqual(start)
                                val endOfRange = index == cellList.size - 1 || cellDay == maxNumberOfDays || cell.date.isEqual(end)

                                if (beginningOfRange && cell.rangeState == RangeState.LAST) {
                                    cell.rangeState = RangeState.SINGLE
                                }
                                if (endOfRange && cell.rangeState != RangeState.SINGLE && cell.rangeState == RangeState.FIRST) {
                                    cell.rangeState = RangeState.SINGLE
                                }

                                // Every other cell in the span becomes MIDDLE, even at a row edge.
                                if (cell.rangeState == RangeState.NONE) {
                                    cell.rangeState = RangeState.MIDDLE
                                }
                                selectedCells.add(cell)
                            }
                        }
                    }
                }
            } else if ((selectionMode == SelectionMode.RANGE || selectionMode == RANGE_WITH_INACTIVE_FIRST_DAY)
                && selectedCells.size == 1
            ) {
                // A single endpoint so far is drawn as a lone day.
                selectedCells[0].rangeState = RangeState.SINGLE
            } else if (selectionMode == SelectionMode.SINGLE) {
                selectedCells[0].rangeState = RangeState.SINGLE
            }

            // Counts cells that carry a range state, and from the 32nd such cell on flags cells
            // rangeValid false. At that boundary the 31st cell is closed as LAST (or SINGLE) and
            // the 32nd opened as FIRST (or SINGLE), so the valid and invalid parts draw as
            // separate spans. In MULTIPLE mode every state is NONE, so all cells stay valid.
            var day = 0

            for (c in 0 until selectedCells.size) {
                if (day >= 31) {
                    selectedCells[c].rangeValid = false

                    if (selectedCells[c - 1].rangeValid) {
                        if (selectedCells[c - 1].rangeState == RangeState.FIRST ||
                            selectedCells[c - 1].rangeState == RangeState.SINGLE
                        ) {
                            selectedCells[c - 1].rangeState = RangeState.SINGLE
                        } else {
                            selectedCells[c - 1].rangeState = RangeState.LAST
                        }
                        if (selectedCells[c].rangeState == RangeState.LAST ||
                            selectedCells[c].rangeState == RangeState.SINGLE
                        ) {
                            selectedCells[c].rangeState = RangeState.SINGLE
                        } else {
                            selectedCells[c].rangeState = RangeState.FIRST
                        }
                    }
                } else {
                    selectedCells[c].rangeValid = true
                }

                if (selectedCells[c].rangeState != RangeState.NONE) {
                    ++day
                }
            }
        }
        validateAndUpdate()
        return date != null
    }

    /**
     * Only the drawn range shape is reset; selected flags and both lists stay as they are.
     */
    private fun clearRangeState() {
        for  (cell in selectedCells) {
            cell.rangeState = RangeState.NONE
        }
    }

    /**
     * In range modes only the first and last cells in the list are reported to onDateUnselected,
     * so the days inside a range are not; in the other modes each cell is reported.
     */
    private fun clearOldSelections() {
        for (cell in selectedCells) {
            cell.selected = false
            cell.rangeState = RangeState.NONE
            val date: LocalDate = cell.date
            if (selectionMode == SelectionMode.RANGE || selectionMode == RANGE_WITH_INACTIVE_FIRST_DAY) {
                val index = selectedCells.indexOf(cell)

                if (index == 0 || index == selectedCells.size - 1) {
                    dateListener?.onDateUnselected(date)
                }
            } else {
                if (dateListener != null) {
                    dateListener?.onDateUnselected(date)
                }
            }
        }
        selectedCells.clear()
        selectedCals.clear()
    }

    /**
     * Toggles a date in MULTIPLE mode: returns null when it was already selected and has now been
     * removed from both lists; otherwise returns the date so doSelectDate adds it.
     */
    private fun applyMultiSelect(date: LocalDate, selectedDate: LocalDate): LocalDate? {
        var date: LocalDate? = date
        for (cell in selectedCells) {
            if (cell.date == date) {
                // De-select if already selected
                cell.selected = false
                // Breaking right after remove keeps the for-each loop from reading the list after
                // it changed.
                selectedCells.remove(cell)
                date = null
                break
            }
        }
        for (cal in selectedCals) {
            if (sameDate(cal, selectedDate)) {
                selectedCals.remove(cal)
                break
            }
        }
        return date
    }

    class MonthCellWithMonthIndex(val cell: MonthCellDescriptor)

    /**
     * Returns the first matching cell in grid order. With isAcceptInvalid false, isCurrentMonth
     * alone suffices, so padding cells never match, since isSelectable also needs isCurrentMonth.
     */
    private fun getMonthCellWithIndexByDate(date: LocalDate, isAcceptInvalid: Boolean): MonthCellWithMonthIndex? {
        for (monthCells in cells) {
            for (weekCells in monthCells) {
                for (monthCell in weekCells) {
                    val sameDate = sameDate(monthCell.date, date)
                    val dateRangeCorrect = (!isAcceptInvalid && monthCell.isCurrentMonth) ||
                            monthCell.isSelectable
                    if (sameDate && dateRangeCorrect) {
                        return MonthCellWithMonthIndex(monthCell)
                    }
                }
            }
        }
        return null
    }

    /**
     * Builds the week rows for one month, from the week containing its first day through the week
     * containing its last day.
     */
    private fun getMonthCells(month: MonthDescriptor, startCal: LocalDate): List<List<MonthCellDescriptor>> {
        // Moves the first of the month back to the first day of its week under the default locale,
        // not the locale given to init.
        val dayWeek = LocalDate.of(startCal.year, startCal.month, 1)
            .with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1)
        // dayValue ends at 1 for Monday-first and Sunday-first weeks: a Monday is ISO 1, and a
        // Sunday's ISO 7 minus 6 is 1, so in both cases the grid starts on dayWeek itself.
        var dayValue = dayWeek.dayOfWeek.value

        if (WeekFields.of(Locale.getDefault()).firstDayOfWeek == DayOfWeek.SUNDAY) {
            dayValue -= DayOfWeek.values().size - 1
        }
        var cal = dayWeek.minusDays(dayValue - 1L)
        var minSelectedCal: LocalDate? = null
        var maxSelectedCal: LocalDate? = null
        minSelectedCal = if (selectedCals.isNotEmpty()) minDate(selectedCals) else null
        maxSelectedCal = if (selectedCals.isNotEmpty()) maxDate(selectedCals) else null

        var weekRows: MutableList<List<MonthCellDescriptor>> = mutableListOf()
        // Adds rows while a row starts in this month, an earlier month of the same year, or an
        // earlier year; the year bound ends December's grid once a row would start in January.
        while((cal.month.value < (month.month.value) + 1 || cal.year < month.year) && cal.year <= month.year) {
            val weekCells = mutableListOf<MonthCellDescriptor>()
            weekRows.add(weekCells)
            for (c in 0..6) {
                val isCurrentMonth = cal.month == month.month
                // Padding cells of neighbouring months never show as selected.
                val isSelected = isCurrentMonth && containsDate(selectedCals, cal)
                val isSelectable = (isCurrentMonth
                        && betweenDates(cal, minCal.toLocalDate(), maxCal.toLocalDate()))
                // Only in RANGE_WITH_INACTIVE_FIRST_DAY mode is the minDate cell flagged for the
                // adapter.
                val isInactiveSelectedDay: Boolean
                if (selectionMode == RANGE_WITH_INACTIVE_FIRST_DAY) {
                    isInactiveSelectedDay = sameDate(cal, minCal.toLocalDate())
                } else {
                    isInactiveSelectedDay = false
                }
                val isToday = sameDate(cal, today)
                val dayValue = cal.dayOfMonth
                var rangeState = RangeState.NONE
                // With two or more picked dates, cells between the earliest and the latest get
                // FIRST, LAST or MIDDLE, padding cells included.
                if (selectedCals.size > 1 && minSelectedCal != null && maxSelectedCal != null) {
                    if (selectionMode != SelectionMode.SINGLE) {
                        if (sameDate(minSelectedCal, cal)) {
                            rangeState = RangeState.FIRST
                        } else if (sameDate(maxDate(selectedCals), cal)) {
                            rangeState = RangeState.LAST
                        } else if (betweenDates(cal, minSelectedCal, maxSelectedCal)) {
                            rangeState = RangeState.MIDDLE
                        }
                    } else {
                        rangeState = RangeState.SINGLE
                    }
                }

                val monthCell = MonthCellDescriptor(
                    cal,
                    isCurrentMonth,
                    isSelectable,
                    isSelected,
                    isToday,
                    isInactiveSelectedDay,
                    dayValue,
                    rangeState,
                    true
                )
                weekCells.add(monthCell)
                cal = cal.plusDays(1)
            }
        }
        return weekRows
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        this.dateListener = listener
    }

    enum class SelectionMode {
        /**
         * Only one date will be selectable.  If there is already one selected it will be unselected.
         */
        SINGLE,
        /**
         * Multiple dates will be selectable.  Selecting an already-selected date will un-select it.
         */
        MULTIPLE,

        /**
         * Two taps pick a start and an end; a tap on or after the start becomes the end, while an
         * earlier tap or a tap after a finished range starts over. Ranges of more than 31 cells
         * are rejected.
         */
        RANGE,

        /**
         * Same as RANGE, but the minDate cell is flagged inactive and a first pick on minDate is
         * reported to OnInactiveDaySelected.
         */
        RANGE_WITH_INACTIVE_FIRST_DAY
    }

    interface OnRangeSelectedListener {
        /**
         * validRange is false when the range covered more than 31 cells; the picker then restores
         * its initial dates.
         */
        fun onRangeSelected(startDate: LocalDate, finishDate: LocalDate, validRange: Boolean)
    }

    interface OnDateSelectedListener {
        fun onDateSelected(date: LocalDate)
        fun onDateUnselected(date: LocalDate)
    }

    interface OnInvalidDateSelectedListener {
        fun onInvalidDateSelected(date: LocalDate)
    }

    interface OnInactiveDaySelected {
        /**
         * prevDates holds the first and last dates selected before the tap, or fewer if fewer were
         * selected.
         */
        fun onInactiveDaySelected(date: LocalDate, prevDates: List<LocalDate>)
    }

    /**
     * Returned by init so configuration calls can be chained; being inner, it acts on the picker
     * that created it.
     */
    inner class FluentInitializer {
        /**
         * Switches [HLCalendarPickerView]'s selection mode and refreshes the calendar.
         */
        fun inMode(mode: SelectionMode): FluentInitializer {
            // Changes only how later picks are handled; existing cells, selections and
            // inactive-day flags stay as init built them.
            selectionMode = mode
            validateAndUpdate()
            return this
        }

        /**
         * Selects the given dates and remembers them as the initial selection,
         * which is restored when an invalid range gets picked.
         */
        fun withSelectedDates(selectedDates: Collection<LocalDate>): FluentInitializer {
            if (selectionMode == SelectionMode.SINGLE && selectedDates.size > 1) {
                throw IllegalArgumentException("SINGLE mode can't be used with multiple selectedDates")
            }
            // Stored before selecting so they can be restored after a too-long range; in range
            // modes two dates form a range through the normal selection path, and no
            // onDateSelected is fired for them.
            initedSelectedDates.addAll(selectedDates)
            for (date in selectedDates) {
                selectDate(date)
            }
            scrollToSelectedDates()
            validateAndUpdate()
            return this
        }

    }

    /**
     * Counts selected cells, not calendar days; in range modes that is every selectable day from
     * start to end, so 31 cells pass and 32 fail.
     */
    private val rangeValid: Boolean
        get() = selectedCells.size <= 31

    /**
     * Reads selectedCals[0], so it may be evaluated only while something is selected, as
     * handleCellClicked does after a successful pick.
     */
    private val isInactiveDaySelected: Boolean
        get() = selectionMode == RANGE_WITH_INACTIVE_FIRST_DAY
                && sameDate(selectedCals[0], minCal.toLocalDate())

    /**
     * Sorted because selectedCells is in tap order until a range is complete.
     */
    private val selectedDates: List<LocalDate>
        get() = selectedCells.map { it.date }.sorted()

    /**
     * Earliest and latest selected dates: empty with no selection, one element with a single cell,
     * otherwise two.
     */
    val selectedDatesRange: List<LocalDate>
        get() {
            val inactiveList = selectedDates
            val finalList = mutableListOf<LocalDate>()
            if (inactiveList.isNotEmpty()) {
                finalList.add(inactiveList[0])
            }
            if (inactiveList.size > 1) {
                finalList.add(inactiveList[inactiveList.size - 1])
            }
            return finalList
        }

    /**
     * Notifies onDateUnselected as clearOldSelections does; initedSelectedDates and the month grid
     * are kept.
     */
    fun reset() {
        clearRangeState()
        clearOldSelections()
        validateAndUpdate()
    }

    companion object {
        private fun dbg(minDate: LocalDate, maxDate: LocalDate): String {
            return "minDate: $minDate\nmaxDate: $maxDate"
        }

        private fun containsDate(selectedCals: List<LocalDate>, cal: LocalDate): Boolean {
            if (selectedCals.isNotEmpty()) {
                for (selectedCal in selectedCals) {
                    if (sameDate(cal, selectedCal)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * minDate and maxDate sort the list and take the head, so both throw on an empty list;
         * callers check isNotEmpty first.
         */
        private fun minDate(selectedCals: List<LocalDate>): LocalDate {
            return selectedCals.sorted()[0]
        }

        private fun maxDate(selectedCals: List<LocalDate>): LocalDate {
            return selectedCals.sortedByDescending { it }[0]
        }

        /**
         * Matching day-of-year and year means the two dates are equal.
         */
        private fun sameDate(cal: LocalDate, selectedDate: LocalDate): Boolean {
            return cal.dayOfYear == selectedDate.dayOfYear && cal.year == selectedDate.year
        }

        /**
         * The lower bound is inclusive and the upper exclusive: with minCal on day 10 and maxCal
         * on day 20 of one month, days 10 through 19 pass and day 20 fails.
         */
        private fun betweenDates(cal: LocalDate, minCal: LocalDate, maxCal: LocalDate): Boolean {
            return (cal.isAfter(minCal) || cal.isEqual(minCal)) && cal.isBefore(maxCal)
        }

        /**
         * The day of the month is ignored; only month and year must match.
         */
        private fun sameMonth(cal: LocalDate, month: MonthDescriptor): Boolean {
            return cal.month == month.month && cal.year == month.year
        }
    }
}
