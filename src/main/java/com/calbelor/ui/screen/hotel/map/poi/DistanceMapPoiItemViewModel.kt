/*
 * Holds one distance row's key, icon resource, title, preformatted distance text, coordinates and
 * segment-end flag, which defaults to false.
 */
package com.calbelor.ui.screen.hotel.map.poi

import androidx.annotation.DrawableRes
import com.calbelor.api.model.Coordinates

data class DistanceMapPoiItemViewModel(
    val key: String,
    @DrawableRes val iconRes: Int,
    val title: String,
    val distance: String,
    val location: Coordinates,
    val lastInSegment: Boolean = false
)
