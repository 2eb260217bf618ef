/*
 * Adapter delegate for the single filters row that opens the airports picker. A holder wraps a
 * FiltersNavigationRow and registers one AirportsFilterClickListener on creation, passing itself.
 * On each bind it keeps the current item next to its delegate and that delegate's callback.
 */
package ru.cyvatix.screen.filters.ui.airports

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.common.FiltersNavigationRow

/**
 * Row that opens the airports picker.
 */
class AirportsFilterDelegate(val callback: Callback) :
    AbsListItemAdapterDelegate<FiltersListItem.AirportFiltersGroupItem, FiltersListItem, AirportsFilterDelegate.ViewHolder>() {

    /**
     * Only the item's type decides, so all AirportFiltersGroupItems use this row.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.AirportFiltersGroupItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(FiltersNavigationRow(parent.context), this)

    override fun onBindViewHolder(item: FiltersListItem.AirportFiltersGroupItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    class ViewHolder internal constructor(private val row: FiltersNavigationRow, val delegate: AirportsFilterDelegate) : RecyclerView.ViewHolder(row) {

        /**
         * Remains null until bind runs.
         */
        var item: FiltersListItem.AirportFiltersGroupItem? = null
            private set

        init {
            // One listener per holder, installed at creation and not on each bind.
            row.setOnClickListener(AirportsFilterClickListener(this))
        }

        fun bind(item: FiltersListItem.AirportFiltersGroupItem) {
            this.item = item
            // Shows a fixed title; nothing is read from the item.
            row.titleView.text = row.resources.getString(R.string.filters_title_section_airports)
        }
    }

    interface Callback {
        fun airportsFiltersClicked()
    }
}
