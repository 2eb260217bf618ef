package ru.cyvatix.api.mobile_intelligence.objects.smartfilters

import com.google.gson.annotations.SerializedName

import org.threeten.bp.LocalTime

/**
 * A suggested departure time window: from greaterThanOrEqual up to (not including) lessThan.
 */
data class TimeFilters(
    @SerializedName("gte") val greaterThanOrEqual: LocalTime,
    @SerializedName("lt") val lessThan: LocalTime
)
