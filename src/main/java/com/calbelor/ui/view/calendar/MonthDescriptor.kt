/*
 * Holds the month, year, a date and the display label for one month page.
 */
package com.calbelor.ui.view.calendar

import org.threeten.bp.LocalDate
import org.threeten.bp.Month

data class MonthDescriptor(
    val month: Month,
    val year: Int,
    val date: LocalDate,
    val label: String
)
