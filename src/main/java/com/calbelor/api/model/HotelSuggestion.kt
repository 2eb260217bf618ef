/*
 * Immutable pairing of a hotel id with a price.
 */
package com.calbelor.api.model

data class HotelSuggestion(
        val id: Int,
        val price: Double
)
