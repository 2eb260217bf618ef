/*
 * Copies passenger counts, trip class and segments out of SearchParams once, at construction, into
 * Gson-serialized fields. The passengers getter rebuilds a Passengers value from those counts.
 * Price stays null until setUpPriceInfo is called.
 */
package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName

import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams

open class BaseDirectionSubscriptionApiModel(searchParams: SearchParams) {

    var price: PriceApiModel? = null

    val adults: Int = searchParams.passengers.adults

    val children: Int = searchParams.passengers.children

    val infants: Int = searchParams.passengers.infants

    @SerializedName(value = "trip_class")
    val tripClass: String = searchParams.tripClass

    val segments: List<ServerSubscriptionSegmentModel> = searchParams.segments.convertToSubscriptionSegments()

    var flexibility: Int? = null

    val passengers: Passengers
        get() = Passengers(adults, children, infants)

    /**
     * Replaces any earlier price with one built from the given minimum and host.
     */
    fun setUpPriceInfo(minPriceForDirection: Long, host: String) {
        price = PriceApiModel(minPriceForDirection, host)
    }
}
