// Stand-in for the io.denison.typedvalue library, which no registry serves; it holds only the members
// the app calls.
package io.denison.typedvalue.common

import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue

open class IntValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: Int = 0
) : TypedValue<Int>(delegate, key, defaultValue) {

    override fun get(): Int = delegate.getInt(key, defaultValue)

    override fun set(value: Int) {
        delegate.putInt(key, value)
    }
}
