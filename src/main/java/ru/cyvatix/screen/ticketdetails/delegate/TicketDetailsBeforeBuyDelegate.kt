/*
 * Shows the before-buy advice block of the ticket details list by inflating one TextView line per
 * Info entry into a container inside the row. bind clears and rebuilds the lines on every call, so
 * the row always matches the length and order of the item's list. An empty infoList leaves the
 * container empty. Each Info value maps to one fixed string resource.
 */
package ru.cyvatix.screen.ticketdetails.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsBeforeBuyItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem

/**
 * "Before you buy" advice block: one line per info entry of the item, in its order.
 */
class TicketDetailsBeforeBuyDelegate :
    AbsListItemAdapterDelegate<TicketDetailsBeforeBuyItem, TicketDetailsItem, TicketDetailsBeforeBuyDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ViewHolder(inflater.inflate(R.layout.ticket_details_before_buy, parent, false))
    }

    override fun isForViewType(item: TicketDetailsItem, items: MutableList<TicketDetailsItem>, position: Int): Boolean =
        item is TicketDetailsBeforeBuyItem

    /**
     * Payloads are ignored; every bind rebuilds all the lines from scratch.
     */
    override fun onBindViewHolder(item: TicketDetailsBeforeBuyItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val container: LinearLayout = itemView.findViewById(R.id.llBeforeBuyInfo)

        fun bind(item: TicketDetailsBeforeBuyItem) {
            // Recycled holders still carry the lines of the previous item.
            container.removeAllViews()
            // Each line is inflated against the container only for its layout params and then
            // added explicitly. For example, three entries give three TextViews in list order.
            val inflater = LayoutInflater.from(itemView.context)
            item.infoList.forEach { info ->
                val line = inflater.inflate(R.layout.ticket_details_before_buy_line, container, false) as TextView
                line.setText(info.textRes())
                container.addView(line)
            }
        }

        /**
         * The when over Info is exhaustive, so adding a new Info value does not compile until it
         * gets a string here.
         */
        private fun TicketDetailsBeforeBuyItem.Info.textRes(): Int = when (this) {
            TicketDetailsBeforeBuyItem.Info.BASIC -> R.string.ticket_before_buy_info_basic
            TicketDetailsBeforeBuyItem.Info.BAGGAGE -> R.string.ticket_before_buy_info_baggage
            TicketDetailsBeforeBuyItem.Info.BAGGAGE_ADDITIONAL -> R.string.ticket_before_buy_info_baggage_additional
            TicketDetailsBeforeBuyItem.Info.AIRCRAFT -> R.string.ticket_before_buy_info_aircraft
        }
    }
}
