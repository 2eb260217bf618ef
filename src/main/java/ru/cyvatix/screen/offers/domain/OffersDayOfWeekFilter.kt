/*
 * Holds the day-of-week filter state for offers. There are two TreeSets: days the user has
 * selected and days that occur in the data. Both iterate in DayOfWeek order. While nothing is
 * selected, isPassed accepts every direction.
 */
package ru.cyvatix.screen.offers.domain

import java.util.TreeSet

import org.threeten.bp.DayOfWeek

class OffersDayOfWeekFilter {
    val selectedDaysOfWeek: MutableSet<DayOfWeek> = TreeSet<DayOfWeek>()
    val availableDaysOfWeek: MutableSet<DayOfWeek> = TreeSet<DayOfWeek>()

    fun isPassed(direction: OffersDirection): Boolean {
        return selectedDaysOfWeek.isEmpty() ||
            selectedDaysOfWeek.contains(direction.departDate.dayOfWeek)
    }

    /**
     * Returns the days missing from the available set, in Monday-to-Sunday order. For example,
     * available {MONDAY, FRIDAY} yields the other five days.
     */
    fun getDisabledDaysOfWeeks(): List<DayOfWeek> = DayOfWeek.values().toList() - availableDaysOfWeek

    fun toggleSelection(dayOfWeek: DayOfWeek, isSelected: Boolean) {
        if (isSelected) {
            selectedDaysOfWeek.add(dayOfWeek)
        } else {
            selectedDaysOfWeek.remove(dayOfWeek)
        }
    }

    fun setAvailableDaysOfWeek(newAvailableDaysOfWeek: List<DayOfWeek>) {
        availableDaysOfWeek.clear()
        availableDaysOfWeek.addAll(newAvailableDaysOfWeek)
    }
}
