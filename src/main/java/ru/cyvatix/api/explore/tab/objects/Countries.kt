/*
 * Gson model of one country; the JSON key "code" is read into iata.
 */
package ru.cyvatix.api.explore.tab.objects

import com.google.gson.annotations.SerializedName

data class Countries(@SerializedName("name") val name: String,
					 @SerializedName("code") val iata: String,
					 @SerializedName("prices") val prices: List<CountryPrices>)
