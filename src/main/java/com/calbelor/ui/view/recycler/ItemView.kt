package com.calbelor.ui.view.recycler

/**
 * A view that shows one list item. A view implements one of the two forms (or both): the payload
 * form is for partial rebinds, and by default binds the whole model again.
 */
interface ItemView<in T> {

    fun bindTo(model: T) {
        bindTo(model, emptyList())
    }

    fun bindTo(model: T, payloads: List<Any>) {
        bindTo(model)
    }
}
