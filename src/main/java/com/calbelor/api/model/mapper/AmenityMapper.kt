/*
 * Builds an AmenityShort from a proto Amenity, taking the id from the caller rather than from the
 * proto.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.AmenityShort
import com.calbelor.api.proto.Amenity

object AmenityMapper {
    fun map(amenity: Amenity, id: Int): AmenityShort = AmenityShort(
        id = id,
        name = amenity.name,
        slug = amenity.slug,
        category = amenity.category
    )
}
