package ru.cyvatix.screen.filters.ui.airlines.picker.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.common.FiltersSectionHeaderDelegate
import ru.cyvatix.screen.filters.ui.common.SelectAllItemsDelegate

/**
 * The airlines picker: "select all" and "low-cost airlines" rows, the alliances and a row per
 * airline, each list under its section header.
 */
class AirlinePickerAdapter(callback: Callback) : ListDelegationAdapter<List<FiltersListItem>>() {

    /**
     * Delegates are registered once, here. Airline and header rows take no callback.
     */
    init {
        delegatesManager
            .addDelegate(SelectAllItemsDelegate(callback))
            .addDelegate(SelectLowcostersDelegate(callback))
            .addDelegate(AllianceFilterDelegate(callback))
            .addDelegate(AirlineFilterDelegate())
            .addDelegate(FiltersSectionHeaderDelegate())
        // Starts with an empty list so the adapter can report its size and bind before the first
        // setItems.
        items = emptyList()
    }

    override fun setItems(items: List<FiltersListItem>) {
        super.setItems(items)
        // Every new list redraws all rows. Nothing is diffed, so no row is animated in or out.
        notifyDataSetChanged()
    }

    /**
     * One object serves every delegate in this list that reports clicks.
     */
    interface Callback :
        SelectAllItemsDelegate.Callback,
        SelectLowcostersDelegate.Callback,
        AllianceFilterDelegate.Listener
}
