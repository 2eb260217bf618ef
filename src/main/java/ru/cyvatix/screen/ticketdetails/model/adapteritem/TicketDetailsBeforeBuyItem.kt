package ru.cyvatix.screen.ticketdetails.model.adapteritem

/**
 * "Check before buying" block; lists the advice lines to show, in order.
 */
data class TicketDetailsBeforeBuyItem(val infoList: List<Info>) : TicketDetailsItem {

    /**
     * One advice line each; infoList says which are shown.
     */
    enum class Info {
        BASIC,
        BAGGAGE,
        BAGGAGE_ADDITIONAL,
        AIRCRAFT,
    }
}
