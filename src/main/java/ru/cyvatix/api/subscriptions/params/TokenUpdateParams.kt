package ru.cyvatix.api.subscriptions.params

import com.google.gson.annotations.SerializedName

/**
 * Moves the subscriptions of an old user token to the current subscriber.
 */
data class TokenUpdateParams(
    @SerializedName("subscriber") val subscriber: SubscriberParams
) {
    /**
     * This is not the package's SubscriberParams. It adds source_token, the old token whose
     * subscriptions move, and has no meta.
     */
    data class SubscriberParams(
        @SerializedName("source_token") val sourceToken: String,
        @SerializedName("marker") val marker: String,
        @SerializedName("device_id") val deviceId: String,
        @SerializedName("currency") val currency: String,
        @SerializedName("locale") val locale: String,
        @SerializedName("host") val host: String
    )
}
