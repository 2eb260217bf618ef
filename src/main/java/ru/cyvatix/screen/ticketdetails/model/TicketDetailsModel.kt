package ru.cyvatix.screen.ticketdetails.model

import ru.cyvatix.screen.ticketdetails.model.adapteritem.SubscribeState
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem

/**
 * Presentation model containing list of view model items and state of subscribe button
 */
data class TicketDetailsModel(
    val ticketDetailsItemList: List<TicketDetailsItem>,
    val ticketTitleModel: TitleModel,
    val bestPrice: String,
    val subscribeState: SubscribeState,
    val isSharingEnabled: Boolean,
)
