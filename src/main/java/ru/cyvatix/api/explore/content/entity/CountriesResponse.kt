/*
 * Gson decodes the countries list, along with the min_price and total integers, into this class.
 */
package ru.cyvatix.api.explore.content.entity

import com.google.gson.annotations.SerializedName

data class CountriesResponse(
        @SerializedName("countries") val countries: List<Country>,
        @SerializedName("min_price") val minPrice: Int,
        @SerializedName("total") val total: Int
)
