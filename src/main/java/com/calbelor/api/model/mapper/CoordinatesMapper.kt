/*
 * Widens the proto's lat and lon to Double and builds Coordinates in degrees, latitude first.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.Coordinates
import com.calbelor.api.proto.Coords

object CoordinatesMapper {
    fun map(coords: Coords): Coordinates = Coordinates(coords.lat.toDouble(), coords.lon.toDouble())
}
