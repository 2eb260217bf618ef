package ru.cyvatix.screen.ticketdetails.model.adapteritem

/**
 * Marks a charter ticket; carries no data, so any two are equal.
 */
class TicketDetailsCharterItem : TicketDetailsItem {
    /**
     * A plain class, because a data class needs a constructor property.
     */
    override fun equals(other: Any?): Boolean = other is TicketDetailsCharterItem
    override fun hashCode(): Int = javaClass.hashCode()
}
