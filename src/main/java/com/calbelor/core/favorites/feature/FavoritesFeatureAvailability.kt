package com.calbelor.core.favorites.feature

/**
 * Whether favorite hotels can be kept in this build.
 */
class FavoritesFeatureAvailability(val isAvailable: Boolean)
