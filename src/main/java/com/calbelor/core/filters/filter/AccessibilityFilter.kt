/*
 * A hotel amenity filter for accessibility, given two amenity names and its own tag.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

class AccessibilityFilter(
    items: List<GodHotel>
) : HotelAmenityFilter(listOf("accessibility", "handicapped rooms"), items) {

    override val tag = "ACCESSIBILITY_FILTER"
}
