package com.ixdelia.filters.base

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Base for on/off filters: the filter has no params, only the enabled flag, which starts as reset() sets it.
 */
abstract class FilterWithoutParams<T> : Filter<T> {

    /**
     * Nothing needs to be loaded before use, so the filter is available unless a subclass says
     * otherwise.
     */
    override var state = Filter.State.AVAILABLE

    /**
     * BehaviorRelay hands the filter to each new subscriber at once and never errors or completes.
     */
    private val stream = BehaviorRelay.createDefault<FilterWithoutParams<T>>(this)

    /**
     * Emits the filter only when the flag really changes.
     */
    override var isEnabled: Boolean = false
        set(value) {
            // The old value is compared before the write, so setting the same value emits nothing.
            val changed = field != value
            field = value
            if (changed) stream.accept(this)
        }

    init {
        // Starts as reset() leaves it (filters of an inverted group start on).
        reset()
    }

    open fun toggle() {
        isEnabled = !isEnabled
    }

    override fun reset() {
        isEnabled = false
    }

    /**
     * Subclasses whose reset() turns the filter on need to override this to match.
     */
    open fun isInInitialState(): Boolean = !isEnabled

    override fun observe(): Observable<out FilterWithoutParams<T>> = stream
}
