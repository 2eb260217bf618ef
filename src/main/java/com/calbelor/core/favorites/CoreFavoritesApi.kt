/*
 * Exposes the favorites availability flag and repository to other modules.
 */
package com.calbelor.core.favorites

import com.calbelor.core.favorites.feature.FavoritesFeatureAvailability
import com.calbelor.core.favorites.repo.FavoritesRepository

interface CoreFavoritesApi {
    fun favoritesAvailability(): FavoritesFeatureAvailability
    fun favoritesRepository(): FavoritesRepository
}
