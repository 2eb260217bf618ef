/*
 * Data holder for one flight direction with country, route, price, trip class, dates and flags;
 * visa types, return date and days count may be null, and countryName is the only mutable field.
 */
package ru.cyvatix.screen.subscriptionsall.domain

data class Direction(
    val country: String,
    val isDirect: Boolean,
    val price: Long,
    val visaTypes: List<String>? = null,
    val origin: String,
    val destination: String,
    val destinationName: String,
    var countryName: String,
    val tripClass: String,
    val isTwoWay: Boolean,
    val departDate: String,
    val returnDate: String? = null,
    val isCheapest: Boolean = false,
    val daysCount: Int? = null
)
