/*
 * Describes a tab by its view id, tag and root fragment class names, and builds its default root
 * screen from the main class name.
 */
package cyvatix.common.navigation

import android.content.Context
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

abstract class Tab(
    @IdRes val id: Int,
    val tag: String,
    val mainRootFragment: String,
    val additionalRootFragments: Array<String> = emptyArray()
) {

    val rootFragments = additionalRootFragments + mainRootFragment

    open fun createRootFragment(context: Context): Fragment = Fragment.instantiate(context, mainRootFragment)
}
