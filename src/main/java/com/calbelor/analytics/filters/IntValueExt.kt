package com.calbelor.analytics.filters

import io.denison.typedvalue.common.IntValue

/**
 * Adds one to the stored count.
 */
internal fun IntValue.increment() {
    set(get() + 1)
}
