/*
 * Adapter delegate that draws the ticket screen's subscribe row and passes taps on its button to
 * the listener given to the constructor. The adapter calls isForViewType to choose this delegate
 * for TicketDetailsSubscribeItem entries. It inflates the row once per holder and then calls bind
 * with each new item state. The click listener is set once in the holder's init, so rebinding
 * changes only how the button looks, never what a tap does.
 */
package ru.cyvatix.screen.ticketdetails.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticketdetails.model.adapteritem.SubscribeState
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSubscribeItem

/**
 * Subscribe row with a single button; the button shows progress while a request is pending.
 */
class TicketDetailsSubscribeDelegate(private val listener: TicketDetailsSubscribeItemListener) :
    AbsListItemAdapterDelegate<TicketDetailsSubscribeItem, TicketDetailsItem, TicketDetailsSubscribeDelegate.ViewHolder>() {

    interface TicketDetailsSubscribeItemListener {
        fun onSubscribeClicked()
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ViewHolder(inflater.inflate(R.layout.ticket_details_subscribe_item, parent, false))
    }

    override fun isForViewType(item: TicketDetailsItem, items: MutableList<TicketDetailsItem>, position: Int): Boolean =
        item is TicketDetailsSubscribeItem

    override fun onBindViewHolder(item: TicketDetailsSubscribeItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val button: Button = itemView.findViewById(R.id.btnTicketSubscribe)
        private val progress: ProgressBar = itemView.findViewById(R.id.pbTicketSubscribe)

        init {
            button.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onSubscribeClicked()
                }
            })
        }

        fun bind(item: TicketDetailsSubscribeItem) {
            // Setting isVisible to false makes the row GONE, and only NOT_AVAILABLE does that;
            // every other state shows the row.
            itemView.isVisible = item.state != SubscribeState.NOT_AVAILABLE
            val inProgress = item.state == SubscribeState.SUBSCRIBING || item.state == SubscribeState.UNSUBSCRIBING
            progress.isVisible = inProgress
            // isInvisible keeps the button's layout space while the spinner shows, so the row
            // keeps its size. Disabling the button as well blocks further taps during SUBSCRIBING
            // or UNSUBSCRIBING.
            button.isInvisible = inProgress
            button.isEnabled = !inProgress
            // Selected gives the button its subscribed look. With SUBSCRIBED the text switches to
            // the unsubscribe label, and every other state shows the subscribe label.
            button.isSelected = item.state == SubscribeState.SUBSCRIBED
            button.setText(
                if (item.state == SubscribeState.SUBSCRIBED) R.string.talk_back_unsubscribe_button
                else R.string.subscribe_full
            )
        }
    }
}
