/*
 * Callbacks the offers screen uses to load directions and report choices outward. The filter stays
 * available unless an implementation overrides it.
 */
package ru.cyvatix.screen.offers.domain

import io.reactivex.Single

import org.threeten.bp.DayOfWeek

interface OffersExternalNavigator {
    val isFilterAvailable: Boolean
        get() = true

    fun loadOffers(): Single<List<OffersDirection>>

    fun handleOfferDirectionChosen(direction: OffersDirection)

    fun handleWeekDayFilterApplying(weekDays: Set<DayOfWeek>)
}
