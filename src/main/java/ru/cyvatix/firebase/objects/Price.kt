package ru.cyvatix.firebase.objects

import com.google.gson.annotations.SerializedName

/**
 * A price in a subscription push: the new price and its change against the previous one (both
 * in the subscription's currency). Aggregated pushes also name the ticket subscription it is for.
 */
data class Price(
    @SerializedName("value") val value: Long = 0,
    @SerializedName("delta") val delta: Long = 0,
    @SerializedName(value = "ticket_subscription_id", alternate = ["ticket_id", "id"]) val ticketId: String? = null
)
