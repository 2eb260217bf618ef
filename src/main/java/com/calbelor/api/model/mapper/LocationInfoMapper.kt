/*
 * Turns a location info response into hotels grouped by city. It passes all of the response's
 * lookup maps to HotelMapper, then works out the points of interest for each city from its hotels.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.Hotel
import com.calbelor.api.model.LocationInfoResponse

internal object LocationInfoMapper {
    fun map(proto: com.calbelor.api.proto.LocationInfoResponse): LocationInfoResponse {
        val hotels = HotelMapper.map(
            hotels = proto.hotelsMap.values,
            locationsMap = proto.locationsMap,
            poisMap = proto.poisMap,
            trustYouMap = proto.trustyouMap,
            districtsMap = proto.districtsMap,
            knownGuestsMap = proto.hotelsKnownGuestsMap,
            badgesMap = proto.badgesMap,
            amenitiesMap = proto.hotelsAmenitiesMap,
        )
        val hotelsByCity = hotels
            .groupBy(Hotel::city)
        // The keys match hotelsByCity exactly, and a POI shared by several hotels in a city is
        // kept once, at its first occurrence by id.
        val poisByCity = hotelsByCity
            .mapValues { (_, hotels) ->
                // Unique POIs of all hotels in the city
                hotels
                    .map { it.pois }.flatten()
                    .distinctBy { it.id }
            }
        return LocationInfoResponse(hotelsByCity, poisByCity)
    }
}
