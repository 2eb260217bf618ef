package ru.cyvatix.api.subscriptions.flexible.response

import com.google.gson.annotations.SerializedName
import ru.cyvatix.api.subscriptions.flexible.`object`.FlexibleSubscription

/**
 * The answer to creating a flexible (price-alert) subscription: the created subscription as the
 * server stored it.
 */
data class FlexibleSubscriptionCreatedResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("info") val info: Info
) {
    /**
     * The server nests the created subscription under info.flexible_subscription. It is non-null,
     * unlike status.
     */
    data class Info(
        @SerializedName("flexible_subscription") val flexibleSubscription: FlexibleSubscription
    )
}
