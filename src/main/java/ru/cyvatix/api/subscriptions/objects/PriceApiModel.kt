package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName

/**
 * A subscription's price: the value, the app host it was seen with, and the server's last change
 * (delta against the previous value, and when).
 */
data class PriceApiModel(
    @SerializedName("value") val value: Long,
    @SerializedName("host") val host: String?,
    @SerializedName("delta") val delta: Long = 0,
    @SerializedName("updated_at") val updatedAt: String? = null
)
