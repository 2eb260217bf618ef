/*
 * Backs the adapter with a list whose order defines the range. The boundaries come from the first
 * and last items, not from the smallest and largest values.
 */
package com.ixdelia.ui.rangeseekbar.adapter

abstract class DotListAdapter<T : DotListAdapter.Dot>(defaultItems: List<T>) : DotAdapter() {

    constructor() : this(emptyList())

    interface Dot {
        val rangeValue: Float
    }

    var items: List<T> = defaultItems
        set(value) {
            field = value
            // Replacing the whole list is what triggers the change notification.
            notifyDataSetChanged()
        }

    override val itemCount: Int
        get() = items.size

    override fun getItemValue(index: Int): Float = items[index].rangeValue

    override val minBoundary: Float
        get() = items.firstOrNull()?.rangeValue ?: throw IllegalStateException("Items must me initialized!")

    override val maxBoundary: Float
        get() = items.lastOrNull()?.rangeValue ?: throw IllegalStateException("Items must me initialized!")

}
