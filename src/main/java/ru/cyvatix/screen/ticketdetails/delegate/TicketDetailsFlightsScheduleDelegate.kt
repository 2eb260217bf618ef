/*
 * Renders the flights schedule row of the ticket details list as a horizontal carousel that snaps
 * to centre, nested inside the outer list. The delegate reads the parent's width when it creates a
 * ViewHolder. Each holder builds its own FlightsScheduleAdapter once in init. On every bind it
 * swaps in new items and a new selected position, then scrolls so the selected flight sits in the
 * middle. Flight taps go straight to Listener.onDirectScheduleFlightClick.
 */
package ru.cyvatix.screen.ticketdetails.delegate

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_details_flights_schedule.view.flightsList

import ru.cyvatix.base.R
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsFlightsScheduleItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.screen.ticketdetails.view.schedule.FlightsScheduleAdapter
import ru.cyvatix.screen.ticketdetails.view.schedule.FlightsScheduleItemDecoration

class TicketDetailsFlightsScheduleDelegate(
    private val listener: Listener
) : AbsListItemAdapterDelegate<TicketDetailsFlightsScheduleItem, TicketDetailsItem, TicketDetailsFlightsScheduleDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val itemViewHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ticket_details_flights_schedule, parent, false)
        // This width is read once, at creation, and kept for the holder's lifetime. If the parent
        // has not been laid out yet it is 0, and later width changes never reach existing holders.
        val width = parent.width

        return ViewHolder(itemViewHolder, width)
    }

    override fun isForViewType(item: TicketDetailsItem, items: List<TicketDetailsItem>, position: Int): Boolean {
        return item is TicketDetailsFlightsScheduleItem
    }

    override fun onBindViewHolder(
        item: TicketDetailsFlightsScheduleItem,
        viewHolder: ViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bind(item)
    }

    inner class ViewHolder(
        override val containerView: View,
        private val parentWidth: Int
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val scheduleAdapter: FlightsScheduleAdapter
        private val itemWidth: Int

        /**
         * Runs once per holder, so the layout manager, adapter, decoration and snap helper are
         * attached only once and bind changes only data. Adding the decoration in bind would stack
         * duplicates.
         */
        init {
            itemWidth = itemView.resources.getDimensionPixelSize(R.dimen.ticket_schedule_item_width)
            scheduleAdapter = FlightsScheduleAdapter(listener::onDirectScheduleFlightClick)

            containerView.flightsList.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = scheduleAdapter
                setHasFixedSize(true)
                addItemDecoration(FlightsScheduleItemDecoration(context))
            }
            GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(containerView.flightsList)
        }

        fun bind(item: TicketDetailsFlightsScheduleItem) {
            scheduleAdapter.apply {
                // The whole list is replaced, which is why notifyDataSetChanged is used rather
                // than per-item notifications.
                items = item.scheduleItems
                selectedPosition = item.selectedPosition
                notifyDataSetChanged()
            }
            centerScrollToPosition(containerView.flightsList, item.selectedPosition)
        }

        // Scrolls so that the item at the given position ends up in the middle of the list
        private fun centerScrollToPosition(recyclerView: RecyclerView, position: Int) {
            // If the list has another kind of layout manager, the cast gives null and no scroll
            // happens.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

            val padding = recyclerView.paddingStart + recyclerView.paddingEnd
            val listWidth = parentWidth - padding
            // Uses the outer parent's width, the inner list's padding and the item width from
            // dimens, with integer division. Example: parentWidth 1080, paddings 32 and 32,
            // itemWidth 300 give listWidth 1016 and offset 508 - 150 = 358.
            val offset = (listWidth / 2) - (itemWidth / 2)
            layoutManager.scrollToPositionWithOffset(position, offset)
        }
    }

    /**
     * Its method is passed to FlightsScheduleAdapter in ViewHolder.init as the adapter's click
     * callback.
     */
    interface Listener {

        fun onDirectScheduleFlightClick(ticketId: String)
    }
}
