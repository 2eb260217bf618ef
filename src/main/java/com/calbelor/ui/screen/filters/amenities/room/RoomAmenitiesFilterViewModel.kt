/*
 * Snapshot of a room amenities filter: keyed, titled items, each with a checked flag, plus a
 * disabled, loading or enabled state.
 */
package com.calbelor.ui.screen.filters.amenities.room

data class RoomAmenitiesFilterViewModel(val items: List<Item>, val state: State) {

    enum class State {
        DISABLED,
        LOADING,
        ENABLED
    }

    data class Item(val key: String, val title: String, val checked: Boolean)
}
