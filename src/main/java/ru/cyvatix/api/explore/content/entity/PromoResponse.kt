package ru.cyvatix.api.explore.content.entity

import com.google.gson.annotations.SerializedName

/**
 * A promo of the explore main screen.
 */
data class PromoResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("url") val url: String?
)
