package ru.cyvatix.api.mobile_intelligence.objects.smartfilters

import com.google.gson.annotations.SerializedName

/**
 * Suggested departure windows of the outbound (direct) and return flights.
 */
data class DepartureFilters(
    @SerializedName("direct") val directFilter: TimeFilters?,
    @SerializedName("return") val returnFilter: TimeFilters?
) {
    /** Neither window is suggested. */
    val isEmpty: Boolean
        get() = directFilter == null && returnFilter == null
}
