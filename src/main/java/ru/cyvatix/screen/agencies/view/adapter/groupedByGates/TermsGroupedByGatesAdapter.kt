package ru.cyvatix.screen.agencies.view.adapter.groupedByGates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.cyvatix.screen.agencies.model.AgencyListItem

/**
 * Agencies grouped by gate: the optional "only with baggage" filter row, then one row per gate
 * (gates with one terms entry and with several get different layouts). The filter delegate is
 * registered first, because the gate delegates expect gate rows only.
 */
class TermsGroupedByGatesAdapter : ListDelegationAdapter<List<Any>>() {

    /**
     * The manager asks the delegates in the order they were added and uses the first one that
     * accepts an item.
     */
    init {
        delegatesManager
            .addDelegate(FilterOnlyWithBaggageDelegate().forAnyItems())
            .addDelegate(SingleItemDelegate().forAnyItems())
            .addDelegate(GateItemDelegate().forAnyItems())
    }

    // The rows are all AgencyListItem, the fragment hands them over as a list of Any.
    @Suppress("UNCHECKED_CAST")
    private fun AdapterDelegate<List<AgencyListItem>>.forAnyItems(): AdapterDelegate<List<Any>> =
        this as AdapterDelegate<List<Any>>
}
