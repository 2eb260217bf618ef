/*
 * Renders a fixed list of agency items, each row showing a price formatted with the passenger
 * count, the agency name and a mobile-version icon. Tapping a row posts an AgencyItemClickedEvent
 * on the shared bus. The list is set once in the constructor; no method replaces it or signals
 * changes.
 */
package ru.cyvatix.screen.agencies.view.adapter.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_agency_item.view.*

import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.otto_events.ticket.AgencyItemClickedEvent
import ru.cyvatix.utils.PriceUtil

class SimpleAgenciesAdapter(val items: List<AgencyItemViewModel>) :
    RecyclerView.Adapter<SimpleAgenciesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_agency_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(
        override val containerView: View,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Every bind rewrites the price, name, icon visibility and click listener, so a recycled
         * row keeps nothing from its previous item.
         */
        fun bind(item: AgencyItemViewModel) {
            containerView.tvPrice.text =
                PriceUtil.formatPriceWithCurrency(
                    item.price,
                    item.passengersCount
                )

            containerView.tvAgency.text = item.agencyName
            // When hasMobileVersion is false the icon is set to GONE, so it takes no space in the
            // row.
            containerView.ivMobileVersion.isVisible = item.hasMobileVersion

            containerView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // The row position, read at tap time, fills the third argument, the slot
                    // TermsAdapter fills with its listIndex, and the fourth is fixed at 0.
                    BusProvider.getInstance().post(
                        AgencyItemClickedEvent(
                            item.gateKey,
                            item.termKey,
                            adapterPosition,
                            0,
                        )
                    )
                }
            })
        }
    }
}
