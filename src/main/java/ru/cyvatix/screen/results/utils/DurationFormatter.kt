/*
 * Turns a duration in minutes into a short, rounded, localized label. It picks days, whole hours,
 * half hours or minutes by size, with plural forms taken from resources.
 */
package ru.cyvatix.screen.results.utils

import android.content.res.Resources

import java.text.DecimalFormat

import kotlin.math.floor
import kotlin.math.roundToInt

import ru.cyvatix.base.R

object DurationFormatter {

    /**
     * Branches are checked from largest to smallest unit. Examples: 3000 min gives days 2, so "2
     * days". 600 min gives 10.0 h, so "10 hours". 100 min falls in the half-hour path and gives
     * "1.5 hours". 45 min gives "45" plus the short minute label.
     */
    fun getRoundedDurationString(resources: Resources, minutes: Int): String {
        val hours = minutes / 60f
        // Days come from truncated hours, so 2879 min (47.98 h) gives days 1 and falls through to
        // the hours branch, rounding to 48 hours.
        val days = hours.toInt() / 24
        return when {
            days >= 2 -> buildDaysString(resources, days)
            // The comparison is strict, so exactly 480 min (8.0 h) goes to the half-hour branch,
            // where remainder 0 rounds it to 8 hours.
            hours > 8 -> buildHoursString(resources, hours.roundToInt())
            minutes >= 90 -> buildHalfHoursString(resources, hours, minutes)
            else -> buildMinutesString(resources, minutes)
        }
    }

    private fun buildDaysString(resources: Resources, days: Int): String {
        return "$days ${resources.getQuantityString(R.plurals.days, days)}"
    }

    private fun buildHoursString(resources: Resources, hours: Int): String {
        return "$hours ${resources.getQuantityString(R.plurals.hours, hours)}"
    }

    private fun buildHalfHoursString(resources: Resources, hours: Float, minutes: Int): String {
        val remainderMinutes = minutes % 60

        return when (remainderMinutes) {
            in 16..45 -> {
                // A remainder of 16 to 45 min shows as the whole hours plus .5. For example, 160
                // min has remainder 40, and floor(2.67) + 0.5 = 2.5.
                val h = floor(hours) + 0.5f
                // Only 1.5 is below 2, and it uses the plural form for 2. Otherwise the quantity
                // truncates, so 2.5 picks the form for 2.
                val quantity = if (h < 2) 2 else h.toInt()
                // DecimalFormat uses the default locale's symbols, so the decimal separator can be
                // a comma.
                return "${DecimalFormat("#.#").format(h)} ${resources.getQuantityString(R.plurals.hours, quantity)}"
            }
            else -> buildHoursString(resources, hours.roundToInt())
        }
    }

    private fun buildMinutesString(resources: Resources, minutes: Int): String {
        return "$minutes ${resources.getString(R.string.minute_short)}"
    }
}
