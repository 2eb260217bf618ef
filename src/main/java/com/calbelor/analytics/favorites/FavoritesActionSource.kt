package com.calbelor.analytics.favorites

/** Where a hotel was added to or removed from the favorites. */
enum class FavoritesActionSource {
    /**
     * Renaming or reordering changes name() and ordinal() wherever they are stored or sent.
     */
    RESULTS,
    HOTEL,
    FAVORITES
}
