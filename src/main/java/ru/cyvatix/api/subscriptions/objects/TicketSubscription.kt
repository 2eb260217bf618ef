package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName

import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.Proposal

/**
 * The ticket of a ticket subscription: its sign, validating carrier and flights by segment.
 */
class TicketSubscription(proposal: Proposal) {

    @SerializedName("sign")
    val sign: String? = proposal.sign

    @SerializedName("validating_carrier")
    val validatingCarrier: String? = proposal.validatingCarrier

    @SerializedName("segments")
    val segments: List<TicketSubscriptionSegment> = proposal.segments.orEmpty().map { TicketSubscriptionSegment(it.flights.orEmpty()) }
}

/**
 * The flights of one segment of a subscribed ticket.
 */
data class TicketSubscriptionSegment(
    @SerializedName("flights") val flights: List<Flight>
) {
    /** A copy of the flights, for a proposal segment of its own. */
    fun toFlightsList(): List<Flight> = flights.toList()
}
