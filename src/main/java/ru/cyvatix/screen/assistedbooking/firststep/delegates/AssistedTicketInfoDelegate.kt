/*
 * Draws the ticket summary row of the first step. The row's root is an AssistedTicketInfoView. On
 * each bind the holder gives that view the ticket model together with a tap callback, and the
 * callback forwards to ticketInfoClicked.
 */
package ru.cyvatix.screen.assistedbooking.firststep.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer

import ru.cyvatix.base.R
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem
import ru.cyvatix.screen.assistedbooking.firststep.ticketinfo.AssistedTicketInfoView
import ru.cyvatix.screen.assistedbooking.firststep.ticketinfo.AssistedTicketViewModel

class AssistedTicketInfoDelegate(private val listener: AssistedTicketInfoListener) :
    AbsListItemAdapterDelegate<AssistedTicketViewModel, AssistedBookingFirstStepItem, AssistedTicketInfoDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_assisted_ticket_info, parent, false),
            listener
        )

    override fun isForViewType(
        item: AssistedBookingFirstStepItem,
        items: MutableList<AssistedBookingFirstStepItem>,
        position: Int
    ): Boolean = item is AssistedTicketViewModel

    override fun onBindViewHolder(
        item: AssistedTicketViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so each bind sets the full ticket data again.
        viewHolder.bind(item)
    }

    class ViewHolder(
        override val containerView: View,
        private val listener: AssistedTicketInfoListener,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The root is cast to AssistedTicketInfoView, so the layout must have that view as its
         * root. Unlike the other first-step delegates, the tap callback is handed over on every
         * bind, not once per holder.
         */
        fun bind(viewModel: AssistedTicketViewModel) {
            (containerView as AssistedTicketInfoView).setData(viewModel) {
                listener.ticketInfoClicked()
            }
        }
    }

    interface AssistedTicketInfoListener {
        fun ticketInfoClicked()
    }
}
