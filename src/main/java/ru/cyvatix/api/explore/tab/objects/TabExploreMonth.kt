/*
 * One element of the list returned by getExploreMonthsData; price is a Long.
 */
package ru.cyvatix.api.explore.tab.objects

import com.google.gson.annotations.SerializedName

data class TabExploreMonth(@SerializedName("date") val date: String,
						   @SerializedName("price") val price: Long)
