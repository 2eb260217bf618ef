/*
 * The kinds of destination a search's params can hold.
 */
package com.calbelor.sdk.model.params

enum class DestinationType {
    CITY,
    HOTEL,
    LOCATION_POI,
    LOCATION_AIRPORT,
    USER_LOCATION,
    MAP_POINT
}
