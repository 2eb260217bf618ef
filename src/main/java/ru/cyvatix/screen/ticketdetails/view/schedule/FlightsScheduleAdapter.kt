/*
 * Binds flight schedule entries to side-by-side cards, one of which can be marked as selected. The
 * caller sets items and selectedPosition. Each bind derives the card background from the item's
 * place in the list, its colours and price label from selection and ItemState, and sets the
 * selected card apart with margins and extra elevation. A click reports the item's ticketId
 * through onItemClick, and FlightsScheduleItemDecoration reads selectedPosition to leave out
 * dividers next to the selected card.
 */
package ru.cyvatix.screen.ticketdetails.view.schedule

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString
import com.calbelor.ui.utils.kotlin.isRtl
import com.ixdelia.utils.kotlin.format
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_details_flights_schedule_item.view.*

import ru.cyvatix.base.R
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsFlightsScheduleItem.ScheduleItemViewModel
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsFlightsScheduleItem.ScheduleItemViewModel.ItemState.HIGH_PRICE
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsFlightsScheduleItem.ScheduleItemViewModel.ItemState.LOW_PRICE
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsFlightsScheduleItem.ScheduleItemViewModel.ItemState.SAME_PRICE
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsFlightsScheduleItem.ScheduleItemViewModel.ItemState.UNAVAILABLE
import cyvatix.common.ui.util.MonkeySafeClickListener

class FlightsScheduleAdapter(
    val onItemClick: (ticketId: String) -> Unit
) : RecyclerView.Adapter<FlightsScheduleAdapter.ViewHolder>() {

    /**
     * Plain property: assigning a new list does not redraw rows, so the caller has to notify the
     * adapter after changing it or selectedPosition.
     */
    var items: List<ScheduleItemViewModel> = emptyList()
    /**
     * NO_POSITION matches no adapter position, so by default no card is drawn as selected.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating against parent without attaching gives the item RecyclerView.LayoutParams,
        // which bind casts and edits.
        val itemView = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_ticket_details_flights_schedule_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val selectedMargin =
            itemView.resources.getDimensionPixelSize(R.dimen.ticket_schedule_selected_margin)
        private val defaultElevation =
            itemView.resources.getDimensionPixelSize(R.dimen.card_view_elevation).toFloat()

        /**
         * In right-to-left layout the first item sits at the right end, so the left and right card
         * backgrounds swap.
         */
        private val startBackgroundRes =
            if (itemView.isRtl) R.drawable.bg_card_default_right else R.drawable.bg_card_default_left

        private val endBackgroundRes =
            if (itemView.isRtl) R.drawable.bg_card_default_left else R.drawable.bg_card_default_right

        fun bind(item: ScheduleItemViewModel) {
            val isSelected = adapterPosition == selectedPosition
            val isFirst = adapterPosition == 0
            val isLast = adapterPosition == itemCount - 1

            // Order matters: selection beats position. With three items and position 0 selected,
            // position 0 gets the single background, 1 the middle one and 2 the end one; a list of
            // one item also uses the single background.
            val backgroundRes = when {
                isSelected -> R.drawable.bg_card_default_single

                itemCount == 1 -> R.drawable.bg_card_default_single

                isFirst -> startBackgroundRes
                isLast -> endBackgroundRes

                else -> R.drawable.bg_card_default_middle
            }
            val itemBackgroundColorRes = if (isSelected) {
                R.color.ticket_details_schedule_item_accent_background
            } else {
                R.color.result_item_background
            }

            val timeColorRes = when {
                isSelected -> R.color.ticket_details_schedule_item_selected_time
                item.state == UNAVAILABLE -> R.color.ticket_details_schedule_item_unavailable
                else -> R.color.text_primary
            }

            // Unselected LOW_PRICE and HIGH_PRICE items, and any other state not listed, show the
            // model's own priceDiff string.
            val priceDiff = when {
                isSelected -> itemView.getString(R.string.ticket_details_schedule_item_selected)
                item.state == UNAVAILABLE -> itemView.getString(R.string.ticket_details_schedule_item_unavailable)
                item.state == SAME_PRICE -> itemView.getString(R.string.ticket_details_schedule_item_same_price)
                else -> item.priceDiff
            }

            // Same precedence as the label, selection first and then state; SAME_PRICE falls to
            // the else branch.
            val priceColorRes = when {
                isSelected -> R.color.ticket_details_schedule_item_selected_label
                item.state == UNAVAILABLE -> R.color.ticket_details_schedule_item_unavailable
                item.state == LOW_PRICE -> R.color.ticket_details_schedule_item_price_low
                item.state == HIGH_PRICE -> R.color.ticket_details_schedule_item_price_high

                else -> R.color.ticket_details_schedule_item_price_same
            }

            itemView.setBackgroundResource(backgroundRes)
            itemView.backgroundTintList =
                ColorStateList.valueOf(itemView.getColor(itemBackgroundColorRes))

            // Holders are recycled, so margins are set on every bind, back to zero when not
            // selected; reassigning the params makes the view lay out again with them.
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            val margin = if (isSelected) selectedMargin else 0
            layoutParams.setMargins(margin, margin, margin, margin)
            itemView.layoutParams = layoutParams

            // Elevation is in pixels, so the selected card rises one pixel above its neighbours.
            itemView.elevation = if (isSelected) {
                defaultElevation + 1
            } else {
                defaultElevation
            }

            // A new listener per bind captures the current item, so a recycled holder reports the
            // ticket it now shows.
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onItemClick(item.ticketId)
                }
            })
            containerView.flightTime.text = item.time.format()
            containerView.flightTime.setTextColor(itemView.getColor(timeColorRes))

            containerView.priceDiff.text = priceDiff
            containerView.priceDiff.setTextColor(itemView.getColor(priceColorRes))
        }
    }
}
