package ru.cyvatix.api.planes.model

import com.google.gson.annotations.SerializedName

/**
 * An aircraft type: its IATA code and model name.
 */
data class Aircraft(
    @SerializedName("iata") val iata: String?,
    @SerializedName("model") val model: String?,
    @SerializedName("manufacturer") val manufacturer: String? = null
)
