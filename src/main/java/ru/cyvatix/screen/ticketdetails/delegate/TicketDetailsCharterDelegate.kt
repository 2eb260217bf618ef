/*
 * Shows the charter notice row of the ticket details list. The row has no data to bind, so the
 * holder only wires a tap on the whole row to the listener, once, when the holder is created. The
 * tap passes nothing, and because bind does nothing, one holder serves any charter item unchanged.
 */
package ru.cyvatix.screen.ticketdetails.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsCharterItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem

/**
 * Charter notice; a tap asks the listener to explain what a charter flight is.
 */
class TicketDetailsCharterDelegate(private val listener: TicketDetailsCharterItemListener) :
    AbsListItemAdapterDelegate<TicketDetailsCharterItem, TicketDetailsItem, TicketDetailsCharterDelegate.ViewHolder>() {

    interface TicketDetailsCharterItemListener {
        fun onCharterClicked()
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ViewHolder(inflater.inflate(R.layout.ticket_details_charter_item, parent, false))
    }

    override fun isForViewType(item: TicketDetailsItem, items: MutableList<TicketDetailsItem>, position: Int): Boolean =
        item is TicketDetailsCharterItem

    /**
     * There is nothing to bind: the layout is static and the click listener set in init does not
     * depend on the item.
     */
    override fun onBindViewHolder(item: TicketDetailsCharterItem, viewHolder: ViewHolder, payloads: MutableList<Any>) = Unit

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The listener is set once per holder, so recycling never replaces it.
         */
        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onCharterClicked()
                }
            })
        }
    }
}
