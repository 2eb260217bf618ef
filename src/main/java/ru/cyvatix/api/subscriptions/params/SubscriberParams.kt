package ru.cyvatix.api.subscriptions.params

import com.google.gson.annotations.SerializedName

import ru.cyvatix.api.subscriptions.params.events.SubscriberMeta

/**
 * Who receives the subscriptions' notifications and in what currency and language.
 */
data class SubscriberParams(
    @SerializedName("marker") val marker: String,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("host") val host: String,
    @SerializedName("meta") val meta: SubscriberMeta
)
