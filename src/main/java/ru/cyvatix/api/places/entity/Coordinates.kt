package ru.cyvatix.api.places.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A place's position as the places service sends it.
 */
data class Coordinates(
    @SerializedName("lat") val lat: Double,
    @SerializedName("lon") val lon: Double
) : Serializable
