/*
 * Property delegate that stores a fragment property in the fragment's arguments Bundle, keyed by
 * the property's name, and creates the Bundle on first write.
 */
package cyvatix.common.android

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.UninitializedPropertyAccessException
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T> : ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val key = property.name
        // requireArguments throws when no Bundle is set, and a missing or null entry throws here
        // instead of returning null.
        return thisRef.requireArguments().get(key) as? T
            ?: throw UninitializedPropertyAccessException("Property $key has not been initialized")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val key = property.name
        // A new Bundle is attached to the fragment first, so later reads find the value.
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }

        arguments.putAll(bundleOf(key to value))
    }
}
