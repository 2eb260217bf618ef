/*
 * Immutable value for one hotel review: author, date, numeric rating, full, negative and positive
 * text, a url and a nested Gate.
 */
package com.calbelor.api.model

import org.threeten.bp.LocalDate

data class HotelReview(
        val authorName: String,
        val date: LocalDate,
        val gate: Gate,
        val rating: Float,
        val text: String,
        val textNegative: String,
        val textPositive: String,
        val url: String
) {
    /**
     * Gate's link is nullable, so callers must handle its absence.
     */
    data class Gate(
            val id: Int,
            val name: String,
            val link: String?
    )
}
