package com.calbelor.ui.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Poi
import com.calbelor.ui.R

/**
 * Icons, names and keys of the places shown around a hotel, by poi category.
 */
object PoiUtils {

    /**
     * These cities have their own metro icon. They are compared with the hotel's city id; the
     * default cityId of 0 matches neither.
     */
    private const val CITY_ID_MOSCOW = 12153
    private const val CITY_ID_SAINT_PETERSBURG = 12196

    /** The icon of a place in the distance lists; the metro icon is the city's own where it has one. */
    @DrawableRes
    fun distancesPoiDrawableId(category: String, cityId: Int = 0): Int = when (category) {
        // Categories not listed here, such as sight and stadium, get the generic pin. The map and
        // both badge icons also go through this mapping.
        Poi.CATEGORY_AIRPORT -> R.drawable.hl_sr_item_distance_airport
        Poi.CATEGORY_BEACH -> R.drawable.hl_sr_item_distance_beach
        Poi.CATEGORY_CITY_CENTER -> R.drawable.hl_sr_item_distance_city_center
        // Only the metro icon depends on the city. Any other cityId, and mapPoiDrawableId, which
        // never passes one, gets the generic metro icon.
        Poi.CATEGORY_METRO_STATION -> when (cityId) {
            CITY_ID_MOSCOW -> R.drawable.hl_sr_item_distance_metro_station_msk
            CITY_ID_SAINT_PETERSBURG -> R.drawable.hl_sr_item_distance_metro_station_spb
            else -> R.drawable.hl_sr_item_distance_metro_station
        }
        Poi.CATEGORY_SKI_LIFT -> R.drawable.hl_sr_item_distance_ski_lift
        Poi.CATEGORY_TRAIN_STATION -> R.drawable.hl_sr_item_distance_train_station
        Poi.CATEGORY_MY_LOCATION -> R.drawable.hl_sr_item_distance_location
        else -> R.drawable.hl_sr_item_distance_pin
    }

    /** The icon of a place on the map. */
    @DrawableRes
    fun mapPoiDrawableId(category: String): Int = distancesPoiDrawableId(category)

    /** The icon of a place in a poi score group (eating, shopping, sightseeing, nightlife). */
    @DrawableRes
    fun hotelPoiDrawableId(scoreId: String): Int = R.drawable.hl_sr_item_distance_pin

    /** The icon of the distance badge of a hotel card; the metro icon is the city's own where it has one. */
    @DrawableRes
    fun badgePoiDrawableId(category: String, cityId: Int = 0): Int = when (category) {
        "", Poi.CATEGORY_LOCAL_SEARCH_LOCATION -> R.drawable.hl_ic_poi_badge_distance
        else -> distancesPoiDrawableId(category, cityId)
    }

    /** The icon of the selected place's badge on the map. */
    @DrawableRes
    fun badgePoiInfoDrawableId(category: String, cityId: Int): Int = when (category) {
        "" -> R.drawable.hl_ic_poi_badge_distance
        else -> distancesPoiDrawableId(category, cityId)
    }

    /**
     * The display name of a category. Any unlisted category, including an empty one, reads as the
     * generic places string.
     */
    @StringRes
    fun categoryName(category: String): Int = when (category) {
        Poi.CATEGORY_AIRPORT -> R.string.hl_poi_airport
        Poi.CATEGORY_BEACH -> R.string.hl_poi_beach
        Poi.CATEGORY_CITY_CENTER -> R.string.hl_poi_city_center
        Poi.CATEGORY_METRO_STATION -> R.string.hl_poi_metro_station
        Poi.CATEGORY_SIGHT -> R.string.hl_poi_sight
        Poi.CATEGORY_SKI_LIFT -> R.string.hl_poi_ski_lift
        Poi.CATEGORY_STADIUM -> R.string.hl_poi_stadium
        Poi.CATEGORY_TRAIN_STATION -> R.string.hl_poi_train_station
        Poi.CATEGORY_MY_LOCATION -> R.string.hl_poi_my_location
        // The point the user searched around. badgePoiDrawableId gives it the plain distance badge
        // instead of an icon.
        Poi.CATEGORY_LOCAL_SEARCH_LOCATION -> R.string.hl_poi_search_point
        else -> R.string.hl_pois
    }

    /** Places of one category at one point share the key. */
    fun poiUniqueKey(category: String, coordinates: Coordinates): String =
        "$category:${coordinates.latitude},${coordinates.longitude}"

    /** The places around the hotel of the given categories. */
    fun filterPois(hotel: Hotel, supportedCategories: Set<String>): List<Poi> =
        hotel.pois.filter { it.category in supportedCategories }

    /** The nearest place of each given category, with its distance from the hotel. */
    fun filterNearestPois(hotel: Hotel, supportedCategories: Set<String>): List<Pair<Poi, Int>> =
        hotel.nearestPoisByCategory.values.filter { (poi, _) -> poi.category in supportedCategories }
}
