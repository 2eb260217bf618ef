/*
 * Maps one flight record from JSON through Gson, where each property takes its value from the key
 * given in its SerializedName annotation.
 */
package ru.cyvatix.api.explore.vsepoka.objects

import com.google.gson.annotations.SerializedName

/**
 * The origin, aircraft and destination keys bind to properties with different Kotlin names, so
 * renaming a property leaves the JSON mapping unchanged.
 */
data class Flight(
        @SerializedName("delay") val delay: Int,
        @SerializedName("number") val number: Int,
        @SerializedName("origin") val originIata: String,
        @SerializedName("airline") val airline: String,
        @SerializedName("arrival") val arrival: Long,
        @SerializedName("aircraft") val aircragt: String,
        @SerializedName("duration") val duration: Int,
        @SerializedName("departure") val departure: Long,
        @SerializedName("destination") val destinationIata: String
)
