/*
 * Data holder for a month header, keyed by its year and month.
 */
package com.ixdelia.ui.calendar.model

import org.threeten.bp.YearMonth

data class MonthHeaderItem(
    val yearMonth: YearMonth
)
