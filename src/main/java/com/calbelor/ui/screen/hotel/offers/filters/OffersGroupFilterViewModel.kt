/*
 * Holds a list of group sort options, each with a key, a title and its own checked flag.
 */
package com.calbelor.ui.screen.hotel.offers.filters

data class OffersGroupFilterViewModel(
    val items: List<Item>
) {

    data class Item(
        val key: String,
        val title: String,
        val checked: Boolean
    )
}
