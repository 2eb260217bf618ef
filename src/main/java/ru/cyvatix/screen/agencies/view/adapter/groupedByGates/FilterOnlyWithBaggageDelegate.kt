/*
 * Adapter delegate for the "only with baggage" checkbox row in the agencies list. Binding copies
 * the item's isChecked into the checkbox. A tap anywhere on the row toggles the box and posts
 * AgencyOnlyWithBaggageCheckedEvent on the shared bus, so the filter change leaves the list
 * through the event rather than through an adapter callback.
 */
package ru.cyvatix.screen.agencies.view.adapter.groupedByGates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.otto_events.ticket.AgencyOnlyWithBaggageCheckedEvent
import ru.cyvatix.screen.agencies.model.AgencyListItem

class FilterOnlyWithBaggageDelegate :
    AbsListItemAdapterDelegate<AgencyListItem.BaggageFilterModel, AgencyListItem, FilterOnlyWithBaggageDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_agencies_filter_only_with_baggage,
                    parent,
                    false
                )
        )
    }

    override fun isForViewType(
        item: AgencyListItem,
        items: MutableList<AgencyListItem>,
        position: Int
    ): Boolean {
        // Matching is by type alone, so every BaggageFilterModel uses this delegate regardless of
        // its position.
        return item is AgencyListItem.BaggageFilterModel
    }

    override fun onBindViewHolder(
        item: AgencyListItem.BaggageFilterModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item.isChecked)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
        /**
         * The bus instance is fetched once per holder and reused for every click.
         */
        val eventBus: BusProvider = BusProvider.getInstance()

        init {
            // The listener is set once per holder, not on each bind. The event reads isChecked
            // after toggle, so it carries the new state. A later rebind resets the box to the
            // model's isChecked.
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    checkBox.toggle()
                    eventBus.post(
                        AgencyOnlyWithBaggageCheckedEvent(
                            isChecked = checkBox.isChecked
                        )
                    )
                }
            })
        }

        fun bind(isChecked: Boolean) {
            checkBox.isChecked = isChecked
        }
    }
}
