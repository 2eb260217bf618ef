/*
 * Renders the filters screen list, with one adapter delegate per kind of list item. Delegates
 * built with the callback forward user taps to it. `setItems` diffs the old list against the new
 * one and dispatches precise change notifications instead of redrawing everything. `Callback`
 * gathers the delegates' listener interfaces, so a single object can serve all of them.
 */
package ru.cyvatix.screen.filters.ui

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.cyvatix.screen.filters.ui.agencies.AgenciesFilterDelegate
import ru.cyvatix.screen.filters.ui.aircrafts.AircraftsFilterDelegate
import ru.cyvatix.screen.filters.ui.airlines.AirlinesFilterDelegate
import ru.cyvatix.screen.filters.ui.airports.AirportsFilterDelegate
import ru.cyvatix.screen.filters.ui.arrivaltime.ArrivalTimeFilterDelegate
import ru.cyvatix.screen.filters.ui.common.CheckedFilterDelegate
import ru.cyvatix.screen.filters.ui.common.FiltersNoteDelegate
import ru.cyvatix.screen.filters.ui.common.FiltersSectionDividerDelegate
import ru.cyvatix.screen.filters.ui.common.FiltersSectionHeaderDelegate
import ru.cyvatix.screen.filters.ui.departuretime.DepartureTimeFilterDelegate
import ru.cyvatix.screen.filters.ui.departuretime.DepartureTimeFilterView
import ru.cyvatix.screen.filters.ui.duration.DurationFilterDelegate
import ru.cyvatix.screen.filters.ui.overnight.OvernightFilterDelegate
import ru.cyvatix.screen.filters.ui.popular.PopularFiltersDelegate
import ru.cyvatix.screen.filters.ui.prevfilters.ApplyPrevFiltersDelegate
import ru.cyvatix.screen.filters.ui.price.PriceFilterDelegate
import ru.cyvatix.screen.filters.ui.sameairports.SameAirportsFiltersDelegate
import ru.cyvatix.screen.filters.ui.segment.SegmentFiltersDelegate
import ru.cyvatix.screen.filters.ui.sightseeing.SightseeingLayoverFilterDelegate
import ru.cyvatix.screen.filters.ui.sorting.SortingPickerItemDelegate
import ru.cyvatix.screen.filters.ui.stopoverdelay.StopOversDelayFilterDelegate
import ru.cyvatix.screen.filters.ui.stopoversize.StopOversCountFilterDelegate
import ru.cyvatix.screen.filters.ui.visastopover.VisaStopoverFilterDelegate

class FiltersListAdapter(callback: Callback) : ListDelegationAdapter<List<FiltersListItem>>() {

    init {
        // The delegates manager gives view types in the order delegates are added, and it picks
        // the first delegate that accepts an item. Reordering these lines therefore changes view
        // type numbers and, for overlapping delegates, which one renders an item.
        delegatesManager
            .addDelegate(ApplyPrevFiltersDelegate(callback))
            .addDelegate(FiltersSectionDividerDelegate())
            .addDelegate(FiltersSectionHeaderDelegate())
            .addDelegate(FiltersNoteDelegate())
            .addDelegate(CheckedFilterDelegate())
            .addDelegate(PopularFiltersDelegate())
            .addDelegate(StopOversCountFilterDelegate())
            .addDelegate(StopOversDelayFilterDelegate())
            .addDelegate(OvernightFilterDelegate())
            .addDelegate(PriceFilterDelegate())
            .addDelegate(DurationFilterDelegate())
            .addDelegate(SameAirportsFiltersDelegate())
            .addDelegate(DepartureTimeFilterDelegate(callback))
            .addDelegate(ArrivalTimeFilterDelegate())
            .addDelegate(AgenciesFilterDelegate(callback))
            .addDelegate(AirlinesFilterDelegate(callback))
            .addDelegate(AirportsFilterDelegate(callback))
            .addDelegate(SegmentFiltersDelegate(callback))
            .addDelegate(SortingPickerItemDelegate(callback))
            .addDelegate(AircraftsFilterDelegate(callback))
            .addDelegate(SightseeingLayoverFilterDelegate(callback))
            .addDelegate(VisaStopoverFilterDelegate())

        // Starting from an empty list gives the first `setItems` an old list to diff against, so
        // the first data set arrives as insertions.
        items = emptyList()
    }

    override fun setItems(items: List<FiltersListItem>) {
        val oldList = this.items
        // Both lists are captured before the adapter's items are replaced, so the diff compares
        // what is displayed with what is incoming.
        val callback = FiltersDiffCallback(oldList, items)
        // Runs synchronously on the calling thread, with move detection turned off, so reordered
        // items show up as removals plus insertions.
        val diffResult = DiffUtil.calculateDiff(callback, false)
        // The new list is stored before updates are dispatched, so positions reported by the diff
        // bind against the new items.
        super.setItems(items)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The presenter-facing view implements this single interface, and it is passed to the
     * delegates through the constructor.
     */
    interface Callback :
        ApplyPrevFiltersDelegate.Callback,
        AgenciesFilterDelegate.Callback,
        AirlinesFilterDelegate.Callback,
        AirportsFilterDelegate.Callback,
        SegmentFiltersDelegate.Callback,
        SortingPickerItemDelegate.Callback,
        DepartureTimeFilterView.Listener,
        AircraftsFilterDelegate.Callback,
        SightseeingLayoverFilterDelegate.Callback
}
