// Stand-in for the io.denison.typedvalue library, which no registry serves; it holds only the members
// the app calls.
package io.denison.typedvalue.common

import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue

open class LongValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: Long = 0L
) : TypedValue<Long>(delegate, key, defaultValue) {

    override fun get(): Long = delegate.getLong(key, defaultValue)

    override fun set(value: Long) {
        delegate.putLong(key, value)
    }
}
