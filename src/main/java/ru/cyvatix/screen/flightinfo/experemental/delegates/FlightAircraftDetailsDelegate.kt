/*
 * Renders the aircraft-details entry of the experimental flight info list as a header card. The
 * adapter asks isForViewType for each item and routes only FlightAircraftDetails here;
 * onCreateViewHolder inflates the header layout, and onBindViewHolder passes the item to
 * ViewHolder.bind. Bind fills three texts: flight number, duration with plane name, and a cabin
 * width label. Payloads are not read, so every bind rewrites all three texts.
 */
package ru.cyvatix.screen.flightinfo.experemental.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.getString
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_flight_info_header.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.flightinfo.FlightInfoViewModel
import ru.cyvatix.screen.flightinfo.experemental.FlightInfoViewModelExperemental
import ru.cyvatix.utils.StringUtils

class FlightAircraftDetailsDelegate :
    AbsListItemAdapterDelegate<FlightInfoViewModelExperemental.FlightAircraftDetails, FlightInfoViewModelExperemental, FlightAircraftDetailsDelegate.ViewHolder>() {

    /**
     * The layout is inflated with the parent so it gets the parent's layout params, and with
     * attachToRoot false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_flight_info_header, parent, false)
        )

    override fun isForViewType(
        item: FlightInfoViewModelExperemental,
        items: MutableList<FlightInfoViewModelExperemental>,
        position: Int
    ) = item is FlightInfoViewModelExperemental.FlightAircraftDetails

    override fun onBindViewHolder(
        item: FlightInfoViewModelExperemental.FlightAircraftDetails,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    /**
     * Implementing LayoutContainer with containerView lets the synthetic view references, such as
     * flightNumberText, resolve against this item view and be cached per holder.
     */
    class ViewHolder(override val containerView: View) : LayoutContainer,
        RecyclerView.ViewHolder(containerView) {

        fun bind(item: FlightInfoViewModelExperemental.FlightAircraftDetails) {
            // The duration is formatted once and used only inside the plane info text, combined
            // there with the plane name.
            val duration = StringUtils.getDurationString(itemView.context, item.flightDuration)
            flightNumberText.text =
                itemView.getString(R.string.flight_info_flight_number, item.flightNumber)
            planeInfoText.text =
                itemView.getString(R.string.flight_info_duration_on_airpline, duration, item.planeName)
            cabinInfoText.text = itemView.getString(
                when (item.aircraftWidthType) {
                    FlightInfoViewModel.AircraftWidthType.NARROW -> R.string.flight_info_aircraft_narrow
                    FlightInfoViewModel.AircraftWidthType.WIDE -> R.string.flight_info_aircraft_wide
                    FlightInfoViewModel.AircraftWidthType.UNKNOWN -> R.string.fstats_header_label
                }
            )
        }
    }
}
