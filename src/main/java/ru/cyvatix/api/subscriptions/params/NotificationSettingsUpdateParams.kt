package ru.cyvatix.api.subscriptions.params

import com.google.gson.annotations.SerializedName

/**
 * The currency that the subscriber's price notifications use.
 */
data class NotificationSettingsUpdateParams(
    @SerializedName("token") val token: String,
    @SerializedName("currency") val currency: String
)
