/*
 * Renders the flight-info list's disclaimer row. The adapter asks isForViewType which delegate
 * owns an item, then calls onCreateViewHolder to inflate the fixed disclaimer layout.
 * onBindViewHolder then leaves the row untouched, because nothing in it depends on the item.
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

class FlightInfoDisclaimerDelegate : AbsListItemAdapterDelegate<FlightInfoViewModelExperemental.FlightInfoDisclaimer, FlightInfoViewModelExperemental, FlightInfoDisclaimerDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Uses the inflater from the parent's context, with attachToRoot false so that the
        // RecyclerView attaches the row itself.
        val view = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            .let { it as LayoutInflater }
            .inflate(R.layout.item_flight_info_disclaimer, parent, false)

        return ViewHolder(view)
    }

    override fun isForViewType(
        item: FlightInfoViewModelExperemental,
        items: List<FlightInfoViewModelExperemental>,
        position: Int
    ): Boolean {
        // Matching on the disclaimer subtype is what routes only disclaimer items to this
        // delegate.
        return item is FlightInfoViewModelExperemental.FlightInfoDisclaimer
    }

    override fun onBindViewHolder(
        item: FlightInfoViewModelExperemental.FlightInfoDisclaimer,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // nothing
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
