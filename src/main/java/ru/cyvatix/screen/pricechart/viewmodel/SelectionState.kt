/*
 * Captures the user's current choices: departure date, optional return date and direct-only flag.
 */
package ru.cyvatix.screen.pricechart.viewmodel

import org.threeten.bp.LocalDate

data class SelectionState(
    val departureDate: LocalDate,
    val returnDate: LocalDate?,
    val isDirect: Boolean
)
