/*
 * Works out dates from the device clock, reading it again on each access. The weekend getters pair
 * the next Saturday with a Sunday. Both days come from the first matching date strictly after
 * today, plus a number of weeks.
 */
package ru.cyvatix.repositories.date

import javax.inject.Inject
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class LocalDateRepository @Inject constructor() {

    val currentTime: LocalDateTime
        get() = LocalDateTime.now()

    val currentDate: LocalDate
        get() = LocalDate.now()

    /**
     * If today is Saturday, the next Saturday is 7 days away and the next Sunday is tomorrow, so
     * the Sunday moves a week on, giving (+7, +8). If today is Friday, the pair is (+1, +2).
     */
    val upcomingWeekends: Pair<LocalDate, LocalDate>
        get() = getWeekends(0L, if (currentDate.dayOfWeek == DayOfWeek.SATURDAY) 1L else 0L)

    /**
     * Gives the same pair as upcomingWeekends, one week later.
     */
    val nextWeekends: Pair<LocalDate, LocalDate>
        get() = getWeekends(1L, if (currentDate.dayOfWeek == DayOfWeek.SATURDAY) 2L else 1L)

    val isSaturdayToday: Boolean get() = currentDate.dayOfWeek == DayOfWeek.SATURDAY

    fun getWeekends(extraSaturdayWeeks: Long, extraSundayWeeks: Long) =
        upcomingDayOfWeek(DayOfWeek.SATURDAY).plusWeeks(extraSaturdayWeeks) to
            upcomingDayOfWeek(DayOfWeek.SUNDAY).plusWeeks(extraSundayWeeks)

    // First matching day strictly after today
    fun upcomingDayOfWeek(dayOfWeek: DayOfWeek): LocalDate {
        // The search starts tomorrow so today never matches, and it ends within seven steps.
        var date = LocalDate.now().plusDays(1)
        while (date.dayOfWeek != dayOfWeek) date = date.plusDays(1)
        return date
    }
}
