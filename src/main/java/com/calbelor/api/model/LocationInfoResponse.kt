/*
 * Hotels and points of interest, each grouped under its City.
 */
package com.calbelor.api.model

data class LocationInfoResponse(
    val hotelsByCity: Map<City, List<Hotel>>,
    val poisByCity: Map<City, List<Poi>>
)
