/*
 * Gathers shared date helpers for parsing date and time strings, the current day, day and minute
 * gaps, epoch-millisecond conversion in UTC or the device zone, and locale-aware formatters.
 * actualToday uses isPreviousDayActualAnywhereOnThePlanet to step back a day while GMT-12 is still
 * on an earlier date. fromPattern also backs the formatters in DateExt.
 */
package com.ixdelia.utils.kotlin

import android.os.Build
import java.util.Locale
import kotlin.math.abs
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DecimalStyle
import org.threeten.bp.temporal.ChronoUnit

object DateUtils {

    /**
     * The date must match yyyy-MM-dd and the time HH:mm in 24-hour form. Any other shape throws
     * DateTimeParseException.
     */
    fun dateTimeOf(date: String, time: String): LocalDateTime =
            LocalDateTime.of(
                    LocalDate.parse(date, DateTimeFormatter.ofPattern(YYYY_MM_DD_FORMAT)),
                    LocalTime.parse(time, DateTimeFormatter.ofPattern(HH_MM_FORMAT))
            )

    fun today(): LocalDate = LocalDate.now()

    /**
     * Steps back exactly one day whenever the local date is ahead of the date in GMT-12.
     */
    fun actualToday(): LocalDate = when {
        isPreviousDayActualAnywhereOnThePlanet() -> LocalDate.now().minusDays(1)
        else -> LocalDate.now()
    }

    fun tomorrow(): LocalDate = LocalDate.now().plusDays(1)

    /**
     * Takes the absolute value, so argument order doesn't matter. For example, Monday to Wednesday
     * gives 2, or 3 when inclusive.
     */
    fun daysBetween(day1: LocalDate, day2: LocalDate, inclusive: Boolean = false): Int =
            abs(ChronoUnit.DAYS.between(day1, day2).toInt()) + if (inclusive) 1 else 0

    /**
     * Counts whole minutes only, dropping any remainder, in either order.
     */
    fun minutesBetween(date1: LocalDateTime, date2: LocalDateTime): Int =
            abs(ChronoUnit.MINUTES.between(date1, date2).toInt())

    /**
     * Gives the calendar date at that instant in UTC. fromTime uses the device zone instead.
     */
    fun fromUtcDate(timestamp: Long): LocalDate =
            Instant.ofEpochMilli(timestamp)
                    .atZone(Clock.systemUTC().zone)
                    .toLocalDate()

    fun fromUtcTime(timestamp: Long): LocalDateTime =
            Instant.ofEpochMilli(timestamp)
                    .atZone(Clock.systemUTC().zone)
                    .toLocalDateTime()

    fun fromTime(timestamp: Long): LocalDateTime =
            Instant.ofEpochMilli(timestamp)
                    .atZone(Clock.systemDefaultZone().zone)
                    .toLocalDateTime()

    /**
     * Above LOLLIPOP_MR1, digits follow the default locale's DecimalStyle. On older versions the
     * standard digits are kept.
     */
    fun fromPattern(pattern: String): DateTimeFormatter =
            DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).withDecimalStyle(
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) DecimalStyle.ofDefaultLocale()
                    else DecimalStyle.STANDARD
            )

    /**
     * Uses the default locale for the month name, sets no DecimalStyle, and adds a trailing
     * period.
     */
    fun dayDescription(date: LocalDate): String = DateTimeFormatter.ofPattern("d MMMM yyyy").format(date) + "."

    /** True while the local date differs from the date in GMT-12, the last timezone to start a new day */
    fun isPreviousDayActualAnywhereOnThePlanet() =
            LocalDateTime.now(ZoneId.systemDefault()).toLocalDate() != LocalDateTime.now(ZoneId.of("GMT-12"))
                    .toLocalDate()
}
