/*
 * Binds the subscribe and share button row of the ticket details list from a
 * TicketDetailsAdditionalButtonsItem and forwards taps to the listener. The click listeners are
 * set once per holder and pass no item, so the listener's owner must know which ticket is shown.
 * Every bind recomputes all visibility and state from the item and ignores payloads.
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
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsAdditionalButtonsItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem

/**
 * Row of the subscribe and share buttons; each button shows only when its feature is available.
 */
class TicketDetailsAdditionalButtonsDelegate(private val listener: TicketDetailsAdditionalButtonsItemListener) :
    AbsListItemAdapterDelegate<TicketDetailsAdditionalButtonsItem, TicketDetailsItem, TicketDetailsAdditionalButtonsDelegate.ViewHolder>() {

    /**
     * Neither callback carries item state, and onSubscribeClicked fires from the same button
     * whether it currently reads subscribe or unsubscribe.
     */
    interface TicketDetailsAdditionalButtonsItemListener {
        fun onSubscribeClicked()
        fun onShareClicked()
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ViewHolder(inflater.inflate(R.layout.ticket_details_additional_buttons, parent, false))
    }

    override fun isForViewType(item: TicketDetailsItem, items: MutableList<TicketDetailsItem>, position: Int): Boolean =
        item is TicketDetailsAdditionalButtonsItem

    override fun onBindViewHolder(
        item: TicketDetailsAdditionalButtonsItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val subscribeButton: Button = itemView.findViewById(R.id.btnAdditionalSubscribe)
        private val subscribeProgress: ProgressBar = itemView.findViewById(R.id.pbAdditionalSubscribe)
        private val shareButton: Button = itemView.findViewById(R.id.btnAdditionalShare)

        init {
            subscribeButton.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onSubscribeClicked()
                }
            })
            shareButton.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onShareClicked()
                }
            })
        }

        fun bind(item: TicketDetailsAdditionalButtonsItem) {
            // The subscribe button needs both subscriptionsAvailable on the item and a state other
            // than NOT_AVAILABLE.
            val showSubscribe = item.subscriptionsAvailable && item.state != SubscribeState.NOT_AVAILABLE
            // SUBSCRIBING and UNSUBSCRIBING both count as in progress. The button is then
            // invisible and disabled while the progress bar shows.
            val inProgress = item.state == SubscribeState.SUBSCRIBING || item.state == SubscribeState.UNSUBSCRIBING
            // The isInvisible assignment on the next line runs after this one and wins. With
            // showSubscribe false, this line sets GONE and the next sets INVISIBLE, so the button
            // keeps its space in the row. With showSubscribe true and no progress, both lines give
            // VISIBLE.
            subscribeButton.isVisible = showSubscribe
            subscribeButton.isInvisible = !showSubscribe || inProgress
            subscribeButton.isEnabled = !inProgress
            // The button is selected only in SUBSCRIBED, the same state that switches its label to
            // the unsubscribe text.
            subscribeButton.isSelected = item.state == SubscribeState.SUBSCRIBED
            subscribeButton.setText(
                if (item.state == SubscribeState.SUBSCRIBED) R.string.talk_back_unsubscribe_button
                else R.string.subscribe_full
            )
            // The progress bar appears only where the button would otherwise be, that is, when
            // subscribing is available and an operation is in progress.
            subscribeProgress.isVisible = showSubscribe && inProgress
            // Share visibility depends only on sharingAvailable, never on the subscribe state.
            shareButton.isVisible = item.sharingAvailable
        }
    }
}
