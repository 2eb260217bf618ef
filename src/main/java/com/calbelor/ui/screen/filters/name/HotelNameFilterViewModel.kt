package com.calbelor.ui.screen.filters.name

/**
 * NotInitialized while the name filter is unavailable; Initialized carries the chosen name, empty
 * when none is set.
 */
sealed class HotelNameFilterViewModel {

    object NotInitialized : HotelNameFilterViewModel()

    /**
     * An empty hotelName means no name is set, not that the filter is unavailable.
     */
    data class Initialized(val hotelName: String) : HotelNameFilterViewModel()
}
