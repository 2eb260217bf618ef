/*
 * Holds a list of DatePrice entries in a plain data class.
 */
package ru.cyvatix.api.min_prices.`object`

data class MinPricesResponse(val prices: List<DatePrice>)
