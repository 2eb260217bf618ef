/*
 * Gson model of one promo as returned by PromoService, with its nested groups.
 */
package ru.cyvatix.api.explore.promo.entity

import com.google.gson.annotations.SerializedName

/**
 * minPrice is nullable here, unlike in PromoGroup and PromoTripOption, and the JSON key color maps
 * to colorCode.
 */
data class PromoInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("small_image_url") val smallImageUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("min_price") val minPrice: Long?,
    @SerializedName("color") val colorCode: String,
    @SerializedName("groups") val promoGroups: List<PromoGroup>
)
