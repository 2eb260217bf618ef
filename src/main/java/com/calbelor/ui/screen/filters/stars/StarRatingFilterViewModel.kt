/*
 * Snapshot of the star-rating filter: each star count with its checked flag, and whether the
 * filter can be used.
 */
package com.calbelor.ui.screen.filters.stars

data class StarRatingFilterViewModel(
    val items: List<Item>,
    val state: State
) {

    data class Item(
        val numStars: Int,
        val checked: Boolean
    )

    enum class State {
        DISABLED,
        ENABLED
    }
}
