/*
 * One gate selector row: a review gate and its checked state.
 */
package com.calbelor.ui.screen.hotel.reviews.gateselector.item

import com.calbelor.api.model.HotelReview

data class ReviewGateItemModel(
    val gate: HotelReview.Gate,
    val checked: Boolean
)
