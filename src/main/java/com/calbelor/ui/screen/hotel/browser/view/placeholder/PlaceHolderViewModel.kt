/*
 * A closed set of two placeholder models, both keyed by gateId: an offer with a price and night
 * count, and a review with a link.
 */
package com.calbelor.ui.screen.hotel.browser.view.placeholder

sealed class PlaceHolderViewModel {

    data class Offer(
        val gateName: String,
        val offerPrice: String,
        val nights: Int,
        val gateId: Int
    ) : PlaceHolderViewModel()

    data class Review(
        val gateId: Int,
        val gateName: String,
        val link: String
    ) : PlaceHolderViewModel()
}
