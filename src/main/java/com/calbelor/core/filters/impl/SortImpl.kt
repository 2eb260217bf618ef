/*
 * Holds the current hotel sort type, publishes each change through a relay, and builds the hotel
 * comparator for that type. Assigning type pushes the new value to sortTypeStream, which
 * observeSortType exposes. takeSnapshot saves a non-default type under TAG.
 * restoreStateFromSnapshot reads it back and, for a distance sort, also passes its target to the
 * distance filter.
 */
package com.calbelor.core.filters.impl

import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.Sort
import com.calbelor.core.filters.sort.DiscountComparator
import com.calbelor.core.filters.sort.DistanceComparator
import com.calbelor.core.filters.sort.FavoritesComparator
import com.calbelor.core.filters.sort.PopularityComparator
import com.calbelor.core.filters.sort.PriceComparator
import com.calbelor.core.filters.sort.RankComparator
import com.calbelor.core.filters.sort.RatingComparator
import com.calbelor.core.filters.sort.ReviewsCountComparator
import com.calbelor.core.filters.sort.RoomsAvailabilityComparator
import com.calbelor.core.filters.sort.TrendingSpeedComparator
import com.calbelor.sdk.model.GodHotel
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import kotlin.properties.Delegates

class SortImpl(
    favoritesRepository: FavoritesRepository,
    val filters: FiltersImpl
) : Sort {

    companion object {
        /**
         * Key under which the sort type is stored in snapshot maps.
         */
        const val TAG = "SORT_TYPE"
    }

    /**
     * Each comparator is built on first use and reused by later comparator() calls.
     */
    private val discountComparator by lazy { DiscountComparator() }
    private val favoritesComparator by lazy { FavoritesComparator(favoritesRepository) }
    private val popularityComparator by lazy { PopularityComparator() }
    private val reviewsCountComparator by lazy { ReviewsCountComparator() }
    private val priceComparator by lazy { PriceComparator() }
    private val rankComparator by lazy { RankComparator() }
    private val ratingComparator by lazy { RatingComparator() }
    private val trendingSpeedComparator by lazy { TrendingSpeedComparator() }
    private val roomsAvailabilityComparator by lazy { RoomsAvailabilityComparator() }

    private val initialType: Sort.Type = Sort.Type.ByRank

    // Every change of the sort type is pushed to the stream
    override var type: Sort.Type by Delegates.observable(initialType) { _, _, newValue ->
        sortTypeStream.accept(newValue)
    }

    /**
     * Replays the latest sort type to each new subscriber, starting with ByRank.
     */
    private val sortTypeStream = BehaviorRelay.createDefault(type)

    override fun observeSortType(): Observable<Sort.Type> = sortTypeStream

    override fun reset() {
        type = initialType
    }

    override fun inInitialState(): Boolean = type == initialType

    /**
     * In each chain the first comparator decides and later ones only break its ties. ByDistance
     * builds a new comparator on every call because its target is carried by the type.
     */
    fun comparator(): Comparator<GodHotel> {
        return when (val sortType = type) {
            Sort.Type.ByRank -> favoritesComparator
                .then(rankComparator)
                .then(popularityComparator)
            Sort.Type.ByDiscount -> roomsAvailabilityComparator
                .then(discountComparator)
                .then(rankComparator)
                .then(popularityComparator)
            is Sort.Type.ByDistance -> DistanceComparator(sortType.distanceTarget)
            Sort.Type.ByReviewsCount -> reviewsCountComparator
            Sort.Type.ByPrice -> priceComparator
            Sort.Type.ByRating -> ratingComparator
            Sort.Type.ByTrendingSpeed -> trendingSpeedComparator
                .then(ratingComparator)
                .then(rankComparator)
                .then(popularityComparator)
        }
    }

    /**
     * Returns an empty map in the initial state, so only a non-default type is saved.
     */
    fun takeSnapshot(): Map<String, Sort.Type> {
        return if (!inInitialState()) {
            mapOf(TAG to type)
        } else {
            emptyMap()
        }
    }

    fun restoreStateFromSnapshot(snapshot: Map<String, Any>) {
        // A missing key or a value that is not a Sort.Type leaves the current type unchanged.
        val savedState = snapshot[TAG] as? Sort.Type
        if (savedState != null) {
            // The distance filter receives the saved target before the type is assigned and
            // published.
            if (savedState is Sort.Type.ByDistance) {
                filters.distanceFilter.setParams(distanceTarget = savedState.distanceTarget)
            }
            type = savedState
        }
    }

    fun canBeRestoredFromSnapshot(snapshot: Map<String, Any>): Boolean {
        // Checks only that the key is present, so this is true even when restoreStateFromSnapshot
        // would ignore the value.
        return snapshot.containsKey(TAG)
    }
}
