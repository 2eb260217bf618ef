/*
 * Rows are the select-all row and aircraft rows, with no divider delegate. Select-all clicks go to
 * the callback passed in.
 */
package ru.cyvatix.screen.filters.ui.aircrafts.picker.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.common.SelectAllItemsDelegate

/**
 * The aircraft picker: a "select all" row and a row per aircraft type.
 */
class AircraftFiltersPickerAdapter(callback: Callback) : ListDelegationAdapter<List<FiltersListItem>>() {

    init {
        delegatesManager
            .addDelegate(SelectAllItemsDelegate(callback))
            .addDelegate(AircraftFilterDelegate())
        items = emptyList()
    }

    override fun setItems(items: List<FiltersListItem>) {
        super.setItems(items)
        // Each list replaces all rows and redraws them without diffing.
        notifyDataSetChanged()
    }

    /**
     * Just the select-all contract.
     */
    interface Callback : SelectAllItemsDelegate.Callback
}
