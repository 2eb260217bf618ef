/*
 * Holds a list item with a visa warning for a set of country codes, plus a constant article link.
 */
package ru.cyvatix.screen.ticketdetails.model.adapteritem

data class TicketDetailsVisaWarningItem(
    val countyCodes: Set<String>
) : TicketDetailsItem {

    companion object {

        const val BLOG_LINK = "https://www.travel-blog.example/blog/transit-visas"
    }
}
