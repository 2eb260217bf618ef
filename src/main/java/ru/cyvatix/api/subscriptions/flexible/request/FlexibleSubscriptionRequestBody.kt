/*
 * Top-level request payload that carries token, marker and host beside the parameters, which Gson
 * writes under flexible_subscription.
 */
package ru.cyvatix.api.subscriptions.flexible.request

import com.google.gson.annotations.SerializedName

data class FlexibleSubscriptionRequestBody(
    val token: String,
    val marker: String,
    val host: String,
    @SerializedName("flexible_subscription")
    val params: FlexibleSubscriptionParams
)
