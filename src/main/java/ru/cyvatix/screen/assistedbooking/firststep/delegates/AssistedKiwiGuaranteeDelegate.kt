/*
 * Shows a static guarantee row in the first step list. Its view holder connects the
 * AssistedKiwiGuaranteeView click callback to the Listener once, when the holder is created.
 * onBindViewHolder does nothing, so the row shows only the inflated layout content and no item
 * data.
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
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedKiwiGuaranteeViewModel

class AssistedKiwiGuaranteeDelegate(private val listener: Listener) :
    AbsListItemAdapterDelegate<AssistedKiwiGuaranteeViewModel, AssistedBookingFirstStepItem, AssistedKiwiGuaranteeDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_assisted_kiwi_guarantee, parent, false),
            listener
        )

    override fun isForViewType(
        item: AssistedBookingFirstStepItem,
        items: MutableList<AssistedBookingFirstStepItem>,
        position: Int
    ): Boolean = item is AssistedKiwiGuaranteeViewModel

    override fun onBindViewHolder(
        item: AssistedKiwiGuaranteeViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {

    }

    /**
     * The listener is only used inside init and is not stored. containerView satisfies
     * LayoutContainer.
     */
    class ViewHolder(
        override val containerView: View,
        listener: Listener,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            // The callback is assigned once per holder, which is enough because no data on the row
            // changes between items.
            containerView.findViewById<AssistedKiwiGuaranteeView>(R.id.kiwiGuaranteeView).onClickListener = {
                listener.onKiwiGuaranteeClicked()
            }
        }
    }

    interface Listener {
        fun onKiwiGuaranteeClicked()
    }
}
