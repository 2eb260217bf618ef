/*
 * Shows the current sorting as a FiltersNavigationRow whose title is the item's text, and a tap
 * calls the callback's sortingPickerItemClicked. The holder keeps no item, because the click does
 * not depend on which item is bound.
 */
package ru.cyvatix.screen.filters.ui.sorting

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.common.FiltersNavigationRow

/**
 * Row showing the current sorting of the results; a tap opens the sorting picker.
 */
class SortingPickerItemDelegate(val callback: Callback) :
    AbsListItemAdapterDelegate<FiltersListItem.SortingPickerItem, FiltersListItem, SortingPickerItemDelegate.ViewHolder>() {

    /**
     * Only SortingPickerItem rows go to this delegate.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.SortingPickerItem

    /**
     * Holders get the callback itself, not the delegate.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(FiltersNavigationRow(parent.context), callback)

    override fun onBindViewHolder(item: FiltersListItem.SortingPickerItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    class ViewHolder internal constructor(private val row: FiltersNavigationRow, callback: Callback) : RecyclerView.ViewHolder(row) {

        /**
         * The listener is set once, when the holder is created, so bind only has to change the
         * title.
         */
        init {
            row.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    callback.sortingPickerItemClicked()
                }
            })
        }

        /**
         * Each bind replaces the title with the item's text, so a reused row shows the current
         * sorting.
         */
        fun bind(item: FiltersListItem.SortingPickerItem) {
            row.titleView.text = item.text
        }
    }

    interface Callback {
        /**
         * Takes no arguments, so the handler learns nothing about the row that was tapped.
         */
        fun sortingPickerItemClicked()
    }
}
