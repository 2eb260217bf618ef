/*
 * Renders one Sapsan ticket variant as a list row and reports taps on it. The adapter-delegate
 * library calls isForViewType to claim SapsanVariantItem entries from the shared TicketDetailsItem
 * list. It then calls onCreateViewHolder to inflate the row layout and onBindViewHolder, which
 * hands the item to ViewHolder.bind. Binding fills duration, price, times and the selected state,
 * and wires a click that passes the ticket hash to the listener.
 */
package ru.cyvatix.screen.sapsan_ticket.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.screen.sapsan_ticket.model.SapsanVariantItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.utils.PriceUtil

class SapsanTicketVariantDelegate(
    val listener: SapsanVariantsListener,
) : AbsListItemAdapterDelegate<SapsanVariantItem, TicketDetailsItem, SapsanTicketVariantDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.sapsan_variant_view_item, parent, false)
        )
    }

    override fun isForViewType(
        item: TicketDetailsItem,
        items: MutableList<TicketDetailsItem>,
        position: Int
    ): Boolean {
        return item is SapsanVariantItem
    }

    override fun onBindViewHolder(
        item: SapsanVariantItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>,
    ) {
        viewHolder.bind(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: SapsanVariantItem) {
            // A new listener is set on every bind, so a recycled row reports the hash of the item
            // it currently shows.
            itemView.setOnClickListener(
                object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        listener.onTicketSelected(item.ticketHash)
                    }
                }
            )
            // Minutes are split into whole hours and the remainder, e.g. 135 gives 2 and 15, which
            // fill the format string's two placeholders.
            itemView.findViewById<TextView>(R.id.durationTextView)
                .text = String.format(
                    itemView.resources.getString(R.string.sapsan_duration_format),
                    item.durationInMinutes / 60,
                    item.durationInMinutes % 60
                )
            itemView.findViewById<TextView>(R.id.priceTextView)
                .text = PriceUtil.formatPriceWithCurrency(item.price, item.passengersCount)
            itemView.findViewById<TextView>(R.id.timeTextView)
                .text = itemView.context.getString(
                    R.string.sapsan_departure_arrival_time,
                    item.departureTime, item.arrivalTime
                )
            // Both the radio button and the row's selected state are set on every bind, so a
            // recycled row does not keep the previous item's check.
            itemView.findViewById<RadioButton>(R.id.radioButton).isChecked = item.selected
            itemView.isSelected = item.selected
        }
    }

    interface SapsanVariantsListener {
        fun onTicketSelected(ticketHash: String)
    }
}
