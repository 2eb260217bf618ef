package com.ixdelia.filters.base

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Base parameters list for filter
 */
abstract class FilterWithParams<T, P> : Filter<T> {
    /**
     * Stays NOT_INITIALIZED until a subclass changes it, and isEnabled is false until then.
     */
    override var state = Filter.State.NOT_INITIALIZED

    var initialParams: P? by kotlin.properties.Delegates.observable<P?>(null) { _, _, new ->
        // Initial params change does not send filter update event; params not yet set start from them
        if (params == null) params = new
    }

    /**
     * The first assignment, from null, emits nothing, so loading params doesn't count as a user
     * change.
     */
    var params: P? by kotlin.properties.Delegates.observable(initialParams) { _, oldValue, _ ->
        // optimization: don't send events until filter params are initialized
        if (oldValue != null) stream.accept(this)
    }

    private val stream = BehaviorRelay.createDefault<FilterWithParams<T, P>>(this)

    override val isEnabled: Boolean
        get() = state == Filter.State.AVAILABLE && initialParams != params

    override fun reset() {
        // This emits an update only if params were already non-null.
        params = initialParams
    }

    override fun observe(): Observable<out FilterWithParams<T, P>> = stream
}
