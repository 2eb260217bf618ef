package ru.cyvatix.screen.filters.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of two filters lists. Rows are the same row when they are of the same kind and show the
 * same filter (or the same section); filter rows follow their filter themselves, so such a row
 * needs no rebind when its item is equal.
 */
internal class FiltersDiffCallback(
    private val oldList: List<FiltersListItem>,
    private val newList: List<FiltersListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Any two dividers match; other rows match only when equal, so a changed item counts as a
        // removal plus an insert.
        return oldItem::class == newItem::class && (oldItem is FiltersListItem.FiltersSectionDivider || oldItem == newItem)
    }

    /**
     * Only reached for matching rows; for rows other than dividers it is then always true.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
