/*
 * Models the states a hotel card can show: empty, a load error, or content with photos, name,
 * stars, property type and two badge layouts.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelcard

import com.calbelor.api.model.PropertyType
import com.calbelor.ui.view.badge.BadgeLayoutViewModel

sealed class HotelCardModel {
    /**
     * toString returns only the simple class name, so logs print "Empty" instead of the default
     * object string.
     */
    object Empty : HotelCardModel() {
        override fun toString(): String = Empty::class.java.simpleName
    }

    /** The hotel could not be loaded. */
    object Error : HotelCardModel()

    data class Content(
        val photoIds: List<Long>,
        val initialPhotoIndex: Int,
        val name: String,
        val stars: Int,
        val propertyType: PropertyType.Extended,
        val baseBadgesModel: BadgeLayoutViewModel,
        val fullBadgesModel: BadgeLayoutViewModel
    ) : HotelCardModel()
}
