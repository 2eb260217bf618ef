/*
 * Renders an additional-info item as a stack of hint views inside the inflated tooltips layout.
 * The item type selects this delegate, and a fresh holder is inflated per view type. Each bind
 * first trims the container back to its first child, then appends one TicketHintView per hint, so
 * a recycled holder does not keep hints from a previous item.
 */
package ru.cyvatix.screen.ticketdetails.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsAdditionalInfoItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.screen.ticketdetails.view.widget.TicketHintView
import ru.cyvatix.utils.extentions.childViews

class TicketDetailsAdditionalInfoDelegate : AbsListItemAdapterDelegate<TicketDetailsAdditionalInfoItem, TicketDetailsItem, TicketDetailsAdditionalInfoDelegate.ViewHolder>() {

    override fun isForViewType(
        item: TicketDetailsItem,
        items: MutableList<TicketDetailsItem>,
        position: Int
    ): Boolean {
        return item is TicketDetailsAdditionalInfoItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val layout = R.layout.ticket_tooltips_view
        // Passing the parent gives the view its layout params, while attachToRoot is false because
        // RecyclerView attaches item views itself.
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        item: TicketDetailsAdditionalInfoItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: TicketDetailsAdditionalInfoItem) = with(itemView as ViewGroup) {
            // Keep the first child and drop the hints added by a previous bind
            childViews().forEachIndexed { index, view ->
                if (index > 0) {
                    removeView(view)
                }
            }

            // One hint view is created and added per hint, in list order; an empty hints list
            // leaves only the first child.
            item.hints.forEach { hint ->
                TicketHintView.create(this).apply {
                    setText(hint.message)
                    // Inside apply, this is the new hint view, so this@with is needed to reach the
                    // itemView ViewGroup that receives it.
                    this@with.addView(this)
                }
            }
        }
    }
}
