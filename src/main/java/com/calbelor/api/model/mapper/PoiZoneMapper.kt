/*
 * Maps a proto zone to PoiZone, keeping the server's order of levels and polygons; the points of
 * each polygon go through CoordinatesMapper.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.PoiZone
import com.calbelor.api.proto.PoiZone as PoiZoneProto

object PoiZoneMapper {
    fun map(poiZone: PoiZoneProto): PoiZone = PoiZone(
        title = poiZone.localizedTitle,
        levels = poiZone.levelsList.map { level ->
            PoiZone.Level(
                depth = level.depth,
                polygons = level.polygonsList.map { polygon -> polygon.coordsList.map(CoordinatesMapper::map) }
            )
        }
    )
}
