/*
 * Turns a proto Badge into the model Badge, with the code and the search-card flag supplied by the
 * caller.
 */
package com.calbelor.api.model.mapper

import android.graphics.Color
import com.calbelor.api.model.Badge
import timber.log.Timber

object BadgeMapper {

    fun map(badge: com.calbelor.api.proto.Badge, code: String, showOnSearchCard: Boolean): Badge = Badge(
        code = code,
        type = badge.type,
        label = badge.label,
        color = parseColor(badge.color),
        showOnSearchCard = showOnSearchCard
    )

    /** A color the server writes as #RRGGBB; an unreadable one is gray. */
    private fun parseColor(color: String): Int =
        try {
            // A missing # is added, so "FF8800" and "#FF8800" parse alike; a color name such as
            // red becomes "#red" and falls back to gray.
            Color.parseColor(if (color.startsWith("#")) color else "#$color")
        } catch (e: IllegalArgumentException) {
            Timber.w("Unknown badge color $color")
            Color.GRAY
        }
}
