package com.calbelor.core.filters.filter

import com.calbelor.api.model.AmenityShort

/**
 * Whether the hotel lists the amenity, by its slug or its (English) name, in any case.
 */
fun List<AmenityShort>.hasAmenity(amenity: String): Boolean =
    any { it.slug.equals(amenity, ignoreCase = true) || it.name.equals(amenity, ignoreCase = true) }
