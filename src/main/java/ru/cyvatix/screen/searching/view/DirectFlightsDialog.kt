/*
 * Alert dialog shown when a search finds no flights, showing on which weekdays direct flights
 * depart and, for round trips, return. Build it through create() so that directFlightsData is set
 * before onCreateView reads it. onCreateView places the week rows in a custom view, and
 * onViewCreated then sets the title, message and negative button text. Pressing the negative
 * button runs the base handling first and then the optional returnListener.
 */
package ru.cyvatix.screen.searching.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.cyvatix.api.directflights.DirectFlightsData
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

class DirectFlightsDialog : AsAlertDialog() {

    /**
     * Read in onCreateView, so it must be assigned before the view is created, which create()
     * does.
     */
    lateinit var directFlightsData: DirectFlightsData

    var returnListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedState)
        val customView = inflater.inflate(R.layout.direct_flights_no_results_dialog, container, false)
        setCustomView(customView)

        // A null returnDates means a one-way trip: the departure row then shows no direction icon
        // and the return row is hidden.
        val direction = if (directFlightsData.returnDates == null) {
            DirectFlightsWeekView.Direction.NONE
        } else {
            DirectFlightsWeekView.Direction.DEPART
        }
        val departureWeekView = customView.findViewById<DirectFlightsWeekView>(R.id.wvDepartureDates)
        departureWeekView.setData(directFlightsData.departDates, direction)
        if (directFlightsData.returnDates != null) {
            // The return row is fetched as a FrameLayout only to toggle its visibility, which
            // works because DirectFlightsWeekView extends FrameLayout.
            customView.findViewById<FrameLayout>(R.id.wvReturnDates).visibility = View.VISIBLE
            val returnWeekView = customView.findViewById<DirectFlightsWeekView>(R.id.wvReturnDates)
            returnWeekView.setData(directFlightsData.returnDates, DirectFlightsWeekView.Direction.RETURN)
        } else {
            customView.findViewById<FrameLayout>(R.id.wvReturnDates).visibility = View.GONE
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.no_flights)
        setMessage(R.string.direct_flights_searching_description)
        setNegativeBtnText(R.string.to_search_form)
    }

    override fun onNegativeButtonClick() {
        super.onNegativeButtonClick()
        returnListener?.invoke()
    }

    companion object {

        fun create(
            directFlightsData: DirectFlightsData,
            onReturn: (() -> Unit)? = null
        ): DirectFlightsDialog {
            return DirectFlightsDialog().apply {
                this.directFlightsData = directFlightsData
                returnListener = onReturn
            }
        }
    }
}
