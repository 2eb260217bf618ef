/*
 * Groups selection state, photo index and swipe-hint flag for a hotel row.
 */
package com.calbelor.ui.view.hotel

data class HotelListItemViewPayload(
    val isSelected: Boolean,
    val photoPosition: Int,
    val showSwipeHintAnimation: Boolean,
)
