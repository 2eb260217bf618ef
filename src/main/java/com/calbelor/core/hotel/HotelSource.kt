package com.calbelor.core.hotel

import java.io.Serializable

/**
 * Where a hotel screen was opened from: the search results (their list, their map, or the
 * suggestions of another hotel) or the favorites.
 */
sealed class HotelSource : Serializable {

    /**
     * The objects are singletons, but Java deserialization can create new instances, so compare
     * with is rather than by reference.
     */
    sealed class Results : HotelSource() {
        object List : Results()
        object Map : Results()
        object Suggestions : Results()
    }

    object Favorites : HotelSource()
}
