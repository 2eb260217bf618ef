/*
 * Shows a vertical list of months, each bound to a MonthView with the decorators and a click
 * listener. init() builds the month list from the first date's month up to the last date's month.
 * Taps go out through onDateSelected, and the owner chooses what becomes selected by calling
 * selectDate. Every state change calls update(), which rebinds all months, so the decorators
 * re-run isSelected and priceColor on every visible cell. The selected days, mode and price model
 * are shared by the decorators and change only through the public methods.
 */
package ru.cyvatix.screen.calendar.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.base.R
import ru.cyvatix.screen.calendar.objects.CalendarPricesModel
import java.util.Calendar
import java.util.Date

/**
 * Scrolling list of months between a first and a last date, one grid of days per month. Days
 * outside that range are disabled. Picked days are highlighted (in [SelectionMode.RANGE] the days
 * between the first and the last picked day too), and with min prices on, each day is coloured by
 * its price against the month's average: green below, red above.
 *
 * A tap on a day goes to the listener only: the owner decides what becomes selected.
 */
class CalendarPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    enum class SelectionMode { SINGLE, MULTIPLE, RANGE }

    /**
     * Until init() is called the range is today's midnight to today's midnight, a single month.
     */
    private var minDate: Calendar = startOfDay(Date())
    private var maxDate: Calendar = startOfDay(Date())
    private var displayDatesOutsideMonth = false
    private var showMinPrices = false
    private var selectionMode = SelectionMode.SINGLE
    /**
     * Kept sorted by time with no two entries on the same day; RANGE reads only the first and the
     * last entry.
     */
    private val selectedDays = mutableListOf<Calendar>()
    private var pricesModel: CalendarPricesModel? = null
    private var onDateSelected: ((Date) -> Unit)? = null
    private val months = mutableListOf<Calendar>()
    private val monthAdapter = MonthAdapter()
    /**
     * Colours are resolved once, from the context the view was created with.
     */
    private val selectedColor = ContextCompat.getColor(context, R.color.brand_primary_500)
    private val priceBelowAverageColor = ContextCompat.getColor(context, R.color.green_800)
    private val priceAboveAverageColor = ContextCompat.getColor(context, R.color.red_800)

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = monthAdapter
    }

    /**
     * Shows the months from [minDate] to [maxDate]; earlier selections and prices are kept.
     */
    fun init(minDate: Date, maxDate: Date, displayDatesOutsideMonth: Boolean, showMinPrices: Boolean, passengersCount: Int) {
        // Dates are cut to midnight so that comparisons with the midnight day Calendars built
        // elsewhere in the view line up.
        this.minDate = startOfDay(minDate)
        this.maxDate = startOfDay(maxDate)
        this.displayDatesOutsideMonth = displayDatesOutsideMonth
        this.showMinPrices = showMinPrices
        months.clear()
        // Starts at the first of minDate's month and steps a month at a time while not past
        // maxDate. For example, 15 Mar to 2 May gives 1 Mar, 1 Apr and 1 May; 1 Jun is after 2
        // May, so the loop stops.
        val month = (this.minDate.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        while (!month.after(this.maxDate)) {
            months.add(month.clone() as Calendar)
            month.add(Calendar.MONTH, 1)
        }
        update()
    }

    fun setSelectionMode(mode: SelectionMode) {
        selectionMode = mode
        update()
    }

    fun setOnDateSelectedListener(listener: (Date) -> Unit) {
        onDateSelected = listener
    }

    fun clearOldSelections() {
        selectedDays.clear()
        update()
    }

    fun selectDate(date: Date) {
        val day = startOfDay(date)
        // SINGLE replaces the selection, while MULTIPLE and RANGE add to it; picking an already
        // selected day changes nothing but the rebind.
        if (selectionMode == SelectionMode.SINGLE) selectedDays.clear()
        if (selectedDays.none { sameDay(it, day) }) selectedDays.add(day)
        selectedDays.sortBy { it.timeInMillis }
        update()
    }

    fun setPriceData(pricesModel: CalendarPricesModel) {
        this.pricesModel = pricesModel
        update()
    }

    fun clearPrices() {
        pricesModel = null
        update()
    }

    fun update() {
        monthAdapter.notifyDataSetChanged()
    }

    fun scrollToDate(date: Date) {
        val day = startOfDay(date)
        // Matches by year and month only; a date outside the shown months leaves the scroll
        // position as it is.
        val index = months.indexOfFirst { it.get(Calendar.YEAR) == day.get(Calendar.YEAR) && it.get(Calendar.MONTH) == day.get(Calendar.MONTH) }
        if (index >= 0) scrollToPosition(index)
    }

    private fun isSelected(day: Calendar): Boolean {
        if (selectedDays.any { sameDay(it, day) }) return true
        // Both ends count as selected. For example, with 3 and 7 June selected, 5 June lies in
        // range; with three picks, the range runs from the earliest to the latest, and one pick
        // marks just that day.
        if (selectionMode == SelectionMode.RANGE && selectedDays.size >= 2) {
            return !day.before(selectedDays.first()) && !day.after(selectedDays.last())
        }
        return false
    }

    private fun priceColor(day: Calendar): Int? {
        // No colour without a model or with min prices off. Days at about the average get none
        // either, and a day in both lists is green because the below-average list is checked
        // first.
        val model = pricesModel ?: return null
        if (!showMinPrices) return null
        val month = day.get(Calendar.MONTH)
        val year = day.get(Calendar.YEAR)
        return when {
            model.getDatesBelowAveragePrice(month, year).any { sameDay(startOfDay(it), day) } -> priceBelowAverageColor
            model.getDatesAboveAveragePrice(month, year).any { sameDay(startOfDay(it), day) } -> priceAboveAverageColor
            else -> null
        }
    }

    private inner class MonthAdapter : Adapter<MonthViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder =
            MonthViewHolder(MonthView(parent.context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            })

        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            // Cells are a seventh of the list's width, integer-divided. Before layout the width is
            // 0, so the screen width is used instead, e.g. 1080 / 7 = 154 px.
            val cellSize = (width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels) / DAYS_IN_WEEK
            holder.monthView.bind(months[position], minDate, maxDate, displayDatesOutsideMonth, cellSize, decorators, monthListener)
        }

        override fun getItemCount(): Int = months.size
    }

    private class MonthViewHolder(val monthView: MonthView) : ViewHolder(monthView)

    /**
     * Read only when a month is bound, so it is used after the view and all its fields are set up.
     */
    private val monthListener = object : MonthView.Listener {
        override fun handleClick(date: Date) {
            onDateSelected?.invoke(date)
        }
    }

    /**
     * Selected days get a filled circle; other days are coloured by their price.
     */
    private val decorators: List<CalendarCellDecorator> = listOf(
        object : CalendarCellDecorator {
            override fun decorate(cellView: TextView, date: Date) {
                val day = startOfDay(date)
                // A selected day gets a filled oval and white text; any other day changes text
                // colour only when priceColor gives one.
                if (isSelected(day)) {
                    cellView.background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(selectedColor)
                    }
                    cellView.setTextColor(Color.WHITE)
                } else {
                    priceColor(day)?.let(cellView::setTextColor)
                }
            }
        }
    )

    companion object {
        private const val DAYS_IN_WEEK = 7

        // Uses the default time zone and locale calendar.
        private fun startOfDay(date: Date): Calendar = Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Compares year and day of year, so the time of day is ignored, e.g. 31 Dec 2023 and 31
        // Dec 2024 differ.
        private fun sameDay(first: Calendar, second: Calendar): Boolean =
            first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
                first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
    }
}
