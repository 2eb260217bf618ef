package com.calbelor.ui.screen.hotel.map.poi

import androidx.recyclerview.widget.DiffUtil
import com.calbelor.ui.screen.hotel.main.segment.location.poiscore.HotelPoiScoreItemViewModel

/**
 * Diff of two poi scores lists: rows are the same item when they are of one kind and share their
 * identity (a place's key, a score's id, a header's title, a toggle's group), and unchanged when
 * they are equal.
 */
class PoiScoresDiffCallback(
    private val oldItems: List<Any>,
    private val newItems: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        // Rows of different kinds are never the same item, so a change of kind at a position
        // becomes a remove plus an insert.
        return when {
            oldItem is DistanceMapPoiItemViewModel && newItem is DistanceMapPoiItemViewModel -> oldItem.key == newItem.key
            oldItem is HotelPoiScoreItemViewModel && newItem is HotelPoiScoreItemViewModel -> oldItem.id == newItem.id
            // Headers have no id, so two sections with one title count as the same item.
            oldItem is HeaderListItem && newItem is HeaderListItem -> oldItem.title == newItem.title
            // A toggle is identified by its group, so its text switching between show more and
            // hide is a change, not a move.
            oldItem is ShowMoreListItem && newItem is ShowMoreListItem -> oldItem.anchorId == newItem.anchorId
            else -> false
        }
    }

    /**
     * Uses equals, which for HeaderListItem and ShowMoreListItem compares every field.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
