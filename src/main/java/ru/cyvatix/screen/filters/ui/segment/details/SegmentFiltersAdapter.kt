/*
 * Shows one segment's filter rows in a RecyclerView, and each kind of FiltersListItem is drawn by
 * its own adapter delegate. The init block registers all delegates with the delegates manager.
 * Only the departure-time and airports delegates get the callback, so the object passed in must
 * serve both listener interfaces. setItems swaps the whole list and redraws every row.
 */
package ru.cyvatix.screen.filters.ui.segment.details

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.airports.AirportsFilterDelegate
import ru.cyvatix.screen.filters.ui.arrivaltime.ArrivalTimeFilterDelegate
import ru.cyvatix.screen.filters.ui.common.CheckedFilterDelegate
import ru.cyvatix.screen.filters.ui.common.FiltersSectionDividerDelegate
import ru.cyvatix.screen.filters.ui.common.FiltersSectionHeaderDelegate
import ru.cyvatix.screen.filters.ui.departuretime.DepartureTimeFilterDelegate
import ru.cyvatix.screen.filters.ui.departuretime.DepartureTimeFilterView
import ru.cyvatix.screen.filters.ui.duration.DurationFilterDelegate
import ru.cyvatix.screen.filters.ui.overnight.OvernightFilterDelegate
import ru.cyvatix.screen.filters.ui.popular.PopularFiltersDelegate
import ru.cyvatix.screen.filters.ui.sameairports.SameAirportsFiltersDelegate
import ru.cyvatix.screen.filters.ui.stopoverdelay.StopOversDelayFilterDelegate
import ru.cyvatix.screen.filters.ui.stopoversize.StopOversCountFilterDelegate

class SegmentFiltersAdapter(callback: Callback) : ListDelegationAdapter<List<FiltersListItem>>() {

    /**
     * The two listener interfaces are merged here so that one object, in practice the presenter,
     * can be handed to both delegates that report user actions.
     */
    interface Callback : AirportsFilterDelegate.Callback, DepartureTimeFilterView.Listener

    init {
        // For each item the manager asks the delegates in the order they were added and takes the
        // first one that accepts it. If two delegates ever accept the same item type, this order
        // decides which one draws it.
        delegatesManager
            .addDelegate(PopularFiltersDelegate())
            .addDelegate(FiltersSectionHeaderDelegate())
            .addDelegate(FiltersSectionDividerDelegate())
            .addDelegate(StopOversCountFilterDelegate())
            .addDelegate(StopOversDelayFilterDelegate())
            .addDelegate(OvernightFilterDelegate())
            .addDelegate(DepartureTimeFilterDelegate(callback))
            .addDelegate(ArrivalTimeFilterDelegate())
            .addDelegate(DurationFilterDelegate())
            .addDelegate(CheckedFilterDelegate())
            .addDelegate(SameAirportsFiltersDelegate())
            .addDelegate(AirportsFilterDelegate(callback))
    }

    /**
     * ListDelegationAdapter only stores the new list, so notifyDataSetChanged is needed or the
     * RecyclerView keeps showing the old rows. A null list counts as zero items.
     */
    override fun setItems(items: List<FiltersListItem>?) {
        super.setItems(items)
        notifyDataSetChanged()
    }
}
