/*
 * Immutable input for one badge row drawn by BadgeFlexboxLayout. Every field defaults to an absent
 * or zero value, so callers set only what applies.
 */
package com.calbelor.ui.view.badge

import androidx.annotation.ColorInt
import com.calbelor.core.filters.DistanceTarget
import com.ixdelia.utils.distance.UnitSystem

data class BadgeLayoutViewModel(
    val badges: List<HotelBadge> = emptyList(),
    val distanceBadge: DistanceBadge? = null,
    val rating: Int = 0,
    val reviewsCount: Int = 0,
    val discount: Int = 0,
    val stars: Int? = null,
    val propertyType: String? = null,
    val showReviewsCount: Boolean = false,
) {

    /**
     * True only when there are no hotel badges, no discount, no distance badge and no stars;
     * rating, reviews and property type are not considered.
     */
    val isEmpty: Boolean
        get() = badges.isEmpty() && discount == 0 && distanceBadge == null && stars == null

    data class HotelBadge(
        val text: String,
        @ColorInt val color: Int
    )

    data class DistanceBadge(
        val distanceTarget: DistanceTarget,
        val unitSystem: UnitSystem,
        val distance: Int,
        val locationId: Int
    )

}
