/*
 * Works like the non-null delegate but tolerates absence: reads return null when there is no
 * Bundle or no key, and assigning null removes the entry.
 */
package cyvatix.common.android

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentNullableDelegate<T> : ReadWriteProperty<Fragment, T?> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        val key = property.name
        return thisRef.arguments?.get(key) as? T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        val key = property.name
        // Only a non-null value creates the Bundle; null just removes the key from an existing
        // one.
        value?.let {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            arguments.putAll(bundleOf(key to value))
        } ?: thisRef.arguments?.remove(key)
    }
}
