/*
 * Shows the search form's departure and return dates as two child views inflated from
 * search_date_view, and forwards taps on them to a ReturnSearchViewCallback. updateView pushes the
 * dates into both children and sets matching accessibility descriptions. Taps and the
 * remove-return action all go to the single listener field.
 */
package ru.cyvatix.screen.searchform.rootsearchform.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import kotlinx.android.synthetic.main.search_date_view.view.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.searchform.simple.view.SimpleSearchDateView
import ru.cyvatix.utils.DateUtils

class SearchDateViewContainer(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Must be assigned before the first tap, because each click handler reads it and an unassigned
     * lateinit throws.
     */
    lateinit var listener: ReturnSearchViewCallback

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.search_date_view, this, true)

        // Runs after inflation, because the synthetic view accessors used in setUpCallbacks look
        // up children inside the inflated layout.
        setUpCallbacks()
    }

    fun updateView(departDate: String, returnDate: String, returnEnabled: Boolean) {
        (departureDateView as SimpleSearchDateView).updateView(departDate)
        val departureString = getReadableDate(departDate)
        departureDateView.contentDescription = resources.getString(R.string.tb_departure_date, departureString)

        (returnDateView as SimpleSearchDateView).updateView(returnDate, returnEnabled)
        // When return is disabled, the description uses the not-selected text instead of
        // formatting returnDate.
        val returnDateText = if (returnEnabled) getReadableDate(returnDate) else resources.getString(R.string.tb_not_selected)
        returnDateView.contentDescription = resources.getString(R.string.tb_return_date, returnDateText)
    }

    interface ReturnSearchViewCallback {
        fun onDepartureClicked()
        fun onReturnClicked()
        fun onRemoveReturnClicked()
    }

    fun setUpCallbacks() {
        departureDateView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener.onDepartureClicked()
            }
        })

        returnDateView.onRemoveReturnClicked {
            listener.onRemoveReturnClicked()
        }

        returnDateView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener.onReturnClicked()
            }
        })
    }

    fun getReadableDate(date: String): String {
        // Reformats a yyyy-MM-dd string into day of month, full month name and full weekday for
        // the accessibility descriptions.
        return DateUtils.convertDateFromTo(date, "yyyy-MM-dd", "dd MMMM, EEEE")
    }

}
