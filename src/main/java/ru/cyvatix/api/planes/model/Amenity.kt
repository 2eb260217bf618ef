/*
 * Gson model for one amenity: whether it exists and whether it is paid, with an optional type and
 * description.
 */
package ru.cyvatix.api.planes.model

import com.google.gson.annotations.SerializedName

data class Amenity(
    @SerializedName("exists")
    val exists: Boolean,

    @SerializedName("paid")
    val paid: Boolean,

    @SerializedName("type")
    val type: String?,

    @SerializedName("description")
    val description: String?
)
