/*
 * Row describing a technical stop: setData joins the IATA code with an optional airport name and
 * formats it into a string resource. Factory.create inflates the layout without attaching it, and
 * its root must be this view.
 */
package ru.cyvatix.screen.ticketdetails.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.android.synthetic.main.ticket_technical_stop.view.*
import ru.cyvatix.base.R

class TechnicalStopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun setData(iata: String, airportName: String?) {
        // With code "ABC" and name "Name" the result is "ABC Name"; a null name leaves just "ABC".
        val destination = "$iata${if (airportName != null) " $airportName" else ""}"
        tvStopName.text = resources.getString(R.string.technical_stop, destination)
    }

    companion object Factory {
        fun create(parent: ViewGroup): TechnicalStopView {
            return LayoutInflater.from(parent.context).inflate(R.layout.ticket_technical_stop, parent, false) as TechnicalStopView
        }
    }
}
