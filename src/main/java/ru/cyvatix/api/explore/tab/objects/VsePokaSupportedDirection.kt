/*
 * One supported direction code with a flag; an absent "default" key reads as false.
 */
package ru.cyvatix.api.explore.tab.objects

import com.google.gson.annotations.SerializedName

data class VsePokaSupportedDirection(
    @SerializedName("code") val iata: String,
    @SerializedName("default") val isDefault: Boolean = false
)
