/*
 * Holds a discount percentage with the already formatted price before discount.
 */
package com.calbelor.ui.screen.hotel.offers.view.offer

data class DiscountViewModel(
    val discountPct: Int,
    val priceBeforeDiscount: String
)
