/*
 * Shows one month's header: the month name, the year only when it differs from the current one,
 * and a choose control that reports that month to a listener. The layout is inflated once in init,
 * while bind may run again when a view is reused, and each call replaces the click handler with
 * one for the new month.
 */
package ru.cyvatix.screen.pricecalendar.calendar.month

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.ixdelia.ui.calendar.model.MonthHeaderItem
import com.ixdelia.ui.calendar.view.MonthHeaderView
import com.ixdelia.utils.kotlin.getDisplayName

import kotlinx.android.synthetic.main.view_selectable_month_header.view.*

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

import ru.cyvatix.base.R

class ClickableMonthHeaderView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), MonthHeaderView {

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_selectable_month_header, this, true)
    }

    var listener: Listener? = null

    override fun bind(model: MonthHeaderItem) {
        tvMonthTitle.text = model.yearMonth.month.getDisplayName().capitalize()
        // This is empty for months in the current calendar year, so only headers of other years
        // show a year.
        tvMonthYear.text = if (LocalDate.now().year != model.yearMonth.year) model.yearMonth.year.toString() else ""
        tvMonthChoose.setOnClickListener(object : MonkeySafeClickListener() {
            // The listener is read at click time, so one set after bind still works, and a null
            // listener makes the click do nothing.
            override fun onSafeClick(v: View) = listener?.onMonthSelect(model.yearMonth) ?: Unit
        })
    }

    interface Listener {
        fun onMonthSelect(month: YearMonth)
    }
}
