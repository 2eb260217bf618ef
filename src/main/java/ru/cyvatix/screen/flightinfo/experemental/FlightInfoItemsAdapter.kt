/*
 * A RecyclerView adapter that renders flight info items by handing each item type to its own
 * delegate. New lists go through setItems, which diffs them against the current list with
 * FlightInfoDiffCallback and dispatches the changes, so rows animate instead of the whole list
 * redrawing.
 */
package ru.cyvatix.screen.flightinfo.experemental

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.cyvatix.screen.flightinfo.experemental.delegates.FlightAircraftDetailsDelegate
import ru.cyvatix.screen.flightinfo.experemental.delegates.FlightAircraftHistoryDelegate
import ru.cyvatix.screen.flightinfo.experemental.delegates.FlightAmenitiesDelegate
import ru.cyvatix.screen.flightinfo.experemental.delegates.FlightBaggageDelegate
import ru.cyvatix.screen.flightinfo.experemental.delegates.FlightInfoDisclaimerDelegate
import ru.cyvatix.screen.flightinfo.experemental.delegates.FlightInfoEmptyDelegate
import ru.cyvatix.screen.flightinfo.experemental.delegates.FlightInfoLoadingDelegate
import ru.cyvatix.screen.flightinfo.experemental.delegates.FlightPunctualityDelegate
import ru.cyvatix.screen.flightinfo.experemental.delegates.FlightSeatsDelegate

class FlightInfoItemsAdapter : ListDelegationAdapter<List<FlightInfoViewModelExperemental>>() {
    init {
        // Delegates are tried in the order they are added here, and the first one whose
        // isForViewType accepts an item renders it.
        delegatesManager.addDelegate(FlightAircraftDetailsDelegate())
            .addDelegate(FlightSeatsDelegate())
            .addDelegate(FlightPunctualityDelegate())
            .addDelegate(FlightInfoDisclaimerDelegate())
            .addDelegate(FlightSeatsDelegate())
            .addDelegate(FlightAmenitiesDelegate())
            .addDelegate(FlightInfoLoadingDelegate())
            .addDelegate(FlightBaggageDelegate())
            .addDelegate(FlightInfoEmptyDelegate())
            .addDelegate(FlightAircraftHistoryDelegate())

        items = emptyList()
    }

    /**
     * The diff must be computed while this.items still holds the old list. Updates are dispatched
     * only after the new list is stored, so the RecyclerView sees the new positions and sizes.
     */
    override fun setItems(items: List<FlightInfoViewModelExperemental>) {
        val result = DiffUtil.calculateDiff(FlightInfoDiffCallback(this.items, items))
        this.items = items
        result.dispatchUpdatesTo(this)
    }

    /**
     * Item identity here is the Kotlin class alone, so at most one item per type can be matched
     * meaningfully.
     */
    class FlightInfoDiffCallback(
        val oldList: List<FlightInfoViewModelExperemental>,
        val newList: List<FlightInfoViewModelExperemental>
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Two items count as the same row if they share a class. For example, going from old
            // [Loading] to new [Details, Seats] is seen as one removal and two insertions.
            return oldList[oldItemPosition]::class == newList[newItemPosition]::class
        }

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Relies on equals(); when it returns false for a matched pair, the row is reported as
         * changed and rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
