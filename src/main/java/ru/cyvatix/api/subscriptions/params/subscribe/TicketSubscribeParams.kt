/*
 * Request body of a new ticket subscription: the user token and marker at top level, and the
 * search, chosen proposal and minimum price nested under "ticket_subscription".
 */
package ru.cyvatix.api.subscriptions.params.subscribe

import com.google.gson.annotations.SerializedName

import ru.cyvatix.api.subscriptions.objects.TicketSubscriptionParams
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams

/**
 * A new ticket subscription of the user (token) with the partner marker.
 */
class TicketSubscribeParams(
    @SerializedName("token") val token: String,
    @SerializedName("marker") val marker: String,
    searchParams: SearchParams,
    proposal: Proposal,
    minPrice: Long
) {
    /**
     * Built once, when the params object is constructed.
     */
    @SerializedName("ticket_subscription")
    val ticketSubscription = TicketSubscriptionParams(searchParams, proposal, minPrice)
}
