/*
 * Wraps the prices array of a price-calendar reply; prices stays null when that key is absent.
 */
package ru.cyvatix.api.min_prices.`object`

import com.google.gson.annotations.SerializedName

class PriceCalendarResponse(@field:SerializedName("prices") val prices: List<PriceCalendarItem>?)
