/*
 * Adapter delegate for the single filters row that opens the aircraft picker. A holder wraps a
 * FiltersNavigationRow and hands itself to one AircraftsFilterClickListener when it is created.
 * Each bind stores the item on the holder, which also keeps its delegate and the delegate's
 * callback.
 */
package ru.cyvatix.screen.filters.ui.aircrafts

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.common.FiltersNavigationRow

/**
 * Row that opens the aircraft picker.
 */
class AircraftsFilterDelegate(val callback: Callback) :
    AbsListItemAdapterDelegate<FiltersListItem.AircraftFiltersGroupItem, FiltersListItem, AircraftsFilterDelegate.ViewHolder>() {

    /**
     * Type check only: any AircraftFiltersGroupItem is drawn by this delegate.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.AircraftFiltersGroupItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(FiltersNavigationRow(parent.context), this)

    override fun onBindViewHolder(item: FiltersListItem.AircraftFiltersGroupItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    class ViewHolder internal constructor(private val row: FiltersNavigationRow, val delegate: AircraftsFilterDelegate) : RecyclerView.ViewHolder(row) {

        /**
         * Stays null until bind is called.
         */
        var item: FiltersListItem.AircraftFiltersGroupItem? = null
            private set

        init {
            // Set once when the holder is created; binds do not add listeners.
            row.setOnClickListener(AircraftsFilterClickListener(this))
        }

        fun bind(item: FiltersListItem.AircraftFiltersGroupItem) {
            this.item = item
            // Fixed title from resources; the item's contents are not shown.
            row.titleView.text = row.resources.getString(R.string.filters_title_section_aircrafts)
        }
    }

    interface Callback {
        fun aircraftsFiltersClicked()
    }
}
