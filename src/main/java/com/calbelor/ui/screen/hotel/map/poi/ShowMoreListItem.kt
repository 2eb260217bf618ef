package com.calbelor.ui.screen.hotel.map.poi

/**
 * The toggle row closing a poi score group that has more places than are shown collapsed;
 * anchorId is the id of the group's poi score.
 */
data class ShowMoreListItem(
    val anchorId: String,
    val title: String
)
