/*
 * Wraps a Long price amount, which Gson serializes under the key value.
 */
package ru.cyvatix.api.subscriptions.flexible.request

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("value")
    val value: Long
)
