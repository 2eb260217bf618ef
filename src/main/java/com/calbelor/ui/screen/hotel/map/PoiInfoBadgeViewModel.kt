package com.calbelor.ui.screen.hotel.map

/**
 * A badge on the card of a poi on the hotel map: the poi's category, or its distance to the hotel
 * (already formatted).
 */
sealed class PoiInfoBadgeViewModel {

    /**
     * Holds the whole poi rather than a label; the badge takes the category from it.
     */
    data class Category(val poi: HotelMapView.MapItem.Poi) : PoiInfoBadgeViewModel()

    data class Distance(val distance: String) : PoiInfoBadgeViewModel()
}
