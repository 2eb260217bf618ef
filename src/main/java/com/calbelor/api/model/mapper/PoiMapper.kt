/*
 * Builds a model Poi from the proto, converting its location through CoordinatesMapper;
 * metaSearchRequired stays false unless the caller passes true.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.Poi

object PoiMapper {
    fun map(poi: com.calbelor.api.proto.Poi, metaSearchRequired: Boolean = false): Poi = Poi(
        id = poi.id,
        name = poi.name,
        category = poi.category,
        coordinates = CoordinatesMapper.map(poi.location),
        metaSearchRequired = metaSearchRequired
    )
}
