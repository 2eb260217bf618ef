/*
 * Carries three integer price figures that Gson reads from the JSON keys avg, max and min.
 */
package ru.cyvatix.api.explore.vsepoka.objects

import com.google.gson.annotations.SerializedName

data class MonthPrices(
        @SerializedName("avg") val avg: Int,
        @SerializedName("max") val max: Int,
        @SerializedName("min") val min: Int
)
