/*
 * Adapter delegate for the single filters row that opens the agencies picker. Each view holder
 * wraps a FiltersNavigationRow and gives itself to one AgenciesFilterClickListener when created.
 * On every bind it records the current item, and it keeps a reference to its delegate and that
 * delegate's callback.
 */
package ru.cyvatix.screen.filters.ui.agencies

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.common.FiltersNavigationRow

/**
 * Row that opens the agencies picker.
 */
class AgenciesFilterDelegate(val callback: Callback) :
    AbsListItemAdapterDelegate<FiltersListItem.AgencyFiltersGroupItem, FiltersListItem, AgenciesFilterDelegate.ViewHolder>() {

    /**
     * Matches by type alone, so every AgencyFiltersGroupItem in the list gets this row.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.AgencyFiltersGroupItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(FiltersNavigationRow(parent.context), this)

    override fun onBindViewHolder(item: FiltersListItem.AgencyFiltersGroupItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    class ViewHolder internal constructor(private val row: FiltersNavigationRow, val delegate: AgenciesFilterDelegate) : RecyclerView.ViewHolder(row) {

        var item: FiltersListItem.AgencyFiltersGroupItem? = null
            private set

        init {
            // Installed once per holder, not per bind; reused holders keep the same listener.
            row.setOnClickListener(AgenciesFilterClickListener(this))
        }

        fun bind(item: FiltersListItem.AgencyFiltersGroupItem) {
            // Null until the first bind.
            this.item = item
            // The title is a fixed string; nothing from the item is shown.
            row.titleView.text = row.resources.getString(R.string.filters_title_section_agencies)
        }
    }

    interface Callback {
        fun agenciesFiltersClicked()
    }
}
