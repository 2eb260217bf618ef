/*
 * Picks the default distance target from the kind of destination. A city first tries its seasons
 * for a poi category measured per hotel, then falls back to a centre target. Hotels and pois
 * target themselves. Any other destination targets its location.
 */
package com.calbelor.core.filters.filter.distance

import com.calbelor.api.model.City
import com.calbelor.api.model.Season
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.sdk.kotlin.isAirport
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType

/**
 * The target that distances are measured to before the user picks one: the searched point itself,
 * or for a city in season its season's places (beaches, ski lifts), otherwise its centre.
 */
class DefaultDistanceTargetSelector {

    fun select(destinationData: DestinationData, seasonsInCities: Map<City, List<Season>> = emptyMap()): DistanceTarget =
        when (destinationData) {
            is DestinationData.City -> seasonTarget(destinationData.city, seasonsInCities)
                ?: DistanceTarget.SingleLocation.CityCenter(destinationData.city.centerCoordinates, destinationData.city.name)
            is DestinationData.Hotel -> DistanceTarget.SingleLocation.Hotel(destinationData.hotel)
            is DestinationData.Poi ->
                if (destinationData.poiData.isAirport) {
                    // An airport uses the destination's location, not the poi's own coordinates,
                    // and keeps the poi's name.
                    DistanceTarget.SingleLocation.Airport(destinationData.location, destinationData.poiData.name)
                } else {
                    DistanceTarget.SingleLocation.Poi(destinationData.poiData)
                }
            else ->
                if (destinationData.type == DestinationType.USER_LOCATION) {
                    // The type check is what separates the user's own location from any other
                    // point.
                    DistanceTarget.SingleLocation.UserLocation(destinationData.location)
                } else {
                    DistanceTarget.SingleLocation.MapPoint(destinationData.location)
                }
        }

    private fun seasonTarget(city: City, seasonsInCities: Map<City, List<Season>>): DistanceTarget? {
        // Cities are matched by id rather than by equality of the City key, so a separately built
        // City with the same id still matches.
        val seasons = seasonsInCities.entries.firstOrNull { it.key.id == city.id }?.value ?: return null
        // Takes the first season, in list order, whose category maps to a poi category. If no
        // season maps to one, the result is null and the caller falls back to the city centre.
        val category = seasons.asSequence()
            .mapNotNull { Season.Category.SEASON_TO_POIS[it.category] }
            .firstOrNull() ?: return null
        return DistanceTarget.MultipleLocations(category)
    }
}
