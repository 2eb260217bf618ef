package ru.cyvatix.api.min_prices.`object`

import com.google.gson.annotations.SerializedName

/**
 * The latest prices to the destinations of a country.
 */
data class CountryLatestPricesResponse(
    @SerializedName("prices") val prices: List<Price> = emptyList()
)
