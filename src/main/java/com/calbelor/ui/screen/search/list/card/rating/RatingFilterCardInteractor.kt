/*
 * Extends the shared rating filter interactor so that a requested minimum rating is checked
 * against the current filtered and sorted hotel list before it is applied. When that list has
 * hotels but none reaches the rating, the minimum is lowered and an Adjustment is published on a
 * relay for presenters to observe; otherwise the request passes straight to the base class.
 */
package com.calbelor.ui.screen.search.list.card.rating

import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.ui.screen.filters.rating.RatingFilterInteractor
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject

internal class RatingFilterCardInteractor @Inject constructor(
    searchRepository: SearchRepository,
    private val filtersRepository: FiltersRepository,
    filters: Filters
) : RatingFilterInteractor(filters, searchRepository), RatingFilterCardContract.Interactor {

    /**
     * PublishRelay keeps no value and never terminates, so adjustments emitted before a subscriber
     * attaches are lost.
     */
    private val adjustmentsStream = PublishRelay.create<Adjustment>()

    override fun observeAdjustments(): Observable<Adjustment> {
        return adjustmentsStream
    }

    // When no filtered hotel reaches the requested rating, the bound falls back to the highest rating available.
    override fun changeMinRating(minRating: Int) {
        val filteredHotels = filtersRepository.filteredAndSortedHotelsStream.value
        val filteredHotelsWithHigherRating = filteredHotels
            .orEmpty()
            .filter { it.hotel!!.rating >= minRating }
        // Example: ratings 3 and 4 with a request of 5 give no match, so the bound becomes 4; a
        // null or empty list skips the check entirely.
        if (filteredHotels.isNullOrEmpty() || filteredHotelsWithHigherRating.isNotEmpty()) {
            super.changeMinRating(minRating)
        } else {
            adjustFilterBounds(filteredHotels)
        }
    }

    private fun adjustFilterBounds(filteredHotels: List<GodHotel>) {
        val newMinRating = filteredHotels.maxByOrNull { it.hotel!!.rating }?.hotel?.rating ?: 0
        adjustmentsStream.accept(Adjustment(newMinRating))
        super.changeMinRating(newMinRating)
    }

    data class Adjustment(val rating: Int)
}
