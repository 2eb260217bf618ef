package com.calbelor.core.filters.filter.distance

import com.calbelor.api.model.City
import com.calbelor.api.model.Season
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.sdk.model.params.DestinationData

/**
 * The target of the distance card in the results: the city centre for a city search (whatever
 * the season), otherwise the searched point, as the default target.
 */
class CardsDistanceTargetSelector {

    /**
     * Seasons matter only for cities, and a city never reaches the default selector here. So a
     * city in season still gets its centre.
     */
    fun select(destinationData: DestinationData, seasonsInCities: Map<City, List<Season>>): DistanceTarget =
        when (destinationData) {
            is DestinationData.City ->
                DistanceTarget.SingleLocation.CityCenter(destinationData.city.centerCoordinates, destinationData.city.name)
            else -> DefaultDistanceTargetSelector().select(destinationData, seasonsInCities)
        }
}
