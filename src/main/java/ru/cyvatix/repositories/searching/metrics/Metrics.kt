package ru.cyvatix.repositories.searching.metrics

/**
 * A value computed over the results of a search: every item is recorded in turn, then get gives
 * the value.
 */
interface Metrics<T, R> {
    fun record(data: T)
    /**
     * Gives the value for the items recorded so far and may be called at any point.
     */
    fun get(): R
}
