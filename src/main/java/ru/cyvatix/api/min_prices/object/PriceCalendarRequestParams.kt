/*
 * Bundles the inputs of a price-calendar query: origin and destination, direct-only and one-way
 * flags, trip class, and minimum and maximum trip durations that may be null.
 */
package ru.cyvatix.api.min_prices.`object`

data class PriceCalendarRequestParams(val origin: String,
                                      val destination: String,
                                      val onlyDirect: Boolean,
                                      val tripClass: Int,
                                      val maxTripDuration: Int?,
                                      val minTripDuration: Int?,
                                      val oneWay: Boolean)
