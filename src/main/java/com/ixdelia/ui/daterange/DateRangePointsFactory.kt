/*
 * Builds a 6-by-7 grid of PointInfo cells, one row per week starting Monday, for drawing a date
 * range. When both dates share a month, the grid shows that month alone and leaves default cells
 * around it. Otherwise it holds 42 consecutive dates, centred on the range. Each filled cell gets
 * a weekend flag, its day of month and whether it lies in the range.
 */
package com.ixdelia.ui.daterange

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

object DateRangePointsFactory {

    fun make(from: LocalDate, to: LocalDate): Array<Array<PointInfo>> {
        return if (from.month == to.month) {
            makeDateRangeForSameMonth(from, to)
        } else {
            makeDateRangeForSeveralMonths(from, to)
        }
    }

    private fun makeDateRangeForSeveralMonths(startDate: LocalDate, endDate: LocalDate): Array<Array<PointInfo>> {
        val weekPointsData: Array<Array<PointInfo>> = Array(MAX_WEEKS_COUNT) { Array(DAYS_IN_WEEK) { PointInfo() } }
        val daysCount = ChronoUnit.DAYS.between(startDate, endDate).toInt() + 1
        // work with incorrect dates might cause to application crash
        if (daysCount !in 1..((MAX_WEEKS_COUNT - 1) * DAYS_IN_WEEK)) {
            // Spans outside 1 to 35 days, including an end before the start, return the untouched
            // default grid.
            return weekPointsData
        }
        // Padding is the full ISO value (Monday 1 to Sunday 7). For example, a Wednesday start
        // over 20 days gives 23 cells and 4 weeks, so addSpaceCount is 7.
        val padding = startDate.dayOfWeek.value
        val cellsCount = daysCount + padding
        val weeksCount = cellsCount / 7 + if (cellsCount % 7 > 0) 1 else 0
        // additional space locates by both sides of calendar
        val addSpaceCount = (MAX_WEEKS_COUNT - weeksCount) / 2 * DAYS_IN_WEEK
        // start date OF DRAWING that is less than user's start selection date to not to cut off last days of the first month
        val drawingStartDate = startDate.minusDays((padding - 1 + addSpaceCount).toLong())
        // All 42 cells get consecutive dates; weekIdx equals i because the range starts at 0.
        for ((weekIdx, i) in (0 until MAX_WEEKS_COUNT).withIndex()) {
            for ((dayInWeekIdx, j) in (0 until DAYS_IN_WEEK).withIndex()) {
                val currentDate = drawingStartDate.plusDays((i * DAYS_IN_WEEK + j).toLong())
                val isWeekend = currentDate.dayOfWeek == DayOfWeek.SATURDAY ||
                        currentDate.dayOfWeek == DayOfWeek.SUNDAY

                weekPointsData[weekIdx][dayInWeekIdx] = PointInfo(
                        false,
                        isWeekend,
                        currentDate.dayOfMonth,
                        currentDate in startDate..endDate

                )
            }
        }
        return weekPointsData
    }

    private fun makeDateRangeForSameMonth(startDate: LocalDate, endDate: LocalDate): Array<Array<PointInfo>> {
        val weekPointsData: Array<Array<PointInfo>> = Array(MAX_WEEKS_COUNT) { Array(DAYS_IN_WEEK) { PointInfo() } }

        var currentDate = LocalDate.of(startDate.year, startDate.month, 1)
        val firstDayOfWeekIdx = currentDate.dayOfWeek.value - 1 // 1 is Monday
        // With a month starting Sunday and 31 days, the indices run from 6 to 36, ending at row 5,
        // column 1, inside six rows.
        val lastDayIdx = currentDate.plusMonths(1).minusDays(1).dayOfMonth - 1 + firstDayOfWeekIdx

        for (idx in firstDayOfWeekIdx..lastDayIdx) {
            val row = idx / 7   // week
            val col = idx - row * 7 // day of week

            // This is the same date as currentDate, which moves one day per cell; cells before day
            // 1 and after the last day keep their defaults.
            val dateAtCurrentIdx = currentDate.withDayOfMonth(idx - firstDayOfWeekIdx + 1) // 1 - first day idx from point of calendar

            weekPointsData[row][col] = PointInfo(
                    false,
                    dateAtCurrentIdx.dayOfWeek == DayOfWeek.SATURDAY || dateAtCurrentIdx.dayOfWeek == DayOfWeek.SUNDAY,
                    currentDate.dayOfMonth,
                    currentDate in startDate..endDate
            )

            currentDate = currentDate.plusDays(1)
        }

        return weekPointsData
    }
}
