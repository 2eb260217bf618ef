package com.calbelor.ui.screen.hotel.offers.filters.filter

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Whether the offers screen ignores the filters of the search results (only its own filters then
 * apply); off at first.
 */
class DisableGlobalFilters {

    private val relay = BehaviorRelay.createDefault(false)

    /**
     * The relay starts with false, so the null fallback is never taken.
     */
    val value: Boolean get() = relay.value ?: false

    fun setValue(disabled: Boolean) {
        // Repeated values reach the relay but are dropped by observe().
        relay.accept(disabled)
    }

    /** Emits the current value now and every change after. */
    fun observe(): Observable<Boolean> = relay.distinctUntilChanged()
}
