/*
 * Renders the list row shown when there is no flight information. isForViewType claims only
 * empty-marker items, and onCreateViewHolder inflates the fixed no-information layout.
 * onBindViewHolder leaves it as inflated, so every empty item looks the same.
 */
package ru.cyvatix.screen.flightinfo.experemental.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.screen.flightinfo.experemental.FlightInfoViewModelExperemental

class FlightInfoEmptyDelegate : AbsListItemAdapterDelegate<FlightInfoViewModelExperemental.FlightInfoEmpty, FlightInfoViewModelExperemental, FlightInfoEmptyDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {

        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        val view = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            .let { it as LayoutInflater }
            .inflate(R.layout.item_flight_info_no_information, parent, false)

        return ViewHolder(view)
    }

    override fun isForViewType(
        item: FlightInfoViewModelExperemental,
        items: List<FlightInfoViewModelExperemental>,
        position: Int
    ): Boolean {
        return item is FlightInfoViewModelExperemental.FlightInfoEmpty
    }

    override fun onBindViewHolder(
        item: FlightInfoViewModelExperemental.FlightInfoEmpty,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // nothing
    }

    /**
     * Holds only the root view, since no child view is updated after inflation.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
