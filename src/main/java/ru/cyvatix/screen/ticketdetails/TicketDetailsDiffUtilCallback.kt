package ru.cyvatix.screen.ticketdetails

import androidx.recyclerview.widget.DiffUtil
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem

/**
 * Items carry no ids: two rows are the same item when they sit at the same place with the same
 * type, and keep their content when they are equal (the items are data classes).
 */
class TicketDetailsDiffUtilCallback(
    private val oldItems: List<TicketDetailsItem>,
    private val newItems: List<TicketDetailsItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Any two items of one class count as the same item. A changed value then shows up as a
     * content change rather than a remove and insert.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].javaClass == newItems[newItemPosition].javaClass

    /**
     * Relies on data class equals, so a property declared outside the primary constructor would
     * not trigger a rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
