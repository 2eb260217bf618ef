package ru.cyvatix.api.subscriptions.params.subscribe

import com.google.gson.annotations.SerializedName

import ru.cyvatix.api.subscriptions.objects.ExtendedDirectionSubscriptionApiModel
import ru.cyvatix.core.search.params.SearchParams

/**
 * A new direction subscription of the user (token) with the partner marker, from the cheapest
 * price found; flexibility is the number of days the dates may shift (null: exact dates).
 */
class DirectionSubscribeParams(
    @SerializedName("token") val token: String,
    @SerializedName("marker") val marker: String,
    host: String,
    searchParams: SearchParams,
    minPrice: Long,
    flexibility: Int?
) {
    @SerializedName("direction_subscription")
    val directionSubscription = ExtendedDirectionSubscriptionApiModel(searchParams).apply {
        setUpPriceInfo(minPrice, host)
        // The `this.` is required: inside apply, the bare name refers to the constructor
        // parameter, which shadows the receiver's property.
        this.flexibility = flexibility
    }
}
