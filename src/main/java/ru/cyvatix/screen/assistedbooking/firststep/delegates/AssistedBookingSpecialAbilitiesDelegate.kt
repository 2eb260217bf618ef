/*
 * Draws the first-step row that leads to the special assistance info. isForViewType picks out
 * special-abilities models, onCreateViewHolder inflates the row, and each bind writes the agency
 * name into it. A tap anywhere on the row is sent to the listener.
 */
package ru.cyvatix.screen.assistedbooking.firststep.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import cyvatix.common.ui.util.MonkeySafeClickListener

import kotlinx.android.extensions.LayoutContainer

import ru.cyvatix.base.R
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedBookingSpecialAbilitiesViewModel

class AssistedBookingSpecialAbilitiesDelegate(private val listener: AssistedBookingSpecialAbilitiesListener) :
    AbsListItemAdapterDelegate<AssistedBookingSpecialAbilitiesViewModel, AssistedBookingFirstStepItem, AssistedBookingSpecialAbilitiesDelegate.ViewHolder>() {

    /**
     * The inflater comes from the parent's context, and attachToRoot is false because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_assisted_special_abilities, parent, false),
            listener
        )

    override fun isForViewType(
        item: AssistedBookingFirstStepItem,
        items: MutableList<AssistedBookingFirstStepItem>,
        position: Int
    ): Boolean = item is AssistedBookingSpecialAbilitiesViewModel

    override fun onBindViewHolder(
        item: AssistedBookingSpecialAbilitiesViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The view is looked up on every bind. Payloads are ignored, so a partial update sets the
        // whole agency name again.
        viewHolder.containerView.findViewById<TextView>(R.id.tvSpecialAbilitiesAgency).text = item.agencyName
    }

    class ViewHolder(
        override val containerView: View,
        listener: AssistedBookingSpecialAbilitiesListener,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            // The click listener is set once per holder rather than on each bind, because it uses
            // no item data. The whole row is the tap target.
            containerView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.specialAbilitiesClicked()
                }
            })
        }
    }

    /**
     * The callback takes no arguments because the row gives the handler nothing beyond the tap
     * itself.
     */
    interface AssistedBookingSpecialAbilitiesListener {
        fun specialAbilitiesClicked()
    }
}
