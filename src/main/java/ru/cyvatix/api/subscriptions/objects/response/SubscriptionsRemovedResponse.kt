/*
 * Gson-mapped reply to a subscription removal: a message plus, under the JSON key "info", three
 * lists of removed direction, ticket and flexible subscription ids, all as strings.
 */
package ru.cyvatix.api.subscriptions.objects.response

import com.google.gson.annotations.SerializedName

data class SubscriptionsRemovedResponse(
    @SerializedName("message") val message: String,
    @SerializedName("info") val ids: RemovedSubscriptionsIds,
) {

    data class RemovedSubscriptionsIds(
        @SerializedName("direction_subscription_ids") val directionSubscriptionIds: List<String>,
        @SerializedName("ticket_subscription_ids") val ticketSubscriptionIds: List<String>,
        @SerializedName("flexible_subscription_ids") val flexibleSubscriptionIds: List<String>,
    )
}
