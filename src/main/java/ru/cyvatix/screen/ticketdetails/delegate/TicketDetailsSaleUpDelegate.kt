/*
 * Renders a ticket-details list row that holds a set of sale-up entries, as one delegate of an
 * adapterdelegates4 adapter. isForViewType routes only TicketDetailsSaleUpItem rows here,
 * onCreateViewHolder inflates the row layout, and onBindViewHolder passes the item to the holder.
 * The holder rebuilds the row's child views from item.saleUpItems. Each built view forwards its
 * click to the constructor's listener, so the code that owns the adapter receives the chosen
 * SaleUpItem.
 */
package ru.cyvatix.screen.ticketdetails.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.cyvatix.base.R
import ru.cyvatix.repositories.saleup.SaleUpItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSaleUpItem
import ru.cyvatix.screen.ticketdetails.view.widget.SaleUpItemView
import ru.cyvatix.utils.extentions.childViews

/**
 * Every holder this delegate creates shares this one listener, and only click handlers call it,
 * never the binding itself.
 */
class TicketDetailsSaleUpDelegate(val listener: TicketDetailsSaleUpItemListener) :
    AbsListItemAdapterDelegate<TicketDetailsSaleUpItem, TicketDetailsItem, TicketDetailsSaleUpDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ViewHolder(inflater.inflate(R.layout.ticket_sale_up_layout, parent, false))
    }

    override fun isForViewType(item: TicketDetailsItem, items: List<TicketDetailsItem>, position: Int): Boolean {
        return item is TicketDetailsSaleUpItem
    }

    override fun onBindViewHolder(item: TicketDetailsSaleUpItem, viewHolder: ViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: TicketDetailsSaleUpItem) {
            // The cast needs the inflated root of ticket_sale_up_layout to be a ViewGroup. Because
            // holders are recycled, this container may still hold views from an earlier item when
            // bind runs.
            val container = itemView as ViewGroup
            // Keep the first child and drop the previously added sale-up views
            container.childViews().forEachIndexed { index, view ->
                if (index > 0) {
                    container.removeView(view)
                }
            }
            // One SaleUpItemView is appended per entry, after the kept first child and in list
            // order. For example, three entries give four children, and an empty list leaves only
            // the first child.
            item.saleUpItems.forEach { saleUpItem ->
                val saleUpItemView = SaleUpItemView.Factory.create(container)
                saleUpItemView.setUp(saleUpItem)
                saleUpItemView.setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        listener.onSaleUpItemClicked(saleUpItem)
                    }
                })
                container.addView(saleUpItemView)
            }
        }
    }

    interface TicketDetailsSaleUpItemListener {
        fun onSaleUpItemClicked(saleUpItem: SaleUpItem)
    }
}
