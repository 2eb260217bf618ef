package ru.cyvatix.api.planes.model.response

import com.google.gson.annotations.SerializedName

/**
 * Which aircraft types fly a flight number, how often (share 0..1) and how old they are (years).
 */
data class PlaneStatsResponse(
    @SerializedName("aircrafts_frequencies") val aircraftsFrequencies: Map<String, Float>? = null,
    @SerializedName("aircrafts_age_summaries") val aircraftsAgeSummaries: Map<String, Float>? = null
)
