/*
 * Immutable currency record with display format, sign, rate and popularity; abbreviation is
 * nullable, so readers must handle its absence.
 */
package com.calbelor.api.model

data class Currency(
    val code: String,
    val format: String,
    val name: String,
    val popular: Boolean,
    val sign: String,
    val rate: Float,
    val abbreviation: Abbreviation?
) {
    data class Abbreviation(
        val divider: Int,
        val suffix: String,
        val fractionDigits: Int
    )
}
