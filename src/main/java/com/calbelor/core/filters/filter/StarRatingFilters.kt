/*
 * Groups star rating filters; a hotel's score comes from the base group's anyMatch across the
 * member star filters.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.serialization.base.SerializableFilterGroup

class StarRatingFilters : SerializableFilterGroup<GodHotel, StarRatingFilter>() {

    override val tag: String = "STAR_RATING_FILTER"

    override fun match(item: GodHotel): Double = anyMatch(item)
}
