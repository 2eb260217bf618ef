/*
 * Immutable state handed to HotelMapView.bindTo. As a data class it compares all five fields,
 * including the full mapItems list.
 */
package com.calbelor.ui.screen.hotel.map

import com.calbelor.api.model.Coordinates
import com.calbelor.ui.screen.hotel.Model
import com.calbelor.ui.screen.hotel.map.HotelMapView.MapItem
import com.calbelor.ui.screen.hotel.map.HotelMapView.SelectedItem

data class HotelMapViewModel(
    val hotelName: String,
    val hotelLocation: Coordinates,
    val mapItems: List<MapItem>,
    val selectedItem: SelectedItem,
    val searchByPoint: Boolean
) : Model()
