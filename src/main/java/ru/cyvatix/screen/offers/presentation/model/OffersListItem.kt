/*
 * Models the rows of an offers list as a sealed type, where isItemTheSame decides whether two rows
 * are the same row and isContentTheSame defaults to data equality. Progress and filter rows match
 * any row of their own class. One-way rows match only an equal row, and round-trip rows match on
 * direction alone.
 */
package ru.cyvatix.screen.offers.presentation.model

import org.threeten.bp.DayOfWeek

import ru.cyvatix.screen.offers.domain.OffersDirection

sealed class OffersListItem {

    abstract fun isItemTheSame(other: OffersListItem): Boolean

    open fun isContentTheSame(other: OffersListItem): Boolean = this == other

    object ProgressOfferListItem : OffersListItem() {
        override fun isItemTheSame(other: OffersListItem): Boolean = this::class == other::class
    }

    data class OneWayOfferListItem(val direction: OffersDirection) : OffersListItem() {
        override fun isItemTheSame(other: OffersListItem): Boolean = this::class == other::class
                && other == this
    }

    data class RoundTripOfferListItem(val direction: OffersDirection) : OffersListItem() {
        override fun isItemTheSame(other: OffersListItem): Boolean = other is RoundTripOfferListItem
                && other.direction == direction
    }

    data class OffersFiltersListItem(
        val disabledWeekDays: List<DayOfWeek>,
        val selectedWeekDays: Set<DayOfWeek>
    ) : OffersListItem() {
        /**
         * Any two filter rows count as the same item, so rows that differ only in week days are
         * the same item with different content.
         */
        override fun isItemTheSame(other: OffersListItem): Boolean = this::class == other::class
    }
}
