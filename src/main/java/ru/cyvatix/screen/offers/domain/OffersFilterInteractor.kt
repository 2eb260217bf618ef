/*
 * Keeps the most recently loaded directions and a day-of-week filter, and turns them into list
 * items for the offers screen. Call initOffersListItemsFromDirections before
 * getAllOffersListItems, because the latter reads only the stored directions. Every list, progress
 * or real, starts with a filters header item when the navigator reports filtering as available.
 */
package ru.cyvatix.screen.offers.domain

import javax.inject.Inject

import org.threeten.bp.DayOfWeek

import ru.cyvatix.screen.offers.presentation.model.OffersListItem

class OffersFilterInteractor @Inject constructor(
    private val offersExternalNavigator: OffersExternalNavigator
) {
    private val offers: MutableList<OffersDirection> = mutableListOf()
    private val dayOfWeekFilter = OffersDayOfWeekFilter()

    /**
     * Shown while loading: an optional filters header followed by ten progress placeholders.
     */
    fun getAllOffersProgressItems() =
        listOfNotNull(createFiltersItem()) + List(10) { OffersListItem.ProgressOfferListItem }

    fun initOffersListItemsFromDirections(offersDirections: List<OffersDirection>) {
        // Available weekdays are rebuilt from the new directions before the stored list is
        // replaced.
        createFilters(offersDirections)
        offers.clear()
        offers.addAll(offersDirections)
    }

    fun getAllOffersListItems(): List<OffersListItem> {
        // Round-trip items are used only when every direction is shorter than 35 days
        val filtersNotAvailable = offers.all { ((it.daysCount ?: 0) < 35) }

        val offerListItems = offers.filter { dayOfWeekFilter.isPassed(it) }.map { offer ->
            if (offer.isTwoWay && filtersNotAvailable) {
                OffersListItem.RoundTripOfferListItem(offer)
            } else {
                OffersListItem.OneWayOfferListItem(offer)
            }
        }

        return listOfNotNull(createFiltersItem()) + offerListItems
    }

    fun toggleDayOfWeekSelection(dayOfWeek: DayOfWeek, isSelected: Boolean): Set<DayOfWeek> {
        dayOfWeekFilter.toggleSelection(dayOfWeek, isSelected)
        return dayOfWeekFilter.selectedDaysOfWeek
    }

    private fun createFiltersItem() =
        OffersListItem.OffersFiltersListItem(
            disabledWeekDays = dayOfWeekFilter.getDisabledDaysOfWeeks(),
            selectedWeekDays = dayOfWeekFilter.selectedDaysOfWeek
        ).takeIf { offersExternalNavigator.isFilterAvailable }

    private fun createFilters(directions: List<OffersDirection>) {
        // Duplicates collapse, so two Monday departures make Monday available once.
        val daysOfWeekAvailable = directions.map { it.departDate.dayOfWeek }.toSet()
        dayOfWeekFilter.setAvailableDaysOfWeek(daysOfWeekAvailable.toList())
    }
}
