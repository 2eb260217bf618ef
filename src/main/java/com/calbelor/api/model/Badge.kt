/*
 * Serializable badge with display label, color and search-card flag; its companion gathers known
 * code and type strings.
 */
package com.calbelor.api.model

import java.io.Serializable

data class Badge(
    val code: String,
    val type: String,
    val label: String,
    val color: Int,
    val showOnSearchCard: Boolean
): Serializable {

    /**
     * Plain string constants; nothing here checks that a badge's code or type matches one of them.
     */
    companion object Code {
        const val BOUTIQUE = "boutique"
        const val CITY_CENTER = "cityCenter"
        const val COMFORT = "comfort"
        const val DESIGNER = "designer"
        const val LUXURY = "luxury"
        const val MODERN = "modern"
        const val POPULAR = "popular"
        const val QUIET = "quiet"
        const val STYLISH = "stylish"
        const val TOP = "top"
        const val TRANSPORT = "transport"
        const val TYPE_OVERALL = "overall"
        const val TYPE_VIBE = "vibe"
    }
}
