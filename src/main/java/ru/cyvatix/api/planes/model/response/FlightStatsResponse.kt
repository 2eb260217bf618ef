package ru.cyvatix.api.planes.model.response

import com.google.gson.annotations.SerializedName

import ru.cyvatix.api.planes.model.FlightRating

/**
 * Punctuality of a flight number on its routes.
 */
data class FlightStatsResponse(
    @SerializedName("ratings") val ratings: List<FlightRating>?
)
