/*
 * Filters posted by getWeekendsData; each SerializedName sets the snake_case JSON key its property
 * maps to.
 */
package ru.cyvatix.api.explore.weekends.`object`

import com.google.gson.annotations.SerializedName

data class WeekendsParams(
    @SerializedName("direct_only") val directOnly: Boolean,
    @SerializedName("no_cis") val noCis: Boolean,
    @SerializedName("origin") val origin: String,
    @SerializedName("weekend_type") val weekendType: String
)
