package com.ixdelia.ui.daterange

/**
 * One cell of the date range grid. An empty cell (the default) shows no day; dayOfMonth is 0 there.
 */
data class PointInfo(
        val isEmpty: Boolean = true,
        val isWeekend: Boolean = false,
        val dayOfMonth: Int = 0,
        val isSelected: Boolean = false
)
