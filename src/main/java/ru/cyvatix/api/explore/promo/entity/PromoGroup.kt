/*
 * Gson model of one promo group, nested in PromoInfo and holding its trip options.
 */
package ru.cyvatix.api.explore.promo.entity

import com.google.gson.annotations.SerializedName

/**
 * articleUrl is the only nullable field here, and the JSON key directions maps to
 * promoTripOptions.
 */
data class PromoGroup(
    @SerializedName("id") val id: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("short_title") val shortTitle: String,
    @SerializedName("full_title") val fullTitle: String,
    @SerializedName("description") val description: String,
    @SerializedName("article_url") val articleUrl: String?,
    @SerializedName("min_price") val minPrice: Long,
    @SerializedName("directions") val promoTripOptions: List<PromoTripOption>
)
