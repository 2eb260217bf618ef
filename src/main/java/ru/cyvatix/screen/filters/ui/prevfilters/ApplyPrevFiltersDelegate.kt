/*
 * Shows the row that applies the previous search's filters as a FiltersNavigationRow. Each holder
 * keeps its delegate and its last bound item, and the delegate's callback is a public property.
 * The row's clicks go to an ApplyPrevFiltersClickListener made with the holder.
 */
package ru.cyvatix.screen.filters.ui.prevfilters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.common.FiltersNavigationRow

/**
 * Row that applies the filters of the previous search.
 */
class ApplyPrevFiltersDelegate(val callback: Callback) :
    AbsListItemAdapterDelegate<FiltersListItem.ApplyPrevFiltersItem, FiltersListItem, ApplyPrevFiltersDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.ApplyPrevFiltersItem

    /**
     * The holder gets the delegate itself rather than its callback.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(FiltersNavigationRow(parent.context), this)

    override fun onBindViewHolder(item: FiltersListItem.ApplyPrevFiltersItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    class ViewHolder internal constructor(private val row: FiltersNavigationRow, val delegate: ApplyPrevFiltersDelegate) : RecyclerView.ViewHolder(row) {

        /**
         * Can be read from outside but is set only by bind; it is null until the first bind.
         */
        var item: FiltersListItem.ApplyPrevFiltersItem? = null
            private set

        init {
            // Set once per holder; the listener receives the holder, so the bound item can be read
            // at click time.
            row.setOnClickListener(ApplyPrevFiltersClickListener(this))
        }

        fun bind(item: FiltersListItem.ApplyPrevFiltersItem) {
            this.item = item
            // The title comes from a fixed string resource, so every such row shows the same text
            // whatever the item holds.
            row.titleView.text = row.resources.getString(R.string.filters_label_use_prev)
        }
    }

    interface Callback {
        /**
         * Takes no arguments, so the handler learns nothing about the row that was tapped.
         */
        fun applyPrevFiltersClicked()
    }
}
