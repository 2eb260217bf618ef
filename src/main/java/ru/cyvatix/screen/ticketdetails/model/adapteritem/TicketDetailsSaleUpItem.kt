package ru.cyvatix.screen.ticketdetails.model.adapteritem

import ru.cyvatix.repositories.saleup.SaleUpItem

/**
 * Offers of other fare options for the same ticket, one view each.
 */
data class TicketDetailsSaleUpItem(val saleUpItems: List<SaleUpItem>) : TicketDetailsItem
