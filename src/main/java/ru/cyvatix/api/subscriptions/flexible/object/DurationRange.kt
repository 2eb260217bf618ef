/*
 * Holds minimum and maximum day counts, which Gson reads from the min_days and max_days keys.
 */
package ru.cyvatix.api.subscriptions.flexible.`object`

import com.google.gson.annotations.SerializedName

data class DurationRange(
    @SerializedName("min_days") val minDays: Int,
    @SerializedName("max_days") val maxDays: Int
)
