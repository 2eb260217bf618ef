package ru.cyvatix.api.mobile_intelligence.objects

import com.google.gson.annotations.SerializedName

import ru.cyvatix.api.mobile_intelligence.objects.smartfilters.DepartureFilters

/**
 * Filters the service suggests for a search (the departure times that people usually choose).
 */
data class SmartFiltersResponse(
    @SerializedName("departure_time") val departureFilter: DepartureFilters?
)
