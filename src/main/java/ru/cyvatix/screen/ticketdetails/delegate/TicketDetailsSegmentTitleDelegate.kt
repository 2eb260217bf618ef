/*
 * Renders the title row of a ticket segment in a RecyclerView built from adapter delegates.
 * isForViewType picks out TicketDetailsSegmentTitleItem entries from the shared TicketDetailsItem
 * list, onCreateViewHolder inflates the header layout, and onBindViewHolder passes the typed item
 * to ViewHolder.bind. The holder sets the city pair as the title and shows a total-duration
 * subtitle only when the time on the way is positive.
 */
package ru.cyvatix.screen.ticketdetails.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.getString
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ticket_details_segment_header_layout.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentTitleItem
import ru.cyvatix.utils.StringUtils

class TicketDetailsSegmentTitleDelegate :
    AbsListItemAdapterDelegate<TicketDetailsSegmentTitleItem, TicketDetailsItem, TicketDetailsSegmentTitleDelegate.ViewHolder>() {
    /**
     * The view is inflated without being attached to the parent, because the RecyclerView attaches
     * each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.ticket_details_segment_header_layout, parent, false)
        )

    override fun isForViewType(item: TicketDetailsItem, items: MutableList<TicketDetailsItem>, position: Int): Boolean =
        item is TicketDetailsSegmentTitleItem

    /**
     * Payloads are ignored, so every bind redraws both texts in full.
     */
    override fun onBindViewHolder(
        item: TicketDetailsSegmentTitleItem,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bind(item: TicketDetailsSegmentTitleItem) {
            titleText.text = itemView.context.getString(
                R.string.range_template_em_dash,
                item.departureCityName,
                item.arrivalCityName
            )

            // Holders are recycled, so both branches set visibility. Without the else, a row that
            // showed a duration for an earlier item would keep its old subtitle. A time of zero or
            // less hides the subtitle, and GONE frees its space.
            if (item.timeInTheWay > 0) {
                subtitleText.text =
                    itemView.getString(
                        R.string.ticket_duration_total,
                        StringUtils.getDurationString(itemView.context, item.timeInTheWay)
                    )
                subtitleText.isVisible = true
            } else {
                subtitleText.isGone = true
            }
        }
    }
}
