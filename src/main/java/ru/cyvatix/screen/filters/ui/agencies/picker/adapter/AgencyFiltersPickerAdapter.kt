/*
 * Each row kind is drawn by the first delegate that accepts it, and the select-all row reports to
 * the callback passed in.
 */
package ru.cyvatix.screen.filters.ui.agencies.picker.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.common.FiltersSectionDividerDelegate
import ru.cyvatix.screen.filters.ui.common.SelectAllItemsDelegate

/**
 * The agencies picker: a "select all" row, a divider and a row per agency.
 */
class AgencyFiltersPickerAdapter(callback: Callback) : ListDelegationAdapter<List<FiltersListItem>>() {

    init {
        delegatesManager
            .addDelegate(SelectAllItemsDelegate(callback))
            .addDelegate(AgencyFilterDelegate())
            .addDelegate(FiltersSectionDividerDelegate())
        items = emptyList()
    }

    override fun setItems(items: List<FiltersListItem>) {
        super.setItems(items)
        // Every new list redraws all rows without diffing, so assigning items alone updates the
        // screen.
        notifyDataSetChanged()
    }

    /**
     * Only the select-all contract, so one object can serve both the adapter and that row.
     */
    interface Callback : SelectAllItemsDelegate.Callback
}
