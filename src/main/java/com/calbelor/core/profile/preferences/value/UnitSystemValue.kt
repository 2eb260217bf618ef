/*
 * Keeps a UnitSystem in a key-value store under its enum constant's name and reads it back by
 * matching that name.
 */
package com.calbelor.core.profile.preferences.value

import com.ixdelia.utils.distance.UnitSystem
import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue

class UnitSystemValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: UnitSystem
) : TypedValue<UnitSystem>(delegate, key, defaultValue) {

    /**
     * A missing key reads as defaultValue's name, and a stored name that matches no constant also
     * falls back to defaultValue.
     */
    override fun get(): UnitSystem =
        UnitSystem.values().firstOrNull { it.name == delegate.getString(key, defaultValue.name) } ?: defaultValue

    override fun set(value: UnitSystem) {
        delegate.putString(key, value.name)
    }

    /** Switches between metric and non-metric. */
    fun toggle() {
        set(if (get() == UnitSystem.METRIC) UnitSystem.NON_METRIC else UnitSystem.METRIC)
    }
}
