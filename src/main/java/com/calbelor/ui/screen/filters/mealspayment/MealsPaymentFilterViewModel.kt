/*
 * Immutable snapshot of the meals-payment filter: its toggle entries plus a three-way state.
 */
package com.calbelor.ui.screen.filters.mealspayment

data class MealsPaymentFilterViewModel(
    val items: List<Item>,
    val state: State
) {

    data class Item(
        val key: String,
        val title: String,
        val checked: Boolean
    )

    enum class State {

        DISABLED,
        LOADING,
        ENABLED
    }
}
