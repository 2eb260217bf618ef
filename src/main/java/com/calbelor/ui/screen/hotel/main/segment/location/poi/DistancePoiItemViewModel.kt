/*
 * Carries one point-of-interest row: icon drawable, title and distance as text.
 */
package com.calbelor.ui.screen.hotel.main.segment.location.poi

import androidx.annotation.DrawableRes

data class DistancePoiItemViewModel(
    @DrawableRes val iconRes: Int,
    val title: String,
    val distance: String
)
