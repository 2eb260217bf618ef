/*
 * Builds three lists of date intervals at construction and stores them in customPeriods. Key 85
 * holds eight Friday–Sunday weekends, 86 holds twelve calendar months and 84 holds four
 * three-month seasons. Each builder starts from today, moves a Calendar forward and formats both
 * bounds with DateUtils.dateToServerDateFormat, using the helpers below to snap to a Friday or to
 * a season edge.
 */
package ru.cyvatix.repositories.pricemap

import java.util.Calendar
import java.util.LinkedList
import javax.inject.Inject
import ru.cyvatix.utils.DateUtils

class PriceMapSeasonsRepository @Inject constructor() {

    /**
     * Filled only during construction, in the order weekends, months, seasons, which the
     * LinkedHashMap keeps.
     */
    val customPeriods: MutableMap<Int, List<PriceMapDateInterval>> = LinkedHashMap()

    init {
        initWeekends()
        initMonths()
        initSeasons()
    }

    private fun initWeekends() {
        val weekends = LinkedList<PriceMapDateInterval>()
        val currentCalendar = Calendar.getInstance()
        // Eight passes. Each pass ends on a Sunday, so the next call jumps five days to the
        // following Friday. Starting on Wednesday the 3rd gives Fri 5–Sun 7, then Fri 12–Sun 14,
        // and so on.
        for (i in 0..7) {
            setCalendarToNearestFriday(currentCalendar)
            val beginDate = DateUtils.dateToServerDateFormat(currentCalendar.time)
            // Adding to DAY_OF_WEEK moves by whole days, so Friday becomes Sunday.
            currentCalendar.add(Calendar.DAY_OF_WEEK, 2)
            val endDate = DateUtils.dateToServerDateFormat(currentCalendar.time)
            weekends.add(PriceMapDateInterval(1245, beginDate, endDate, 85))
        }
        customPeriods.put(85, weekends)
    }

    private fun initMonths() {
        val months = LinkedList<PriceMapDateInterval>()
        val beginningCalendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val finishCalendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }

        for (i in 0..11) {
            val beginningOfMonth = DateUtils.dateToServerDateFormat(beginningCalendar.time)
            val endOfMonth = DateUtils.dateToServerDateFormat(finishCalendar.time)
            months.add(PriceMapDateInterval(1245, beginningOfMonth, endOfMonth, 86))

            beginningCalendar.add(Calendar.MONTH, 1)
            finishCalendar.add(Calendar.MONTH, 1)
            // Adding a month keeps or clamps the day: 28 Feb plus one month is 28 Mar, so the day
            // is reset to the month's last day, 31 Mar. The beginning calendar stays on day 1 and
            // needs no reset.
            finishCalendar.set(Calendar.DAY_OF_MONTH, finishCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        }
        customPeriods.put(86, months)
    }

    private fun initSeasons() {
        val seasons = LinkedList<PriceMapDateInterval>()
        // Seasons begin in December, March, June or September. For 15 Jan 2024 the first interval
        // runs from 1 Dec 2023 to 29 Feb 2024.
        val beginningCalendar = Calendar.getInstance().apply { setFirstDayOfSeason(this) }
        val endingCalendar = Calendar.getInstance().apply { setLastDayOfSeason(this) }
        for (i in 0..3) {
            seasons.add(PriceMapDateInterval(1245, DateUtils.dateToServerDateFormat(beginningCalendar.time), DateUtils.dateToServerDateFormat(endingCalendar.time), 84))
            beginningCalendar.add(Calendar.MONTH, 3)
            endingCalendar.add(Calendar.MONTH, 3)
            // Same clamping issue as the months: 29 Feb plus three months is 29 May, which is
            // reset here to 31 May.
            endingCalendar.set(Calendar.DAY_OF_MONTH, endingCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        }
        customPeriods.put(84, seasons)
    }

    private fun setCalendarToNearestFriday(calendar: Calendar) {
        // Seven checks cover a whole week, so the loop always stops on a Friday. A calendar
        // already on a Friday is left unchanged.
        for (i in 0..6) {
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                break
            }
            calendar.add(Calendar.DAY_OF_WEEK, 1)
        }
    }

    private fun setFirstDayOfSeason(calendar: Calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val month = calendar.get(Calendar.MONTH)
        when (month) {
            // Steps back to the season's first month, while March, June, September and December
            // stay as they are. The day is set to 1 first, so the shift cannot clamp and January
            // correctly becomes December of the previous year.
            Calendar.JANUARY, Calendar.APRIL, Calendar.JULY, Calendar.OCTOBER -> calendar.add(Calendar.MONTH, -1)
            Calendar.FEBRUARY, Calendar.MAY, Calendar.AUGUST, Calendar.NOVEMBER -> calendar.add(Calendar.MONTH, -2)
        }
    }

    private fun setLastDayOfSeason(calendar: Calendar) {
        val month = calendar.get(Calendar.MONTH)
        when (month) {
            // Moves forward to the season's last month, which is February, May, August or
            // November; those four months stay put. The day is then set to that month's maximum,
            // for example 31 Dec plus two months gives 29 Feb 2024.
            Calendar.JANUARY -> calendar.add(Calendar.MONTH, 1)
            Calendar.MARCH, Calendar.DECEMBER -> calendar.add(Calendar.MONTH, 2)
            Calendar.APRIL -> calendar.add(Calendar.MONTH, 1)
            Calendar.JUNE -> calendar.add(Calendar.MONTH, 2)
            Calendar.JULY -> calendar.add(Calendar.MONTH, 1)
            Calendar.SEPTEMBER -> calendar.add(Calendar.MONTH, 2)
            Calendar.OCTOBER -> calendar.add(Calendar.MONTH, 1)
        }
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
    }

    companion object
}
