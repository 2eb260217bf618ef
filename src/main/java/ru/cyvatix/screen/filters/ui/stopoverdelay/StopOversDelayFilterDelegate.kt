/*
 * An adapter delegate that creates, binds and releases StopOverDelayFilterView rows for
 * StopOversDelayFilterItem entries in the filters list. Each row is full width with wrapped
 * height. Binding hands the item to the view, which subscribes to its filter. Recycling disposes
 * that subscription, so a reused row no longer updates from a previous filter.
 */
package ru.cyvatix.screen.filters.ui.stopoverdelay

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.FiltersListItem.StopOversDelayFilterItem

class StopOversDelayFilterDelegate : AbsListItemAdapterDelegate<StopOversDelayFilterItem, FiltersListItem, StopOversDelayFilterDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(StopOverDelayFilterView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
            })

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
            item is StopOversDelayFilterItem

    override fun onBindViewHolder(item: StopOversDelayFilterItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    /**
     * The as? cast ignores holders that do not belong to this delegate.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)

        (viewHolder as? ViewHolder)?.dispose()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * onCreateViewHolder builds itemView as a StopOverDelayFilterView, and this cast relies on
         * that.
         */
        fun bind(item: StopOversDelayFilterItem) {
            (itemView as StopOverDelayFilterView).setData(item)
        }

        fun dispose() {
            (itemView as StopOverDelayFilterView).dispose()
        }
    }

}
