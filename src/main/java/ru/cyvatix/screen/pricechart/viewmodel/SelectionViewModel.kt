/*
 * Pairs the chosen dates, direct flag and optional formatted price with a derived trip length.
 */
package ru.cyvatix.screen.pricechart.viewmodel

import com.ixdelia.utils.kotlin.DateUtils
import org.threeten.bp.LocalDate

data class SelectionViewModel(
    val departureDate: LocalDate,
    val returnDate: LocalDate?,
    val isDirectChecked: Boolean,
    val formattedPrice: String?
) {
    /**
     * Null when no return date is set; otherwise DateUtils.daysBetween recomputes it on every
     * read.
     */
    val tripDuration: Int? get() = returnDate?.let { DateUtils.daysBetween(departureDate, it, true) }
}
