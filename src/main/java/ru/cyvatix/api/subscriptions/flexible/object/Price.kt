/*
 * Holds a price value and its delta as Long, plus the update time as a raw string.
 */
package ru.cyvatix.api.subscriptions.flexible.`object`

import com.google.gson.annotations.SerializedName

data class Price(
    val value: Long,
    val delta: Long,
    @SerializedName("updated_at") val updatedAt: String
)
