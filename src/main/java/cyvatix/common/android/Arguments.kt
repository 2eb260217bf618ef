/*
 * Shortcuts that create fragment-argument property delegates, one requiring a value and one
 * allowing null.
 */
package cyvatix.common.android

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

fun <T> Fragment.argument(): ReadWriteProperty<Fragment, T> =
    FragmentArgumentDelegate()

fun <T> Fragment.argumentNullable(): ReadWriteProperty<Fragment, T?> =
    FragmentArgumentNullableDelegate()
