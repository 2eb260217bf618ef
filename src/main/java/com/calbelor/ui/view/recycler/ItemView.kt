package com.calbelor.ui.view.recycler

/**
 * A view that shows one list item. A view binds its model in the first form (by default it binds
 * nothing, for items that show no data); the payload form is for partial rebinds, and by default
 * binds the whole model again.
 */
interface ItemView<in T> {

    fun bindTo(model: T) {
    }

    /**
     * Ignores the payloads unless a view overrides this form.
     */
    fun bindTo(model: T, payloads: List<Any>) {
        bindTo(model)
    }
}
