/*
 * Immutable screen state for a subscription ticket: detail items, title, formatted best price, buy
 * button state and the sharing flag.
 */
package ru.cyvatix.screen.ticketdetails.model

import ru.cyvatix.screen.ticketdetails.interactor.SubscriptionTicketInteractor
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem

data class SubscriptionTicketModel(
    val ticketDetailsItemList: List<TicketDetailsItem>,
    val ticketTitleModel: TitleModel,
    val bestPrice: String,
    val buyButtonState: SubscriptionTicketInteractor.BuyButtonState,
    val isSharingEnabled: Boolean
)
