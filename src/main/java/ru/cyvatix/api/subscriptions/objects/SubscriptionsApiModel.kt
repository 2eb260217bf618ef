/*
 * Holds a whole subscriptions response as Gson maps it, under snake_case JSON keys: currency rates
 * keyed by string, and separate lists of direction, flexible and ticket subscriptions.
 */
package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName

import ru.cyvatix.api.subscriptions.flexible.`object`.FlexibleSubscription

data class SubscriptionsApiModel(
    @SerializedName(value = "currency_rates")
    val currencyRates: Map<String, Double>,
    @SerializedName(value = "direction_subscriptions")
    val directionSubscriptions: List<ExtendedDirectionSubscriptionApiModel>,
    @SerializedName(value = "flexible_subscriptions")
    val flexibleSubscriptions: List<FlexibleSubscription>,
    @SerializedName(value = "ticket_subscriptions")
    val ticketSubscriptions: List<TicketSubscriptionApiModel>)
