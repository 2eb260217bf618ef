/*
 * Renders city rows inside a mixed list of CountryItem entries. It claims only CityCountryItem
 * elements, inflates a row layout for them, and fills in the city name, price text and IATA code.
 * Tapping a row posts a CityClickedEvent with the destination IATA to the shared bus, so the code
 * subscribed to the bus handles the selection instead of the adapter.
 */
package ru.cyvatix.screen.airportselector.country_selector.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.country_city_item_view.view.*

import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.otto_events.CityClickedEvent
import ru.cyvatix.screen.airportselector.country_selector.model.CityCountryItem
import ru.cyvatix.screen.airportselector.country_selector.model.CountryItem

class CityItemDelegate :
        AbsListItemAdapterDelegate<CityCountryItem, CountryItem, CityItemDelegate.CityItemViewHolder>() {

    override fun isForViewType(item: CountryItem, items: List<CountryItem>, position: Int): Boolean {
        // The choice depends only on the runtime type, so this delegate can share one list with
        // other delegates; position and the other items are ignored.
        return item is CityCountryItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): CityItemViewHolder {
        // The parent is passed so the row gets layout params, but attachToRoot is false because
        // RecyclerView attaches the view itself.
        return CityItemViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.country_city_item_view, parent, false)
        )
    }

    override fun onBindViewHolder(item: CityCountryItem, viewHolder: CityItemViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    class CityItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
        override val containerView: View = itemView

        init {
            // The tag is set once per holder, so it stays on the view across every later rebind.
            itemView.setTag(R.id.airport_picker_item_type, "ZONE_ITEM_ID")
        }

        fun bind(model: CityCountryItem) {
            containerView.tvAirportName.text = model.cityName
            containerView.tvBottomSubname.text = model.priceString
            containerView.tvIata.text = model.destinationIata
            // A new listener is set on every bind, so a recycled row posts the IATA of the item it
            // now shows and not of an earlier one.
            containerView.airportLayout.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    BusProvider.getInstance().post(CityClickedEvent(model.destinationIata))
                }
            })
        }
    }
}
