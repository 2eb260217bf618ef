/*
 * Shows one search date, outbound or return, picked by an XML attribute read during construction.
 * Init reads the type, inflates the child layout into this view, then sets the calendar icon and
 * hides the remove button for the one-way type. Callers pass dates as yyyy-MM-dd strings to
 * updateView, and a callback registered with onRemoveReturnClicked runs when the remove button is
 * tapped.
 */
package ru.cyvatix.screen.searchform.simple.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import cyvatix.common.ui.util.MonkeySafeClickListener

import kotlinx.android.synthetic.main.simple_search_date_view.view.*

import ru.cyvatix.base.R
import ru.cyvatix.screen.searchform.rootsearchform.PrioritizedTextBuilder
import ru.cyvatix.utils.DateUtils

class SimpleSearchDateView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {

    companion object {
        const val ONE_WAY_TYPE = 0
        const val RETURN_TYPE = 1
    }

    private val prioritizedTextBuilder: PrioritizedTextBuilder = PrioritizedTextBuilder
        .createDefault(context.theme)

    /**
     * Must be assigned through onRemoveReturnClicked before the remove button is tapped, because
     * reading a lateinit property before assignment throws.
     */
    private lateinit var removeReturnListener: () -> Unit

    /**
     * Set from the XML attribute during init; assigning it later does not re-run setUpType, so the
     * icon and button visibility stay as first set.
     */
    var type: Int = ONE_WAY_TYPE

    init {
        // Must run before setUpType, which reads type.
        getCustomAttributes(attrs)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.simple_search_date_view, this, true) as SimpleSearchDateView
        setUpType()

        btnRemoveReturn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                removeReturnDate()
            }
        })
    }

    private fun removeReturnDate() {
        removeReturnListener.invoke()
    }

    fun updateView(date: String) {
        tvDate.text = formatDate(date)
    }

    fun updateView(date: String, returnEnabled: Boolean) {
        // When the return is disabled, date is ignored: the remove button is hidden and a fixed
        // string is shown in its place.
        if (returnEnabled) {
            btnRemoveReturn.visibility = View.VISIBLE
            tvDate.text = formatDate(date)
        } else {
            btnRemoveReturn.visibility = View.GONE
            tvDate.text = resources.getString(R.string.return_disabled_text)
        }
    }

    fun onRemoveReturnClicked(removeReturnListener: (() -> Unit)) {
        this.removeReturnListener = removeReturnListener
    }

    private fun getCustomAttributes(attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SimpleSearchDateView)
        type = attributes.getInt(R.styleable.SimpleSearchDateView_simple_search_type, ONE_WAY_TYPE)
        attributes.recycle()
    }

    private fun setUpType() {
        when (type) {
            ONE_WAY_TYPE -> {
                ivCalendarType.setImageResource(R.drawable.ic_direct_calendar)
                btnRemoveReturn.visibility = View.GONE
            }
            RETURN_TYPE -> {
                ivCalendarType.setImageResource(R.drawable.ic_return_calendar)
            }
        }
    }

    private fun formatDate(date: String): CharSequence? {
        // Both calls expect date in yyyy-MM-dd; the day-and-month text and the full weekday name
        // go to the builder as two separate parts.
        val formattedDate = DateUtils.convertDateFromToWithoutDot(date, "yyyy-MM-dd", "d MMMM")
        val weekday = DateUtils.convertDateFromTo(date, "yyyy-MM-dd", "EEEE")
        return prioritizedTextBuilder.getPrioritizedText(formattedDate, weekday)
    }
}
