/*
 * Gson model of a map response: countries with their prices, plus total and min_price summary
 * values.
 */
package ru.cyvatix.api.explore.tab.objects

import com.google.gson.annotations.SerializedName

data class TabExploreMap(
		@SerializedName("countries") val countries: List<Countries>,
		@SerializedName("total") val total: Int,
		@SerializedName("min_price") val minPrice: Int)
