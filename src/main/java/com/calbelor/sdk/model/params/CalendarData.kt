package com.calbelor.sdk.model.params

import com.calbelor.api.model.format.ServerDateFormatter
import com.ixdelia.utils.kotlin.DateUtils
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDate

/**
 * Dates are in local time. Actually, date is a day/month/year triple, so it does not
 * depend on time zones.
 */
class CalendarData {

    val checkIn: LocalDate
    val checkOut: LocalDate

    /**
     * Default ctor
     */
    constructor() {
        checkIn = DateUtils.today()
        checkOut = DateUtils.tomorrow()
        nightsCount = DateUtils.daysBetween(checkIn, checkOut)
    }

    constructor(checkInDateStr: String?, checkOutDateStr: String?) {
        // Both dates must be present to be parsed; if either is null, both fall back to today,
        // giving zero nights.
        checkIn = if (checkInDateStr != null && checkOutDateStr != null) ServerDateFormatter.fromServerFormat(checkInDateStr)
        else DateUtils.today()
        checkOut = if (checkInDateStr != null && checkOutDateStr != null) ServerDateFormatter.fromServerFormat(checkOutDateStr)
        else DateUtils.today()
        nightsCount = DateUtils.daysBetween(checkIn, checkOut)
    }

    /**
     * @param checkIn check in date for search params.
     * @param checkOut check out date for search params.
     *
     * Falls back to today - tomorrow when the given dates are in the past, span more than
     * [MAX_RANGE] nights, span zero nights, or the previous day may no longer be shown.
     */
    internal constructor(
        checkIn: LocalDate,
        checkOut: LocalDate,
        lastUpdateTimestamp: Long = System.currentTimeMillis()
    ) {
        val today = DateUtils.today()
        val actualToday = DateUtils.actualToday()

        val daysBetween = DateUtils.daysBetween(checkIn, checkOut)

        // Past check-in, more than MAX_RANGE nights, zero nights, or a stale previous-day check-in
        // all reset to today–tomorrow, so nightsCount is always 1 on that path.
        if (checkIn.isBefore(actualToday) ||
                daysBetween > MAX_RANGE ||
                isConditionToShowPreviousDayPassed(checkIn, today, actualToday, lastUpdateTimestamp) ||
                daysBetween == 0) {
            this.checkIn = DateUtils.today()
            this.checkOut = DateUtils.tomorrow()
        } else {
            this.checkIn = checkIn
            this.checkOut = checkOut
        }

        // Recomputed from the stored dates, not the given ones, so it matches the fallback when it
        // applies.
        nightsCount = DateUtils.daysBetween(this.checkIn, this.checkOut)
    }

    val nightsCount: Int

    /**
     * True only when check-in is actualToday, actualToday is still before today, and the last
     * update is over three hours old.
     */
    private fun isConditionToShowPreviousDayPassed(
        checkInCal: LocalDate,
        today: LocalDate,
        actualToday: LocalDate,
        lastUpdateTimestamp: Long
    ): Boolean {
        // Comparing against actualToday rather than today lets a check-in on the earlier day
        // survive until the timeout passes.
        return checkInCal == actualToday &&
                actualToday.isBefore(today) &&
                isTimeoutToShowPreviousDatePassed(lastUpdateTimestamp)
    }

    private fun isTimeoutToShowPreviousDatePassed(lastUpdateTimestamp: Long): Boolean {
        // Strictly greater: exactly three hours after the update still keeps the previous day.
        return System.currentTimeMillis() - lastUpdateTimestamp > TIMEOUT_FOR_SHOWING_PREVIOUS_DATE_IN_MLS
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarData) return false

        if (checkIn != other.checkIn) return false
        if (checkOut != other.checkOut) return false
        // nightsCount follows from the two dates, so this check never changes the result; it stays
        // in line with hashCode.
        return nightsCount == other.nightsCount
    }

    override fun hashCode(): Int {
        var result = checkIn.hashCode()
        result = 31 * result + checkOut.hashCode()
        result = 31 * result + nightsCount
        return result
    }

    companion object {
        const val MAX_RANGE = 31
        /**
         * Three hours, that is 10,800,000 ms.
         */
        private val TIMEOUT_FOR_SHOWING_PREVIOUS_DATE_IN_MLS = TimeUnit.HOURS.toMillis(3)
    }

}
