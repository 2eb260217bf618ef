/*
 * Immutable x, y, selection flag, day-of-month text and weekend flag, each defaulted.
 */
package com.ixdelia.ui.daterange

data class DateRangeSelectionInfo(
        val x: Float = 0f,
        val y: Float = 0f,
        val isSelected: Boolean = false,
        val dayOfMonth: String = "",
        val isWeekend: Boolean = false
)
