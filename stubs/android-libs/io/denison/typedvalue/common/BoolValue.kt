// Stand-in for the io.denison.typedvalue library, which no registry serves; it holds only the members
// the app calls.
package io.denison.typedvalue.common

import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue

open class BoolValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: Boolean = false
) : TypedValue<Boolean>(delegate, key, defaultValue) {

    override fun get(): Boolean = delegate.getBoolean(key, defaultValue)

    override fun set(value: Boolean) {
        delegate.putBoolean(key, value)
    }

    /** Stores the opposite of the current value. */
    fun toggle() {
        set(!get())
    }
}
