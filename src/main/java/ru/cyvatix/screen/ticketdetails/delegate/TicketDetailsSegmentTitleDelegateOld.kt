/*
 * Draws a segment title row through the same delegate flow as TicketDetailsSegmentTitleDelegate.
 * isForViewType matches items of type TicketDetailsSegmentTitleItemOld, each holder inflates the
 * header view once, and bind fills it every time the holder is reused. Origin and destination are
 * joined through an en-dash template, and the formatted duration is shown as it is, with no
 * total-duration wrapper string.
 */
package ru.cyvatix.screen.ticketdetails.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ticket_details_segment_header_view.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentTitleItemOld
import ru.cyvatix.utils.StringUtils

class TicketDetailsSegmentTitleDelegateOld :
    AbsListItemAdapterDelegate<TicketDetailsSegmentTitleItemOld, TicketDetailsItem, TicketDetailsSegmentTitleDelegateOld.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.ticket_details_segment_header_view, parent, false)
        )

    override fun isForViewType(
        item: TicketDetailsItem,
        items: MutableList<TicketDetailsItem>,
        position: Int,
    ): Boolean = item is TicketDetailsSegmentTitleItemOld

    override fun onBindViewHolder(
        item: TicketDetailsSegmentTitleItemOld,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>,
    ) {
        viewHolder.bind(item)
    }

    /**
     * LayoutContainer lets tvCitiesHeader and tvDurationHeader be looked up against containerView.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
        override val containerView: View = itemView
        /**
         * The context is read once, when the holder is built, and every later bind of this holder
         * reuses it.
         */
        val context: Context = itemView.context

        fun bind(item: TicketDetailsSegmentTitleItemOld) {
            tvCitiesHeader.text = context.getString(R.string.range_template_en_dash, item.origin,
                    item.destination)

            // Visibility is set in both branches because the holder may have shown a duration for
            // a previous item. A duration of 0 or less hides the field entirely.
            if (item.duration > 0) {
                tvDurationHeader.isVisible = true
                tvDurationHeader.text = StringUtils.getDurationString(context, item.duration)
            } else {
                tvDurationHeader.isGone = true
            }
        }
    }
}
