package ru.cyvatix.screen.filters.ui.airports.picker.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.common.FiltersSectionHeaderDelegate
import ru.cyvatix.screen.filters.ui.common.SelectAllItemsDelegate

/**
 * The airports picker: section headers (departure, arrival, stopover airports), a "select all"
 * row and a row per airport.
 */
class AirportFiltersPickerAdapter(callback: SelectAllItemsDelegate.Callback) : ListDelegationAdapter<List<FiltersListItem>>() {

    /**
     * Airport rows take no callback. Each one toggles its own filter when clicked.
     */
    init {
        delegatesManager
            .addDelegate(SelectAllItemsDelegate(callback))
            .addDelegate(AirportFilterDelegate())
            .addDelegate(FiltersSectionHeaderDelegate())
        // Starts with an empty list so the adapter can report its size and bind before the first
        // setItems.
        items = emptyList()
    }

    override fun setItems(items: List<FiltersListItem>) {
        super.setItems(items)
        // Every new list redraws all rows, and no diffing is done.
        notifyDataSetChanged()
    }
}
