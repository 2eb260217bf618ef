/*
 * Holds a list of filter options shaped like the group list, each with a key, a title and its own
 * checked flag.
 */
package com.calbelor.ui.screen.hotel.offers.filters

data class OffersMealsPaymentFilterViewModel(
    val items: List<Item>
) {

    data class Item(
        val key: String,
        val title: String,
        val checked: Boolean
    )
}
