package ru.cyvatix.api.planes.model

import com.google.gson.annotations.SerializedName

/**
 * The seats of a flight's cabin: pitch and width (inches) with their descriptions.
 */
data class Seat(
    @SerializedName("pitch") val pitch: Float?,
    @SerializedName("pitch_description") val pitchDescription: String?,
    @SerializedName("pitch_notation") val pitchNotation: String?,
    @SerializedName("width") val width: Float?,
    @SerializedName("width_description") val widthDescription: String?,
    @SerializedName("width_notation") val widthNotation: String?
)
