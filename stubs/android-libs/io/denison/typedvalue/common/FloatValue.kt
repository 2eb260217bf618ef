// Stand-in for the io.denison.typedvalue library, which no registry serves; it holds only the members
// the app calls.
package io.denison.typedvalue.common

import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue

open class FloatValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: Float = 0f
) : TypedValue<Float>(delegate, key, defaultValue) {

    override fun get(): Float = delegate.getFloat(key, defaultValue)

    override fun set(value: Float) {
        delegate.putFloat(key, value)
    }
}
