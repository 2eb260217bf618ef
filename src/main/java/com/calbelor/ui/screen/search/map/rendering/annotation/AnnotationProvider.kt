package com.calbelor.ui.screen.search.map.rendering.annotation

import com.calbelor.api.model.Poi
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.map.HotelMapView
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem
import com.calbelor.ui.screen.search.map.rendering.annotation.base.Annotation
import com.calbelor.utils.kotlin.toLatLng

/**
 * Chooses the annotation of each map item: priced hotels show their price (favorites in their own
 * colour), hotels without a price a dot, the destination hotel its name, and the other points a
 * pin with their title. A cluster shows the number of its hotels.
 */
class AnnotationProvider(private val viewPool: ViewPool) {

    /**
     * Read once and used as both width and height of every dot.
     */
    private val dotSize = viewPool.context.resources.getDimensionPixelSize(R.dimen.hl_map_marker_no_price_size)

    /**
     * A priced hotel with no price value shows its currency sign alone.
     */
    fun createItemAnnotation(item: MapItem): Annotation = when (item) {
        is MapItem.Hotel.HotelWithPrice -> BadgeAnnotation(
            viewPool,
            item.price ?: item.currencySign,
            if (item.isFavorite) R.color.hl_map_marker_favorite_background else R.color.hl_map_marker_background,
            R.color.hl_map_marker_text
        )
        is MapItem.Hotel.HotelWithoutPrice -> BadgeAnnotation(
            viewPool,
            "",
            R.color.hl_map_marker_no_price_background,
            R.color.hl_map_marker_text,
            dotSize
        )
        is MapItem.DestinationHotel -> BadgeAnnotation(
            viewPool,
            item.hotelData.hotel.name,
            R.color.hl_map_marker_destination_background,
            R.color.hl_map_marker_selected_text
        )
        is MapItem.DestinationPoint -> PinAnnotation(item.name)
        is MapItem.Poi -> PinAnnotation(item.name)
        is MapItem.DistanceTarget -> PinAnnotation(item.title)
    }

    /**
     * The hotel map's items: the hotel as a badge with its name, the POIs as dots. When the search
     * was made around a point, that point is drawn like the destination, with its title.
     */
    fun createItemAnnotation(item: HotelMapView.MapItem, searchByPoint: Boolean): Annotation {
        val badge = when {
            // The current hotel is always a named badge, whatever the search type.
            item is HotelMapView.MapItem.CurrentHotel -> BadgeAnnotation(
                viewPool,
                item.title,
                R.color.hl_map_marker_destination_background,
                R.color.hl_map_marker_selected_text
            )
            // The local-search location looks like the destination only in a search by point.
            // Otherwise it falls through to a dot like any other POI.
            item is HotelMapView.MapItem.Poi && searchByPoint &&
                item.categoryId == Poi.CATEGORY_LOCAL_SEARCH_LOCATION -> BadgeAnnotation(
                viewPool,
                item.title,
                R.color.hl_map_marker_destination_background,
                R.color.hl_map_marker_selected_text
            )
            else -> BadgeAnnotation(
                viewPool,
                "",
                R.color.hl_map_marker_cluster_background,
                R.color.hl_map_marker_selected_text,
                dotSize
            )
        }
        // Position and title are carried on the annotation, because the hotel map finds its
        // markers by them.
        return PlacedBadgeAnnotation(badge, item.position.toLatLng(), item.title, item.zIndex)
    }

    /**
     * The text is the item count; a cluster of 12 hotels shows "12".
     */
    fun createClusterAnnotation(items: List<MapItem>): Annotation = BadgeAnnotation(
        viewPool,
        items.size.toString(),
        if (items.all { it is MapItem.Hotel.HotelWithoutPrice }) {
            // Only a cluster made entirely of unpriced hotels gets the no-price colour; one priced
            // hotel switches it to the cluster colour. An empty list also gets this colour, since
            // all() is true for it.
            R.color.hl_map_marker_no_price_background
        } else {
            R.color.hl_map_marker_cluster_background
        },
        R.color.hl_map_marker_selected_text
    )
}
