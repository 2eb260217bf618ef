package ru.cyvatix.api.explore.tab.objects

import com.google.gson.annotations.SerializedName

/**
 * Holds the entries of the supported_directions JSON array, in the order they arrive.
 */
data class VsePokaSupportedDirectionsResponse(
    @SerializedName("supported_directions") val supportedDirections: List<VsePokaSupportedDirection>
)
