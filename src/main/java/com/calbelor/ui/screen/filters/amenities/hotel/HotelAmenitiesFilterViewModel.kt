/*
 * Immutable data for the hotel amenities filter: its toggle items and whether they can be changed.
 */
package com.calbelor.ui.screen.filters.amenities.hotel

data class HotelAmenitiesFilterViewModel(
    val items: List<Item>,
    val state: State,
) {

    data class Item(
        val key: String,
        val title: String,
        val checked: Boolean,
    )

    enum class State {
        DISABLED,
        ENABLED
    }
}
