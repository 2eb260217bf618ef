/*
 * Month header that inflates its own layout and shows the month's display name, capitalized, next
 * to the numeric year.
 */
package com.ixdelia.ui.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixdelia.ui.R
import com.ixdelia.ui.calendar.model.MonthHeaderItem
import com.ixdelia.utils.kotlin.getDisplayName
import kotlinx.android.synthetic.main.item_calendar_month_header.view.*
import kotlin.jvm.JvmOverloads

class DefaultMonthHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    MonthHeaderView {

    /**
     * Attaches the inflated children directly to this layout, so the bound views must exist before
     * bind is called.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_calendar_month_header, this, true)
    }

    override fun bind(model: MonthHeaderItem) {
        // The month name from getDisplayName is passed through capitalize. For example, "march"
        // becomes "March".
        monthTextView.text = model.yearMonth.month.getDisplayName().capitalize()
        yearTextView.text = model.yearMonth.year.toString()
    }
}
