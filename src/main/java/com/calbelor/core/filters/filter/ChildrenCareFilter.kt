/*
 * A hotel amenity filter for children care, given two amenity names and its own tag.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

class ChildrenCareFilter(
    items: List<GodHotel>
) : HotelAmenityFilter(listOf("children care", "babysitting"), items) {

    override val tag = "CHILDREN_CARE_FILTER"
}
