package com.calbelor.ui.screen.hotel.offers.filters.filter

import com.calbelor.api.model.Proposal
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.DoubleBedFilter
import com.calbelor.core.filters.filter.MealsFilter
import com.calbelor.core.filters.filter.PaymentAtHotelFilter
import com.calbelor.core.filters.filter.PaymentNowFilter
import com.calbelor.core.filters.filter.RefundableFilter
import com.calbelor.core.filters.filter.TwinBedsFilter
import io.reactivex.Observable

/**
 * The filters of the hotel's offers screen, built for the hotel's offers. Each filter starts in
 * the state of the matching filter of the search (when the hotel was opened from the results), so
 * the offers screen first shows what the results screen filtered; reset returns to that state.
 */
class OffersFilters(
    globalFilters: Filters?,
    offers: List<Proposal>
) {

    /**
     * Always five filters, one per meal type. Each starts on only when the search had that meal
     * enabled; with no search filters, all start off.
     */
    val mealsFilters = OffersMealFilters().apply {
        items = MEAL_TYPES.map { meal ->
            OfferMealsFilter(
                meal = meal,
                items = offers,
                isEnabledGlobally = globalFilters?.mealsFilters?.items.orEmpty()
                    .filterIsInstance<MealsFilter>()
                    .any { it.meal == meal && it.isEnabled }
            )
        }
    }

    val paymentFilters = OffersPaymentFilters().apply {
        // orEmpty makes a missing search, or a missing group, mean all off rather than an error.
        val globalPaymentFilters = globalFilters?.paymentFilters?.items.orEmpty()
        // any(): if several search filters of one kind exist, one enabled filter is enough to
        // start this one on.
        items = listOf(
            OfferRefundableFilter(offers, globalPaymentFilters.filterIsInstance<RefundableFilter>().any { it.isEnabled }),
            OfferPaymentNowFilter(offers, globalPaymentFilters.filterIsInstance<PaymentNowFilter>().any { it.isEnabled }),
            OfferPaymentAtHotelFilter(offers, globalPaymentFilters.filterIsInstance<PaymentAtHotelFilter>().any { it.isEnabled })
        )
    }

    val bedTypeFilters = OffersBedTypeFilters().apply {
        val globalRoomFilters = globalFilters?.roomAmenityFilters?.items.orEmpty()
        items = listOf(
            OffersBedTypeFilters.OfferBedTypeFilter.OfferBedTypeFilterDoubleBed(
                offers,
                globalRoomFilters.filterIsInstance<DoubleBedFilter>().any { it.isEnabled }
            ),
            OffersBedTypeFilters.OfferBedTypeFilter.OfferBedTypeFilterTwinBeds(
                offers,
                globalRoomFilters.filterIsInstance<TwinBedsFilter>().any { it.isEnabled }
            )
        )
    }

    /** Emits these filters now and whenever one of them changes. */
    fun observe(): Observable<OffersFilters> =
        Observable.merge(mealsFilters.observe(), paymentFilters.observe(), bedTypeFilters.observe())
            .map { this }

    /**
     * Delegates to the three groups; each group decides what its own start state is.
     */
    fun inInitialState(): Boolean =
        mealsFilters.isInInitialState() && paymentFilters.isInInitialState() && bedTypeFilters.isInInitialState()

    /** Returns every filter to the state it started in. */
    fun reset() {
        // Reset restores the search's state, not "all off": a filter enabled in the search is on
        // again after reset.
        mealsFilters.items.forEach { it.isEnabled = it.isEnabledGlobally }
        paymentFilters.items.forEach { it.isEnabled = it.isEnabledGlobally }
        bedTypeFilters.items.forEach { it.isEnabled = it.isEnabledGlobally }
    }

    private companion object {
        /**
         * The order here is the order of mealsFilters.items.
         */
        val MEAL_TYPES = listOf(
            Proposal.MealType.BREAKFAST,
            Proposal.MealType.HALF_BOARD,
            Proposal.MealType.FULL_BOARD,
            Proposal.MealType.ALL_INCLUSIVE,
            Proposal.MealType.ULTRA_ALL_INCLUSIVE
        )
    }
}
