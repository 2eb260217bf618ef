/*
 * Builds a City from a proto Location, copying the name and country fields as they are and
 * converting the center through CoordinatesMapper.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.City
import com.calbelor.api.model.Season
import com.calbelor.api.proto.Location

object CityMapper {

    /**
     * metaSearchRequired stays false unless the caller passes true. hotelsCount is the total over
     * all property types, iatas is the proto's list, and seasons hold one entry per category key
     * of seasonsMap.
     */
    fun map(location: Location, metaSearchRequired: Boolean = false): City = City(
        id = location.id,
        code = location.code,
        name = location.name,
        latinName = location.latinName,
        fullName = location.fullName,
        parentNames = location.parentsNames,
        latinFullName = location.latinFullName,
        countryId = location.countryId,
        countryCode = location.countryCode,
        countryName = location.countryName,
        latinCountryName = location.latinCountryName,
        centerCoordinates = CoordinatesMapper.map(location.centerCoords),
        hotelsCount = location.propertyTypesCount.total,
        iatas = location.iatasList,
        // Only the current season of each category is kept.
        seasons = location.seasonsMap.map { (category, season) ->
            Season(category, season.currentSeason.from, season.currentSeason.to)
        },
        metaSearchRequired = metaSearchRequired
    )
}
