package com.calbelor.app.preferences

import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.common.IntValue

/**
 * A count kept in the preferences, starting at 0.
 */
class CounterValue(delegate: KeyValueDelegate, key: String) : IntValue(delegate, key, 0) {

    /**
     * This reads the value and then writes it back. A key that was never set reads 0, so the first
     * call stores 1.
     */
    fun increment() {
        set(get() + 1)
    }
}
