/*
 * Carries a cell click callback, today's date, row height, day style resources, title color and
 * locale as one immutable value.
 */
package com.calbelor.ui.view.calendar

import java.util.Locale
import org.threeten.bp.LocalDate

data class MonthViewOptions(
    val listener: (MonthCellDescriptor) -> Unit,
    val today: LocalDate,
    val rowHeight: Int,
    val dayBackgroundResId: Int,
    val dayTextColorResId: Int,
    val titleTextColor: Int,
    val locale: Locale,
)
