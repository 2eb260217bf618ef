/*
 * Provides extension helpers on ThreeTen dates, times and Month for epoch conversion, range checks
 * and display text. Epoch values are taken at the start of the day in either the device zone or
 * UTC. Display text comes from Android DateUtils flags or from patterns built by
 * DateUtils.fromPattern, which makes digits follow the default locale on newer SDKs.
 */
package com.ixdelia.utils.kotlin

import android.annotation.SuppressLint
import android.content.Context
import com.ixdelia.utils.kotlin.DateUtils.fromPattern
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.Clock
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.Month
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

const val HH_MM_FORMAT = "HH:mm"
const val YYYY_MM_DD_FORMAT = "yyyy-MM-dd"

/**
 * Midnight in the device zone, so this matches getTimeUTC only when that zone is UTC.
 */
fun LocalDate.getTime(): Long = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

fun LocalDate.getTimeUTC(): Long = atStartOfDay(Clock.systemUTC().zone).toInstant().toEpochMilli()

/**
 * Reads the date-time as if it were already UTC, with no zone conversion.
 */
fun LocalDateTime.getTimeUTC(): Long = toInstant(ZoneOffset.UTC).toEpochMilli()

fun LocalDate.getIsoString(): String = format(DateTimeFormatter.ISO_DATE)

fun LocalDate.isWeekend(): Boolean = dayOfWeek == DayOfWeek.SATURDAY || dayOfWeek == DayOfWeek.SUNDAY

/**
 * Both ends count, so start and end themselves return true.
 */
fun LocalDate.isBetween(start: LocalDate, end: LocalDate): Boolean = !isBefore(start) && !isAfter(end)

@SuppressLint("WrongConstant")
fun LocalDate.printMediumDateWithoutYear(context: Context): String {
    val date = android.text.format.DateUtils.formatDateTime(context, getTime(),
            android.text.format.DateUtils.FORMAT_SHOW_DATE or android.text.format.DateUtils.FORMAT_NO_YEAR)
    val weekDay = android.text.format.DateUtils.formatDateTime(context, getTime(), android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY)
    // Puts the date first and the weekday second. Both are taken at device-zone midnight through
    // getTime.
    return String.format("%s, %s", date, weekDay)
}

fun LocalTime.format(): String = format(fromPattern(HH_MM_FORMAT))

fun LocalDate.short(): String = format(fromPattern("d.MM"))

fun LocalDate.printShortDateWithoutYear(context: Context): String = android.text.format.DateUtils.formatDateTime(context, getTime(),
        android.text.format.DateUtils.FORMAT_SHOW_DATE or android.text.format.DateUtils.FORMAT_NO_YEAR)

/**
 * Returns the earlier of the two dates, while coerceAtLeast returns the later one.
 */
fun LocalDate.coerceAtMost(date: LocalDate): LocalDate = if (this > date) date else this

infix fun LocalDate.coerceAtLeast(date: LocalDate): LocalDate = if (this < date) date else this

fun Month.getDisplayName(locale: Locale = Locale.getDefault()): String {
    val cal = Calendar.getInstance()
    // Sets the day to 1 first so that short months can't roll into the next month. The ordinal
    // starts at 0 for January, matching Calendar.MONTH, and LLLL gives the standalone full month
    // name.
    cal[Calendar.DATE] = 1
    cal[Calendar.MONTH] = ordinal
    val format = SimpleDateFormat("LLLL", locale)
    return format.format(cal.time)
}
