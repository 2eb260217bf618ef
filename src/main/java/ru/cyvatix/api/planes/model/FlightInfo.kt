package ru.cyvatix.api.planes.model

import com.google.gson.annotations.SerializedName

/**
 * What is known of a flight's cabin.
 */
data class FlightInfo(
    @SerializedName("amenities") val amenities: Amenities?,
    @SerializedName("seat") val seat: Seat?
)
