/*
 * Extends the shared price filter interactor so that a price range which selects none of the
 * current prices is widened before it is applied. changePriceRange checks the requested range
 * against the filtered prices. When no price falls inside it, adjustFilterBounds works out which
 * bound moved, picks a replacement range, publishes an Adjustment on the relay and then hands the
 * adjusted range to the base class. The presenter reads those Adjustments through
 * observeAdjustments to choose a toast.
 */
package com.calbelor.ui.screen.search.list.card.price

import cyvatix.common.util.maxSmallerThan
import cyvatix.common.util.minBiggerThan

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.filters.price.PriceFilterInteractor
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange

class PriceFilterCardInteractor @Inject constructor(
    searchRepository: SearchRepository,
    filtersRepository: FiltersRepository,
    priceFormatter: PriceFormatter,
    currencySignFormatter: CurrencySignFormatter,
    profilePreferences: ProfilePreferences,
) : PriceFilterInteractor(
    searchRepository, filtersRepository, priceFormatter, currencySignFormatter, profilePreferences
), PriceFilterCardContract.Interactor {

    /**
     * PublishRelay keeps no past values, so only subscribers present when an adjustment happens
     * receive it, and it never emits an error or completion.
     */
    private val adjustmentsStream: PublishRelay<Adjustment> = PublishRelay.create()

    override fun observeAdjustments(): Observable<Adjustment> = adjustmentsStream

    override fun changePriceRange(
        filteredPrices: List<Double>,
        prevRange: ClosedRange<Double>,
        newRange: ClosedFloatingPointRange<Double>,
    ) {
        // A range that would leave no prices is widened to the nearest available ones
        if (filteredPrices.isNotEmpty() && filteredPrices.none(newRange::contains)) {
            // Reached only with a non-empty price list; an empty list goes straight to the base
            // class unchanged.
            adjustFilterBounds(filteredPrices, prevRange, newRange)
        } else {
            super.changePriceRange(filteredPrices, prevRange, newRange)
        }
    }

    private fun adjustFilterBounds(
        filteredPrices: List<Double>,
        prevRange: ClosedRange<Double>,
        newRange: ClosedFloatingPointRange<Double>,
    ) {
        // START keeps the requested end and looks up a new start, END does the reverse, and BOTH
        // and NONE look up both bounds.
        val changedSegment = determineChangedSegment(prevRange, newRange)
        val adjustedRange = when (changedSegment) {
            Adjustment.Segment.START -> {
                val newEnd = newRange.endInclusive
                val newStart = filteredPrices.maxSmallerThan(newEnd) ?: newEnd
                newStart..newEnd
            }
            Adjustment.Segment.END -> {
                val newStart = newRange.start
                val newEnd = filteredPrices.minBiggerThan(newStart) ?: newStart
                newStart..newEnd
            }
            else -> {
                // Both bounds are nudged inward by EPSILON before the lookups, and each requested
                // bound is kept where its lookup returns null.
                val newStart = filteredPrices.maxSmallerThan(newRange.start + EPSILON) ?: newRange.start
                val newEnd = filteredPrices.minBiggerThan(newRange.endInclusive - EPSILON) ?: newRange.endInclusive
                newStart..newEnd
            }
        }

        // priceRange carries the lowest and highest filtered prices, which the presenter compares
        // with the adjusted range to pick a toast.
        adjustmentsStream.accept(
            Adjustment(
                changedSegment = changedSegment,
                adjustedRange = adjustedRange,
                priceRange = filteredPrices.range(),
            )
        )
        super.changePriceRange(filteredPrices, prevRange, adjustedRange)
    }

    /**
     * Bounds are compared by exact equality; for example 100..500 to 200..500 gives START,
     * 100..500 to 100..400 gives END, and identical ranges give NONE.
     */
    private fun determineChangedSegment(r1: ClosedRange<Double>, r2: ClosedFloatingPointRange<Double>): Adjustment.Segment {
        val startDiffers = r1.start != r2.start
        val endDiffers = r1.endInclusive != r2.endInclusive
        return when {
            startDiffers && !endDiffers -> Adjustment.Segment.START
            !startDiffers && endDiffers -> Adjustment.Segment.END
            startDiffers && endDiffers -> Adjustment.Segment.BOTH
            else -> Adjustment.Segment.NONE
        }
    }

    /**
     * Sorts a copy to take the lowest and highest price, so [300, 100, 200] gives 100..300, and an
     * empty list gives 0.0..0.0.
     */
    private fun List<Double>.range(): ClosedFloatingPointRange<Double> {
        val sorted = this.sorted()
        return (sorted.firstOrNull() ?: 0.0)..(sorted.lastOrNull() ?: 0.0)
    }

    data class Adjustment(
        val changedSegment: Segment,
        val adjustedRange: ClosedFloatingPointRange<Double>,
        val priceRange: ClosedFloatingPointRange<Double>,
    ) {
        enum class Segment { START, END, BOTH, NONE }
    }

    private companion object {
        const val EPSILON = 0.001
    }
}
