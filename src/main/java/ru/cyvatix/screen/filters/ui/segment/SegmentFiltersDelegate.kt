/*
 * Shows each flight of a complex route as a FiltersNavigationRow titled with the item's title. A
 * holder keeps its last bound item, and a tap passes that item to the callback's segmentClicked.
 */
package ru.cyvatix.screen.filters.ui.segment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.common.FiltersNavigationRow

/**
 * Row of a complex route's flight ("Moscow - Paris") that opens the filters of that flight.
 */
class SegmentFiltersDelegate(val callback: Callback) :
    AbsListItemAdapterDelegate<FiltersListItem.SegmentFiltersItem, FiltersListItem, SegmentFiltersDelegate.ViewHolder>() {

    /**
     * Only SegmentFiltersItem rows go to this delegate.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.SegmentFiltersItem

    /**
     * Holders get the callback itself, not the delegate.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(FiltersNavigationRow(parent.context), callback)

    override fun onBindViewHolder(item: FiltersListItem.SegmentFiltersItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    class ViewHolder internal constructor(private val row: FiltersNavigationRow, callback: Callback) : RecyclerView.ViewHolder(row) {

        /**
         * Null until the first bind; a tap before then calls nothing.
         */
        private var item: FiltersListItem.SegmentFiltersItem? = null

        init {
            row.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // The item is read at tap time, so a reused holder reports the flight it
                    // currently shows.
                    item?.let(callback::segmentClicked)
                }
            })
        }

        fun bind(item: FiltersListItem.SegmentFiltersItem) {
            this.item = item
            // Only the title changes between flights; the row's layout and listener stay as they
            // were created.
            row.titleView.text = item.title
        }
    }

    interface Callback {
        /**
         * Receives the whole item, so the handler can tell which flight was tapped.
         */
        fun segmentClicked(segmentFiltersItem: FiltersListItem.SegmentFiltersItem)
    }
}
