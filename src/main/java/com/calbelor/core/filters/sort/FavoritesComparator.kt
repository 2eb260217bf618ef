/*
 * Asks the favorites repository about both hotels' ids on every comparison.
 */
package com.calbelor.core.filters.sort

import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.sdk.model.GodHotel

/**
 * The user's favorite hotels first.
 */
class FavoritesComparator(
    private val favoritesRepository: FavoritesRepository
) : Comparator<GodHotel> {

    /**
     * The arguments are swapped because false sorts before true. Two favorites compare as equal.
     */
    override fun compare(hotel1: GodHotel, hotel2: GodHotel): Int =
        compareValues(
            favoritesRepository.isFavorite(hotel2.hotel.id),
            favoritesRepository.isFavorite(hotel1.hotel.id)
        )
}
