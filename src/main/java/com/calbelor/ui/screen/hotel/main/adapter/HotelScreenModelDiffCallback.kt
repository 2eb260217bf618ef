package com.calbelor.ui.screen.hotel.main.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * The hotel screen holds at most one item of each segment model class, so two items are the same
 * row when their classes match, and unchanged when they are equal.
 */
class HotelScreenModelDiffCallback(
    private val oldItems: List<Any>,
    private val newItems: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        segmentClass(oldItems[oldItemPosition]) == segmentClass(newItems[newItemPosition])

    /**
     * Relies on equals, so a segment model without value equality is always redrawn.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    // States of one segment (e.g. BestOfferInitial and BestOfferFinal) are subclasses of its
    // sealed model, so the row is the same while the state changes.
    private fun segmentClass(item: Any): Class<*> {
        var type: Class<*> = item.javaClass
        // Climbs while the parent is in the segment package, e.g. BestOfferFinal to
        // BestOfferModel. It stops at Any, so LoadingModel and ErrorModel stay their own classes.
        while (type.superclass != null && type.superclass != Any::class.java &&
            type.superclass.name.startsWith(SEGMENT_PACKAGE)) {
            type = type.superclass
        }
        return type
    }

    private companion object {
        const val SEGMENT_PACKAGE = "com.calbelor.ui.screen.hotel.main"
    }
}
