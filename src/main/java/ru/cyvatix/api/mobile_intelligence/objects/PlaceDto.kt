/*
 * Gson-mapped place with a type and a code, each null when its key is missing from the JSON.
 */
package ru.cyvatix.api.mobile_intelligence.objects

import com.google.gson.annotations.SerializedName

data class PlaceDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("code")
    val code: String?
)
