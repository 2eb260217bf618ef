/*
 * Marks a round-trip ticket whose outbound flight departs in the morning and whose return flight
 * arrives in the evening. Each ticket passes through detect, which tracks the cheapest direct
 * ticket and keeps the first ticket that fits both time windows. The windows are fixed at
 * construction from the first and last search segment dates, using one shared Calendar. candidate
 * then offers the badge only if that ticket costs less than twice the cheapest direct ticket.
 */
package ru.cyvatix.search.badges.detectors

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.ranges.LongRange
import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.cheaperThan
import ru.cyvatix.search.badges.BadgeDetector
import ru.cyvatix.utils.DateUtils

class MorningEveningBadgeDetector(private val searchParams: SearchParams) : BadgeDetector {

    private val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTM"))
    // search type 0 with exactly two segments
    private val isThereAndBack = searchParams.type == SearchParams.TYPE_SIMPLE && searchParams.segments.size == 2
    /**
     * Both intervals call getTimeByHourInDay, so they must be declared after calendar.
     * searchParams.segments must be non-empty, or first() and last() throw at construction.
     */
    private val departureInterval: LongRange = countDepartureInterval()
    private val arrivalInterval: LongRange = countArrivalInterval()

    /**
     * This is updated from every ticket, even in searches that are not round trips, and is read
     * only by candidate.
     */
    private var cheapestDirect: Proposal? = null
    /**
     * This is set at most once: the first matching ticket wins, and later tickets are not checked.
     */
    private var target: Proposal? = null

    val targetIsFound: Boolean
        get() = target != null

    override fun detect(ticket: Proposal) {
        if (ticket.cheaperThan(cheapestDirect) && ticket.isDirect) {
            cheapestDirect = ticket
        }
        if (isThereAndBack && !targetIsFound) {
            val segments = ticket.segments

            // A ticket is rejected if any segment lasts over 240 (four hours in minutes), or if
            // its first departure or last arrival falls outside its window.
            if (!flightsIsLong(segments)
                    && departureIsSuits(ticket)
                    && arrivalIsSuits(ticket)) {
                target = ticket
            }
        }
    }

    override fun candidate(): BadgeCandidate? {
        val targetPrice = target?.bestPrice ?: 0L
        // the target has to be cheaper than twice the cheapest direct ticket
        val directPriceX2 = cheapestDirect?.bestPrice?.times(2) ?: Long.MAX_VALUE

        // Example: a cheapest direct ticket at 10000 gives a limit of 20000, so an 18000 target
        // gets the badge and a 21000 target does not. With no direct ticket the limit is
        // Long.MAX_VALUE.
        return if (targetPrice < directPriceX2) {
            target?.let {
                BadgeCandidate(Badge.MorningEveningWay, it)
            }
        } else {
            null
        }
    }

    private fun flightsIsLong(segments: List<ProposalSegment>): Boolean {
        return segments.any { it.duration > TimeUnit.HOURS.toMinutes(4) }
    }

    private fun departureIsSuits(ticket: Proposal): Boolean {
        val departureTime = ticket.segments.firstOrNull()?.flights?.firstOrNull()?.localDepartureTimestamp

        if (departureTime != null) {
            // Flight timestamps are in seconds and the range is in milliseconds, so the value is
            // converted before the inclusive range check.
            return departureInterval.contains(TimeUnit.SECONDS.toMillis(departureTime))
        }

        return false
    }

    private fun arrivalIsSuits(ticket: Proposal): Boolean {
        val arrivalTime = ticket.segments.lastOrNull()?.flights?.lastOrNull()?.localArrivalTimestamp

        if (arrivalTime != null) {
            return arrivalInterval.contains(TimeUnit.SECONDS.toMillis(arrivalTime))
        }

        return false
    }

    private fun countDepartureInterval(): LongRange {
        val segment = searchParams.segments.first()
        val departureDate = DateUtils.getTimeInMillis(segment.date, "yyyy-MM-dd")

        // The departure window runs from 07:00 to 11:00 on the first segment date, inclusive at
        // both ends.
        val departureMinTime = getTimeByHourInDay(departureDate, 7)
        val departureMaxTime = getTimeByHourInDay(departureDate, 11)
        return departureMinTime..departureMaxTime
    }

    private fun countArrivalInterval(): LongRange {
        val segment = searchParams.segments.last()
        val arrivalDate = DateUtils.getTimeInMillis(segment.date, "yyyy-MM-dd")

        val arrivalMinTime = getTimeByHourInDay(arrivalDate, 21)
        // The arrival window runs from 21:00 on the last segment date to 01:00 the next day, so
        // arrivals just after midnight still count.
        val arrivalMaxTime = getTimeByHourInDay(arrivalDate, 1, 1)
        return arrivalMinTime..arrivalMaxTime
    }

    private fun getTimeByHourInDay(dateTime: Long, hourOfDay: Int, dayOffset: Int = 0): Long {
        // This changes the shared calendar, so calls must not overlap. Only the hour field is set;
        // the other time fields keep the values from the parsed date.
        calendar.time = Date(dateTime)
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset)
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        return calendar.timeInMillis
    }

    companion object
}
