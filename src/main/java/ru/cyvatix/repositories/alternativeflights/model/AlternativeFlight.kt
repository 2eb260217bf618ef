/*
 * Immutable value for one alternative flight option; returnDate may be null, and distanceDiff and
 * popularityPercent default to null.
 */
package ru.cyvatix.repositories.alternativeflights.model

import org.threeten.bp.LocalDate

data class AlternativeFlight(
    val originIata: String,
    val destinationIata: String,
    val departDate: LocalDate,
    val returnDate: LocalDate?,
    val price: Double,
    val isDirect: Boolean,
    val distanceDiff: Int? = null,
    val popularityPercent: Int? = null,
)
