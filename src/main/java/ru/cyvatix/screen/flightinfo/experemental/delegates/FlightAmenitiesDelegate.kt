/*
 * Renders the amenities entry of the experimental flight info list as four rows: food, wifi,
 * entertainment and power. Each ViewHolder builds its four FlightAmenityView children once, in
 * init, so bind only updates existing rows by index and never adds or removes views. Bind takes
 * the item's amenities and writes each non-null one into its fixed slot, with a paid or free
 * subtitle and an enabled state from whether it exists. Slot order in bind must match the order
 * the rows were added in init.
 */
package ru.cyvatix.screen.flightinfo.experemental.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.dpToPx
import cyvatix.common.ui.util.getString
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_flight_info_amenities.*
import ru.cyvatix.api.planes.model.Amenity
import ru.cyvatix.base.R
import ru.cyvatix.screen.flightinfo.experemental.FlightInfoViewModelExperemental
import ru.cyvatix.screen.flightinfo.view.FlightAmenityView

class FlightAmenitiesDelegate :
    AbsListItemAdapterDelegate<FlightInfoViewModelExperemental.FlightAmenitiesDetails, FlightInfoViewModelExperemental, FlightAmenitiesDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_flight_info_amenities, parent, false)
        )

    override fun isForViewType(
        item: FlightInfoViewModelExperemental,
        items: MutableList<FlightInfoViewModelExperemental>,
        position: Int
    ) = item is FlightInfoViewModelExperemental.FlightAmenitiesDetails

    override fun onBindViewHolder(
        item: FlightInfoViewModelExperemental.FlightAmenitiesDetails,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    class ViewHolder(override val containerView: View) : LayoutContainer,
        RecyclerView.ViewHolder(containerView) {

        /**
         * Rows are created once per holder, not per bind, so recycling a holder reuses the same
         * four views.
         */
        init {
            // One slot each for food, wifi, entertainment and power
            for (i in 0..3) {
                servicesListContainer.addView(createAmenityView())
            }
        }

        /**
         * A null amenity leaves its row untouched, so it keeps either its freshly created state or
         * whatever an earlier bind wrote into it.
         */
        fun bind(item: FlightInfoViewModelExperemental.FlightAmenitiesDetails) =
            with(item.amenities) {
                food?.bindToView(0, FlightAmenityView.AmenityType.FOOD)
                wifi?.bindToView(1, FlightAmenityView.AmenityType.WIFI)
                entertainment?.bindToView(2, FlightAmenityView.AmenityType.MULTIMEDIA)
                power?.bindToView(3, FlightAmenityView.AmenityType.USB)
            }

        /**
         * Each row gets 8dp of padding above and below and a 16dp top margin. The dp values are
         * converted to whole pixels with toInt, which drops any fraction.
         */
        fun createAmenityView() =
            FlightAmenityView(itemView.context).apply {
                setPadding(0, itemView.dpToPx(8).toInt(), 0, itemView.dpToPx(8).toInt())
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                    topMargin = itemView.dpToPx(16).toInt()
                }
            }

        /**
         * This is declared inside the holder so it can reach itemView for strings and
         * servicesListContainer for the row at the given index.
         */
        fun Amenity.bindToView(
            position: Int,
            type: FlightAmenityView.AmenityType
        ) {
            // The paid flag only chooses the subtitle, and exists becomes isEnabled. The as? cast
            // skips setData when no FlightAmenityView sits at that index, so a bad index is
            // ignored rather than throwing.
            val paidInfoText = if (paid) itemView.getString(R.string.paid) else itemView.getString(R.string.free)
            (servicesListContainer.getChildAt(position) as? FlightAmenityView)?.setData(
                title = description,
                subtitle = paidInfoText,
                type = type,
                isEnabled = exists
            )
        }
    }
}
