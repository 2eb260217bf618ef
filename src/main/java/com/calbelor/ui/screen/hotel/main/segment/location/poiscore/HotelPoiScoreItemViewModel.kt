/*
 * Carries one point-of-interest score entry: an id, an integer score and a title.
 */
package com.calbelor.ui.screen.hotel.main.segment.location.poiscore

data class HotelPoiScoreItemViewModel(
    val id: String,
    val score: Int,
    val title: String
)
