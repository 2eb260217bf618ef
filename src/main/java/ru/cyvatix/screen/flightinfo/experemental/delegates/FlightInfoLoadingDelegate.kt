/*
 * Renders the placeholder row shown while flight information loads. The adapter routes items of
 * the loading subtype here through isForViewType, and onCreateViewHolder inflates the loading
 * layout. onBindViewHolder does nothing, so the row's look comes entirely from that layout.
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

class FlightInfoLoadingDelegate :
    AbsListItemAdapterDelegate<FlightInfoViewModelExperemental.FlightInfoLoading, FlightInfoViewModelExperemental, FlightInfoLoadingDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Casts the system inflater service from the parent's context to LayoutInflater;
        // attachToRoot false leaves attaching to the RecyclerView.
        val view = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            .let { it as LayoutInflater }
            .inflate(R.layout.item_flight_info_loading, parent, false)
        return ViewHolder(view)
    }

    override fun isForViewType(
        item: FlightInfoViewModelExperemental,
        items: List<FlightInfoViewModelExperemental>,
        position: Int
    ): Boolean {
        return item is FlightInfoViewModelExperemental.FlightInfoLoading
    }

    /**
     * Payloads are ignored, as there is no item data to bind or partially update.
     */
    override fun onBindViewHolder(
        item: FlightInfoViewModelExperemental.FlightInfoLoading,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // nothing
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
