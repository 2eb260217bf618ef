/*
 * Supplies a fixed list row for visa requirements. isForViewType claims only
 * AssistedVisaRequirementsViewModel items, and onCreateViewHolder inflates the layout without
 * attaching it. Binding does nothing, so the row shows only what the layout itself contains.
 */
package ru.cyvatix.screen.assistedbooking.firststep.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.cyvatix.base.R
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedVisaRequirementsViewModel

internal class AssistedVisaRequirementsDelegate :
    AbsListItemAdapterDelegate<AssistedVisaRequirementsViewModel, AssistedBookingFirstStepItem, AssistedVisaRequirementsDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_assisted_visa_requirements, parent, false)
        )
    }

    override fun isForViewType(
        item: AssistedBookingFirstStepItem,
        items: MutableList<AssistedBookingFirstStepItem>,
        position: Int
    ): Boolean {
        return item is AssistedVisaRequirementsViewModel
    }

    /**
     * Returns Unit without touching the holder or reading payloads, so a recycled holder keeps its
     * inflated content as is.
     */
    override fun onBindViewHolder(
        item: AssistedVisaRequirementsViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) = Unit

    /**
     * Holds only the inflated view and keeps no references to child views.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
