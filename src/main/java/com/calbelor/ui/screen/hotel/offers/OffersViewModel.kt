/*
 * Bundles the room view models with the filter-state and price-grouping flags for one screen
 * state.
 */
package com.calbelor.ui.screen.hotel.offers

import com.calbelor.ui.screen.hotel.offers.view.room.RoomViewModel

data class OffersViewModel(
    val rooms: List<RoomViewModel>,
    val isFiltersInInitialState: Boolean,
    val groupByPrice: Boolean
)
