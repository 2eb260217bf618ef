/*
 * Turns each DistanceTarget variant into display text and drawable resource ids. Each Resources
 * overload wraps the resources in a ResourcesStringProvider and delegates to the StringProvider
 * version, so the string choices live in one place. The text functions use fixed localized strings
 * for generic targets and the target's own name for airports, POIs, hotels and search points. The
 * icon functions map each variant to a category key, which PoiUtils resolves together with a
 * location id.
 */
package com.calbelor.ui.utils.kotlin

import android.content.res.Resources
import androidx.annotation.DrawableRes
import com.calbelor.api.model.Hotel
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.DistanceTarget.MultipleLocations
import com.calbelor.core.filters.DistanceTarget.SingleLocation
import com.calbelor.ui.R
import com.calbelor.ui.utils.PoiUtils
import com.ixdelia.utils.resources.ResourcesStringProvider
import com.ixdelia.utils.resources.StringProvider

fun DistanceTarget.title(resources: Resources): String = title(ResourcesStringProvider(resources))

/**
 * CityCenter appends the location name in parentheses only when it is non-null, so locationName
 * "Rome" gives the city-center string plus " (Rome)". SearchPoint falls back to a generic string
 * when it has no name. MultipleLocations maps three known categories to plural labels and
 * otherwise shows the raw category key.
 */
fun DistanceTarget.title(strings: StringProvider) = when (this) {
    is SingleLocation.MapPoint -> strings.getString(R.string.hl_search_type_name_location)
    is SingleLocation.Airport -> locationName
    is SingleLocation.UserLocation -> strings.getString(R.string.hl_my_location)
    is SingleLocation.Poi -> poi.name
    is SingleLocation.CityCenter -> strings.getString(R.string.hl_city_center) + (locationName?.let { " ($it)" } ?: "")
    is SingleLocation.Hotel -> hotel.name
    is SingleLocation.SearchPoint -> locationName
        ?: strings.getString(R.string.hl_search_point_distance_target)
    is MultipleLocations -> when (category) {
        "metro_station" -> strings.getString(R.string.hl_metro_stations)
        "ski_lift" -> strings.getString(R.string.hl_all_ski_lifts)
        "beach" -> strings.getString(R.string.hl_all_beaches)
        else -> category
    }
}

fun DistanceTarget.cardTitle(resources: Resources): String = cardTitle(ResourcesStringProvider(resources))

/**
 * Generic single targets get a hotels-near phrase. Airport, Poi and Hotel prefix the distance-to
 * string and a space to their name. Among MultipleLocations, only ski lifts and beaches have card
 * wording; metro stations and other categories reuse title.
 */
fun DistanceTarget.cardTitle(strings: StringProvider) = when (this) {
    is SingleLocation.MapPoint -> strings.getString(R.string.hl_search_hotels_near_location)
    is SingleLocation.UserLocation -> strings.getString(R.string.hl_search_hotels_near_your_location)
    is SingleLocation.CityCenter -> strings.getString(R.string.hl_search_hotels_near_city_center)
    is SingleLocation.SearchPoint -> strings.getString(R.string.hl_search_hotels_near_location_search)
    is SingleLocation.Airport -> strings.getString(R.string.hl_distance_to) + " " + locationName
    is SingleLocation.Poi -> strings.getString(R.string.hl_distance_to) + " " + poi.name
    is SingleLocation.Hotel -> strings.getString(R.string.hl_distance_to) + " " + hotel.name
    is MultipleLocations -> when (category) {
        "ski_lift" -> strings.getString(R.string.hl_search_hotels_near_any_ski_lifts)
        "beach" -> strings.getString(R.string.hl_search_hotels_near_any_beach)
        else -> title(strings)
    }
    else -> title(strings)
}

/**
 * MapPoint and unrecognized MultipleLocations categories pass an empty key. Poi forwards its own
 * category unchanged.
 */
@DrawableRes
fun DistanceTarget.icon(locationId: Int) = PoiUtils.badgePoiInfoDrawableId(
    when (this) {
        is SingleLocation.MapPoint -> ""
        is SingleLocation.Airport -> "airport"
        is SingleLocation.UserLocation -> "my_location"
        is SingleLocation.Poi -> poi.category
        is SingleLocation.CityCenter -> "city_center"
        is SingleLocation.Hotel -> "hotel"
        is SingleLocation.SearchPoint -> "search_location"
        is MultipleLocations -> when (category) {
            "metro_station" -> "metro_station"
            "ski_lift" -> "ski_lift"
            "beach" -> "beach"
            else -> ""
        }
    }, locationId)

/**
 * Unlike icon, this uses badgePoiDrawableId and passes any MultipleLocations category through
 * as-is. MapPoint and SearchPoint share the search_location key. The when has no else branch, so
 * adding a DistanceTarget subtype stops compilation here until the subtype is mapped.
 */
@DrawableRes
fun DistanceTarget.badgeIcon(locationId: Int) = PoiUtils.badgePoiDrawableId(
    when (this) {
        is SingleLocation.Airport -> "airport"
        is SingleLocation.UserLocation -> "my_location"
        is SingleLocation.Poi -> poi.category
        is SingleLocation.CityCenter -> "city_center"
        is SingleLocation.Hotel -> "hotel"
        is MultipleLocations -> category
        is SingleLocation.MapPoint,
        is SingleLocation.SearchPoint -> "search_location"
    }, locationId)

fun DistanceTarget.badgeTitle(resources: Resources, hotel: Hotel): String =
    badgeTitle(ResourcesStringProvider(resources), hotel)

/**
 * Single targets use the same wording as title. The hotel parameter matters only for
 * MultipleLocations: it looks up that hotel's nearest POIs for this category, reads first and then
 * its name, and yields an empty string if any step is null. In the Hotel branch, this.hotel is the
 * target's hotel, not the parameter.
 */
fun DistanceTarget.badgeTitle(strings: StringProvider, hotel: Hotel) =
    when (this) {
        is SingleLocation.MapPoint -> strings.getString(R.string.hl_search_type_name_location)
        is SingleLocation.Airport -> locationName
        is SingleLocation.UserLocation -> strings.getString(R.string.hl_my_location)
        is SingleLocation.Poi -> poi.name
        is SingleLocation.CityCenter -> strings.getString(R.string.hl_city_center) + (locationName?.let { " ($it)" }
            ?: "")
        is SingleLocation.Hotel -> this.hotel.name
        is SingleLocation.SearchPoint -> locationName
            ?: strings.getString(R.string.hl_search_point_distance_target)
        is MultipleLocations -> hotel.nearestPoisByCategory[category]?.first?.name ?: ""
    }
