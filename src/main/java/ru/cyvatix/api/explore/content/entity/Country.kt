package ru.cyvatix.api.explore.content.entity

import com.google.gson.annotations.SerializedName

/**
 * A country of the explore answers, with its cheapest ticket price.
 */
data class Country(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("min_price") val minPrice: Int
)
