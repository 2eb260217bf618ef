package ru.cyvatix.screen.calendar.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.base.R
import ru.cyvatix.screen.calendar.objects.CalendarPricesModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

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

    private var minDate: Calendar = startOfDay(Date())
    private var maxDate: Calendar = startOfDay(Date())
    private var displayDatesOutsideMonth = false
    private var showMinPrices = false
    private var selectionMode = SelectionMode.SINGLE
    private val selectedDays = mutableListOf<Calendar>()
    private var pricesModel: CalendarPricesModel? = null
    private var onDateSelected: ((Date) -> Unit)? = null
    private val months = mutableListOf<Calendar>()
    private val monthAdapter = MonthAdapter()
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
        this.minDate = startOfDay(minDate)
        this.maxDate = startOfDay(maxDate)
        this.displayDatesOutsideMonth = displayDatesOutsideMonth
        this.showMinPrices = showMinPrices
        months.clear()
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
        val index = months.indexOfFirst { it.get(Calendar.YEAR) == day.get(Calendar.YEAR) && it.get(Calendar.MONTH) == day.get(Calendar.MONTH) }
        if (index >= 0) scrollToPosition(index)
    }

    private fun isSelected(day: Calendar): Boolean {
        if (selectedDays.any { sameDay(it, day) }) return true
        if (selectionMode == SelectionMode.RANGE && selectedDays.size >= 2) {
            return !day.before(selectedDays.first()) && !day.after(selectedDays.last())
        }
        return false
    }

    private fun priceColor(day: Calendar): Int? {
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

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder = MonthViewHolder(parent.context)

        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) = holder.bind(months[position])

        override fun getItemCount(): Int = months.size
    }

    private inner class MonthViewHolder(context: Context) : ViewHolder(LinearLayout(context)) {

        private val container = itemView as LinearLayout
        private val title = TextView(context).apply {
            setTypeface(typeface, Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            gravity = Gravity.CENTER
        }
        private val grid = GridLayout(context).apply { columnCount = DAYS_IN_WEEK }
        private val monthFormat = SimpleDateFormat("LLLL yyyy", Locale.getDefault())

        init {
            container.orientation = LinearLayout.VERTICAL
            container.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val padding = dp(8f)
            title.setPadding(0, padding, 0, padding)
            container.addView(title, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            container.addView(grid, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }

        fun bind(month: Calendar) {
            title.text = monthFormat.format(month.time)
            grid.removeAllViews()
            val firstDayOfWeek = month.firstDayOfWeek
            val day = month.clone() as Calendar
            // Steps back to the start of the week that holds the 1st.
            val offset = (day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK
            day.add(Calendar.DAY_OF_MONTH, -offset)
            val cellSize = (this@CalendarPickerView.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels) / DAYS_IN_WEEK
            do {
                for (i in 0 until DAYS_IN_WEEK) {
                    grid.addView(createDayView(day.clone() as Calendar, month, cellSize))
                    day.add(Calendar.DAY_OF_MONTH, 1)
                }
            } while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH))
        }

        private fun createDayView(day: Calendar, month: Calendar, cellSize: Int): TextView {
            val inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH)
            val enabled = inMonth && !day.before(minDate) && !day.after(maxDate)
            return TextView(itemView.context).apply {
                layoutParams = GridLayout.LayoutParams().apply {
                    width = cellSize
                    height = cellSize
                }
                gravity = Gravity.CENTER
                if (inMonth || displayDatesOutsideMonth) text = day.get(Calendar.DAY_OF_MONTH).toString()
                isEnabled = enabled
                alpha = if (enabled) 1f else DISABLED_ALPHA
                val selected = enabled && isSelected(day)
                val priceColor = if (enabled) priceColor(day) else null
                when {
                    selected -> {
                        background = GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            setColor(selectedColor)
                        }
                        setTextColor(Color.WHITE)
                    }
                    priceColor != null -> setTextColor(priceColor)
                }
                if (enabled) {
                    setOnClickListener { onDateSelected?.invoke(day.time) }
                }
            }
        }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    companion object {
        private const val DAYS_IN_WEEK = 7
        private const val DISABLED_ALPHA = 0.3f

        private fun startOfDay(date: Date): Calendar = Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        private fun sameDay(first: Calendar, second: Calendar): Boolean =
            first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
                first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
    }
}
