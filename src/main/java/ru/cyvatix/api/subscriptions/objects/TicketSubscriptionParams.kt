/*
 * Builds a Gson-serialized payload for subscribing to one ticket. Passenger counts, trip class and
 * segments are copied from SearchParams, and the ticket is wrapped from the proposal. Price comes
 * from the proposal's best price, while direction_price is set only when a minimum direction price
 * is passed.
 */
package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams

class TicketSubscriptionParams @JvmOverloads constructor(searchParams: SearchParams, proposal: Proposal, minPriceForDirection: Long? = null) {

    private val adults: Int = searchParams.passengers.adults

    private val children: Int = searchParams.passengers.children

    private val infants: Int = searchParams.passengers.infants

    @SerializedName(value = "trip_class")
    private val tripClass: String = searchParams.tripClass

    @SerializedName(value = "direction_price")
    private var directionPrice: PriceApiModel? = null

    init {
        if (minPriceForDirection != null) {
            directionPrice = PriceApiModel(minPriceForDirection, searchParams.host)
        }
    }

    private val ticket: TicketSubscription = TicketSubscription(proposal)

    val segments: List<ServerSubscriptionSegmentModel> = searchParams.segments.convertToSubscriptionSegments()

    var price: PriceApiModel? = PriceApiModel(proposal.bestPrice, searchParams.host)

}
