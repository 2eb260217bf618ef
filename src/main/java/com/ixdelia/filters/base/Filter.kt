package com.ixdelia.filters.base

import io.reactivex.Observable

/**
 * Base interface for all filters.
 */
interface Filter<T> {

    companion object {
        /**
         * Match values are expected to lie between NOT_MATCH and FULL_MATCH, so group code can
         * take the minimum and stop early at zero.
         */
        const val FULL_MATCH = 1.toDouble()
        const val NOT_MATCH = 0.toDouble()
    }

    enum class State {
        /* Filter (actually its params) was not initialized and can not be used yet */
        NOT_INITIALIZED,

        /* Filter tried to initialize filter params but consider filter as not available */
        NOT_AVAILABLE,

        /* Filter successfully initialized and can be used */
        AVAILABLE
    }

    /**
     * @return state of the filter that determines whether the filter can be used or not
     */
    val state: State

    /**
     * @return true if filter has different from it's initial/default value
     */
    val isEnabled: Boolean

    /**
     * Emits the filter whenever it changes, so a group can re-emit itself when any member changes.
     */
    fun observe(): Observable<out Filter<T>>

    /**
     * Resets filter to it's initial/default values
     */
    fun reset()

    /**
     * Returns a degree of match, where NOT_MATCH excludes the item and FULL_MATCH keeps it fully.
     */
    fun match(item: T): Double
}
